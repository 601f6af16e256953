package app.billing;

import java.util.List;

/**
 * 支付回调接口
 * Interface for callbacks from Billing Library
 */
public interface BillingListener
{

    /**
     * called when a purchase or purchases have been updated
     */
    void onPurchasesUpdated(List<PurchaseRecord> purchases);

    /**
     * called when a user cancels a purchase request.
     *
     */
    void onUserCancelled();

    /**
     * called when Google Play has returned a purchase or purchases owned by the user.
     */
    void onPurchasesRestored(List<PurchaseRecord> purchases);

    /**
     * called when a purchase is consumed
     */
    void onPurchaseConsumed();

    /**
     * called when the connection to Google Play has been established successfully.
     */
    void onConnected();

    /**
     * called when an error occurs.
     */
    void onError(int errorCode);
}
