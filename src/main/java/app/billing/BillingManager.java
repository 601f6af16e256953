/*
 * Wraps an in-app billing client and reports its outcomes through one BillingListener. The
 * constructor builds the client and connects it, and the connection callback sets `connected`.
 * `restorePurchases` runs only while `connected` is set. Its `queryPurchases` step reports
 * existing verified purchases. When there are none and a sku is given, `querySkuDetails` looks
 * that sku up and `launchBillingFlow` starts a purchase for the first result. New purchase results
 * arrive in `purchasesListener`, which keeps only purchases whose signature checks against
 * `publicKey`. `release` drops the client and every reference. `consume` and `launchBillingFlow`
 * use `billingClient` without a null check, so they need a built client.
 */
package app.billing;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import k.b.a.a.f;
import k.b.a.a.g;
import k.b.a.a.i_2;
import k.b.a.a.j_2;
import k.b.a.a.k_2;

import org.json.JSONException;

public class BillingManager {

    /**
     * Needed to build the client and, in `querySkuDetails`, to launch a purchase; while null,
     * `startConnection` builds nothing and no purchase is launched.
     */
    public Activity activity;
    public k.b.a.a.a billingClient;
    public BillingListener listener;       // 回调接口
    /**
     * Set only by a zero connection result and cleared on disconnect; `restorePurchases` does
     * nothing while it is false.
     */
    public boolean connected = false;      // 是否连接成功
    /**
     * Decoded again by `SignatureVerifier.decodePublicKey` for each purchase checked; it must be a
     * Base64 X.509 RSA key, or decoding throws out of the purchase callback.
     */
    public String publicKey = "";          // 接收公钥
    /**
     * Overwritten for every item of a details query, so it ends up holding the value that
     * `SkuItem` stores as the price of the last item returned.
     */
    public String lastPrice;

    public BillingManager(Activity activity, String publicKey, BillingListener listener)
    {
        this.activity = activity;
        this.listener = listener;
        this.publicKey = publicKey;
        // `listener` and `publicKey` are assigned first so the connection callback and
        // `purchasesListener` can already use them.
        startConnection();
    }

    public final void startConnection()
    {
        // Without an activity no client is built, so `billingClient` stays null and
        // `queryPurchases` returns early.
        if (activity == null)
        {
            return;
        }
        k.b.a.a.a.a_2 builder = k.b.a.a.a.d(activity);
        builder.b();
        // Instance field initializers run before the constructor body, so `purchasesListener` is
        // already non-null when it is registered here.
        builder.c(purchasesListener);
        billingClient = builder.a();
        billingClient.g(new k.b.a.a.c()
        {
            // 连接支付平台的结果
            @Override
            public void a(@NonNull k.b.a.a.e result)
            {
                // A zero result marks the manager connected and calls `onConnected`; any other
                // code goes to `onError` unchanged and leaves `connected` as it was.
                if (result.a() == 0)
                {
                    connected = true;
                    if (listener != null)
                    {
                        listener.onConnected();
                    }
                }
                else
                {
                    if (listener != null)
                    {
                        listener.onError(result.a());
                    }
                }
            }

            // 与谷歌支付断开连接
            @Override
            public void b()
            {
                // No listener call is made here; `restorePurchases` just becomes a no-op until a
                // later zero result sets the flag again.
                connected = false;
            }
        });
    }

    public void consume(PurchaseRecord purchaseRecord)
    {
        // The token comes from `PurchaseRecord`, which copies it from `purchase.c()`.
        f.a builder = f.b();
        builder.b(purchaseRecord.getPurchaseToken());
        f consumeParams = builder.a();
        billingClient.a(consumeParams, new g()
        {
            @Override
            public void a(@NonNull k.b.a.a.e result, @NonNull String purchaseToken)
            {
                // Only a zero result notifies the listener; any other result produces no callback
                // at all.
                if (result.a() == 0)
                {
                    if (listener != null)
                    {
                        listener.onPurchaseConsumed();
                    }
                }
                String resultDesc = result.a() + "--" + purchaseToken;
            }
        });
    }

    public void release()
    {
        if (billingClient != null)
        {
            billingClient.b();
            billingClient = null;
        }
        // After this the listener is null, so callbacks that still arrive skip their listener
        // calls through the null checks.
        purchasesListener = null;
        listener = null;
        activity = null;
    }

