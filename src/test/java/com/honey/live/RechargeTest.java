/*
 * Runs three purchase flows, two from ChargeActivity's product list and one from the coin sheet
 * that RechargeHelper shows. Each checks the coin balance on the server and on screen, along with
 * server call counts. Without changes the purchase comes back unpaid, so those flows must end in
 * the failure toast with coins unchanged. The paid flow puts PayingStore and a matching public key
 * into the activity's BillingManager before tapping a product.
 */
package com.honey.live;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import app.live.util.RechargeHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.my.base.recharge.PayMoneyDialogFragment;
import com.my.base.special.RechargeVm;
import com.pritatra.chop.activity.ChargeActivity;
import com.quararen.refresh.SmartRecyclerView;

import k.b.a.a.d;
import k.b.a.a.e;
import k.b.a.a.i_2;
import k.b.a.a.j_2;
import k.b.a.a.k_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import kotlin.Unit;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Recharge (ChargeActivity and the coin sheet) against the backend stand-in and the billing
 * stand-in, which answers unpaid; the paid path is checked with a store made paying here.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void unpaidPurchaseAddsNoCoins() throws Exception {
        BackendServer server = AppHost.backend();
        Session.signIn("leo");
        // This is the balance before buying: an unpaid purchase must leave it unchanged, and a
        // paid one must raise it by the product's coins.
        long coins = Session.coins("leo");
        ChargeActivity charge = open();
        RecyclerView list = products(charge);
        // The first product shows 100 Coins at 0.99, and the displayed balance must match the
        // server's.
        assertTrue(AppHost.texts(charge).toString(), Session.shows(charge, "100 Coins") && Session.shows(charge, "0.99"));
        assertEquals(String.valueOf(coins), ((TextView) charge.findViewById(R.id.tvCoins)).getText().toString());

        int orders = server.calls("pay/createOrder"), results = server.calls("pay/handlePayResult");
        Session.click(Session.row(list, 0).findViewById(R.id.btRecharge));
        // One tap must create one order and report one pay result. Waiting on handlePayResult
        // rather than createOrder makes sure the whole flow has run before the toast and coins are
        // checked.
        assertTrue(AppHost.waitFor(() -> server.calls("pay/handlePayResult") == results + 1, 10000));
        assertEquals(orders + 1, server.calls("pay/createOrder"));
        assertTrue(Session.toasted(charge.getString(R.string.pay_fail)));
        assertEquals(coins, Session.coins("leo"));
        assertEquals(String.valueOf(coins), ((TextView) charge.findViewById(R.id.tvCoins)).getText().toString());
    }

    @Test
    public void paidPurchaseAddsTheProductsCoins() throws Exception {
        BackendServer server = AppHost.backend();
        Session.signIn("leo");
        long coins = Session.coins("leo");
        ChargeActivity charge = open();
        RecyclerView list = products(charge);

        // Only this test makes the store pay: its client signs the purchase with a key whose public
        // half the billing manager checks it against.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The view model comes from the activity's own provider, so it is the instance
        // ChargeActivity uses, and replacing its billing client and key affects the next tap.
        BillingManager billing = new ViewModelProvider(charge).get(RechargeVm.class).getBilling();
        // The public key is stored as Base64 of its X.509 encoding, which matches the signatures
        // PayingStore makes with the private half.
        billing.publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        billing.billingClient = new PayingStore(billing.purchasesListener, keys.getPrivate());

        int results = server.calls("pay/handlePayResult");
        Session.click(Session.row(list, 1).findViewById(R.id.btRecharge));
        // Row 1 is the product worth 600 coins. The wait requires both the pay result call and the
        // updated balance on screen, since the text changes only after the server answers.
        assertTrue(AppHost.waitFor(() -> server.calls("pay/handlePayResult") == results + 1
                && String.valueOf(coins + 600).equals(((TextView) charge.findViewById(R.id.tvCoins)).getText().toString()), 10000));
        assertEquals(coins + 600, Session.coins("leo"));
        assertTrue(Session.toasted(charge.getString(R.string.pay_success)));
    }

    @Test
    public void coinSheetFromRechargeHelperBuysUnpaid() throws Exception {
        BackendServer server = AppHost.backend();
        Session.signIn("leo");
        long coins = Session.coins("leo");
        // A bare FragmentActivity hosts the sheet, so ChargeActivity plays no part in this flow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        // The callback shows PayMoneyDialogFragment under the tag looked up below, so the test
        // relies on goRecharge running it with these arguments.
        RechargeHelper.INSTANCE.goRecharge(true, true, host, fm, () -> {
            PayMoneyDialogFragment.Companion.newInstance().show(fm, "payMoneyDialogFragment");
            return Unit.INSTANCE;
        });
        AppHost.idle(200);
        View sheet = fm.findFragmentByTag("payMoneyDialogFragment").requireView();
        RecyclerView grid = sheet.findViewById(R.id.recycleview_coin);
        // Four coin options must load, and the first is preselected, so tv_buy buys it without a
        // row tap.
        assertTrue(AppHost.waitFor(() -> grid.getAdapter().getItemCount() == 4, 10000));
        assertTrue(Session.row(grid, 0).findViewById(R.id.conCoin).isSelected());
        // The balance text is gold_balance, a colon and the coin count, with no space between
        // them.
        assertTrue(Session.texts(sheet).toString(), Session.texts(sheet).contains(host.getString(R.string.gold_balance) + ":" + coins));

        int results = server.calls("pay/handlePayResult");
        Session.click(sheet.findViewById(R.id.tv_buy));
        assertTrue(AppHost.waitFor(() -> server.calls("pay/handlePayResult") == results + 1, 10000));
        assertTrue(Session.toasted(host.getString(R.string.pay_fail)));
        assertEquals(coins, Session.coins("leo"));
    }

    private static ChargeActivity open() throws Exception {
        // Opens recharge by its ARouter path and takes the next started activity, which must be
        // ChargeActivity.
        ARouter.getInstance().build("/main/recharge").navigation(RuntimeEnvironment.getApplication());
        Activity activity = AppHost.next(10000);
        assertEquals(ChargeActivity.class, activity.getClass());
        return (ChargeActivity) activity;
    }

    /** The product list once the stand-in's four products are in. */
    private static RecyclerView products(Activity charge) {
        // SmartRecyclerView wraps the RecyclerView, and the adapter can be null until it is set,
        // hence the null check before counting.
        RecyclerView list = ((SmartRecyclerView) charge.findViewById(R.id.smartRecyclerView)).getRecyclerView();
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 10000));
        return list;
    }

    /** A store that has every product and whose user pays: a test-only stand-in of the billing client. */
    static final class PayingStore extends k.b.a.a.a {
        /**
         * Signs each purchase so that its signature verifies against the public key the test sets
         * on the billing manager.
         */
        private final PrivateKey key;

        PayingStore(i_2 purchasesListener, PrivateKey key) {
            super(purchasesListener);
            this.key = key;
        }

        @Override
        public void f(j_2 params, k_2 listener) {
            // Answers the details query with one inapp SkuDetails per requested sku, each titled
            // with its sku and priced $1, so every product the app asks for is available.
            List<SkuDetails> details = new ArrayList<>();
            try {
                for (String sku : params.getSkusList()) {
                    details.add(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"price\":\"$1\",\"title\":\"" + sku + "\"}"));
                }
            } catch (org.json.JSONException ex) {
                throw new IllegalStateException(ex);
            }
            // The answer is posted to main rather than delivered inside the call, so the listener
            // runs afterwards.
            main.post(() -> listener.a(new e(0), details));
        }

        @Override
        public e c(Activity activity, d params) {
            try {
                // Builds the purchase JSON for the chosen sku, so sku X gets purchaseToken
                // token-X. It then signs the JSON's bytes with SHA1withRSA and the private key and
                // posts the purchase to purchasesListener.
                String json = "{\"orderId\":\"GPA.test\",\"productId\":\"" + params.skuDetails.getSku()
                        + "\",\"purchaseToken\":\"token-" + params.skuDetails.getSku() + "\",\"purchaseState\":0}";
                Signature signer = Signature.getInstance("SHA1withRSA");
                signer.initSign(key);
                signer.update(json.getBytes());
                Purchase purchase = new Purchase(json, Base64.getEncoder().encodeToString(signer.sign()));
                main.post(() -> purchasesListener.a(new e(0), List.of(purchase)));
            } catch (Exception ex) {
                // Signing and Purchase parsing throw checked exceptions, so they are rethrown
                // unchecked; the override cannot declare them.
                throw new IllegalStateException(ex);
            }
            return new e(0);
        }
    }
}