        /*拿到支付返回的信息*/
    public i_2 purchasesListener = new i_2()
    {
        // 购买后返回券信息
        @Override
        public void a(@NonNull k.b.a.a.e result, @Nullable List<Purchase> purchases)
        {
            // There are three outcomes. Zero with a non-null list is verified and reported. Code 1
            // calls `onUserCancelled`. Anything else, including zero with a null list, calls
            // `onError` with that code, so zero plus null reaches `onError(0)`.
            if (result.a() == 0 && purchases != null)
            {
                // 用公钥校验购买数据的签名
                List<PurchaseRecord> purchaseRecords = new ArrayList<>();
                for (Purchase purchase : purchases)
                {
                    // The check uses `purchase.b()` as the signed data and `purchase.d()` as the
                    // signature, the same values `PurchaseRecord` keeps as `receipt` and
                    // `inappSignature`. Purchases that fail are dropped without notice.
                    if (SignatureVerifier.verifySignature(SignatureVerifier.decodePublicKey(publicKey), purchase.b(), purchase.d()))
                    {
                        PurchaseRecord purchaseRecord = new PurchaseRecord(purchase);
                        purchaseRecords.add(purchaseRecord);
                    }
                }
                if (listener != null)
                {
                    // Called even when every purchase failed verification, in which case the list
                    // is empty.
                    listener.onPurchasesUpdated(purchaseRecords);
                }
            }
            else if (result.a() == 1)
            {
                if (listener != null)
                {
                    listener.onUserCancelled();
                }
            }
            else
            {
                if (listener != null)
                {
                    listener.onError(result.a());
                }
            }
        }
    };

    public k.b.a.a.a getBillingClient()
    {
        return billingClient;
    }

    /**
     * 启动购买之前查询到的计费流程
     */
    public final void launchBillingFlow(Activity activity, String skuDetails, String orderId, String extData)
    {
        // The `skuDetails` argument is the JSON string `SkuItem` keeps from `SkuDetails.a()`. If
        // it fails to parse, the stack trace is printed, no flow starts and the listener is not
        // told.
        try
        {
            SkuDetails details = new SkuDetails(skuDetails);
            k.b.a.a.d.a builder = k.b.a.a.d.e();
            builder.b(orderId);
            builder.c(extData);
            builder.d(details);
            k.b.a.a.d flowParams = builder.a();
            // Uses the `activity` parameter, not the field; `querySkuDetails` passes the field.
            billingClient.c(activity, flowParams);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 查询商品详情，并对第一个商品发起购买
     */
    public final void querySkuDetails(List<String> skuList, String orderId, String extData)
    {
        j_2.a builder = j_2.c();
        builder.b(skuList);
        // Queries the same "inapp" type that `queryPurchases` lists.
        builder.c("inapp");
        billingClient.f(builder.a(), new k_2()
        {
            @Override
            public void a(@NonNull k.b.a.a.e result, @Nullable List<SkuDetails> skuDetailsList)
            {
                if (result.a() == 0 && skuDetailsList != null)
                {
                    List<SkuItem> chargePriceModels = new ArrayList<>();
                    for (SkuDetails skuDetails : skuDetailsList)
                    {
                        String sku = skuDetails.c();
                        lastPrice = skuDetails.b();
                        String str = "sku is " + sku + " price is " + lastPrice;
                        SkuItem chargePriceModel = new SkuItem(skuDetails);
                        chargePriceModels.add(chargePriceModel);
                    }
                    // Only the first returned item is bought: asking for one sku launches that
                    // one. Nothing is launched, and no callback made, if the result is empty or
                    // the field `activity` is null.
                    if (chargePriceModels.size() > 0 && activity != null)
                    {
                        launchBillingFlow(activity, chargePriceModels.get(0).getSkuDetails(), orderId, extData);
                    }
                }
                else
                {
                    // Reached for any nonzero result and also for zero with a null list.
                    if (listener != null)
                    {
                        listener.onError(result.a());
                    }
                }
            }
        });
    }

    /**
     * 查询所有已经购买项List<Purchase>
     */
    public final void queryPurchases(String sku, String orderId, String extData)
    {
        // Returns silently, with no listener call, when no client was built or `release` has run.
        if (billingClient == null)
        {
            return;
        }
        // Here `c()` is read as the status code and `b()` as the list of existing purchases.
        Purchase.a purchasesResult = billingClient.e("inapp");
        if (purchasesResult.c() == 0)
        {
            // Existing purchases are reported as restored and no new purchase starts; only an
            // empty or null list leads on to buying `sku`.
            if (purchasesResult.b() != null && purchasesResult.b().size() != 0)
            {
                List<PurchaseRecord> purchaseRecords = new ArrayList<>();
                for (Purchase purchase : purchasesResult.b())
                {
                    // 用公钥校验购买数据的签名
                    if (SignatureVerifier.verifySignature(SignatureVerifier.decodePublicKey(publicKey), purchase.b(), purchase.d()))
                    {
                        PurchaseRecord purchaseRecord = new PurchaseRecord(purchase);
                        purchaseRecords.add(purchaseRecord);
                    }
                }
                listener.onPurchasesRestored(purchaseRecords);
            }
            else
            {
                // With no sku to buy, the call ends without notifying the listener.
                if (sku == null)
                {
                    return;
                }
                List<String> skuList = new ArrayList<>();
                skuList.add(sku);
                querySkuDetails(skuList, orderId, extData);
            }
        }
        else
        {
            if (listener != null)
            {
                listener.onError(purchasesResult.c());
            }
        }
    }

    public void restorePurchases(String sku, String orderId, String extData)
    {
        // When not connected the request is dropped and the listener hears nothing.
        if (connected)
        {
            queryPurchases(sku, orderId, extData);
        }
    }
}
