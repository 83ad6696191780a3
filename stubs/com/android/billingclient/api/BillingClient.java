// Stand-in for Play Billing's BillingClient (no Play Store here): connects at once (onBillingSetupFinished OK) and
// answers unpaid: no products, no purchases, a purchase flow that fails. Only a test may put purchases in, through
// setPurchasesForTest (then queries and the purchase flow report them).
// Every answer comes later on the main looper, as the real client calls back asynchronously.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    private static volatile List<Purchase> testPurchases = Collections.emptyList();

    /** Test-only: the purchases every client reports from now on (queryPurchasesAsync, acknowledgePurchase). */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases = purchases == null ? Collections.<Purchase>emptyList() : new ArrayList<>(purchases);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract BillingResult launchBillingFlow(android.app.Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandIn(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int DEVELOPER_ERROR = 5;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** States: 0 disconnected, 1 connected, 2 closed (a closed client can't be reused). */
    private static final class StandIn extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile int state;
        private final PurchasesUpdatedListener updates;

        StandIn(PurchasesUpdatedListener updates) {
            this.updates = updates;
        }

        public boolean isReady() {
            return state == 1;
        }

        public void startConnection(final BillingClientStateListener listener) {
            final BillingResult result;
            if (state == 2) {
                result = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused.");
            } else {
                state = 1;
                result = new BillingResult(BillingResponseCode.OK, "");
            }
            main.post(new Runnable() {
                public void run() {
                    listener.onBillingSetupFinished(result);
                }
            });
        }

        public void endConnection() {
            state = 2;
        }

        private BillingResult current() {
            return isReady() ? new BillingResult(BillingResponseCode.OK, "")
                    : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }

        public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
            final BillingResult result = current();
            main.post(new Runnable() {
                public void run() {
                    listener.onProductDetailsResponse(result, new ArrayList<ProductDetails>());
                }
            });
        }

        public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
            final BillingResult result = current();
            final List<Purchase> purchases = new ArrayList<>();
            if (isReady()) {
                // The params are not read here, so every test purchase is reported for either
                // product type, whereas Play Billing returns only purchases of the type set in
                // QueryPurchasesParams.
                purchases.addAll(testPurchases);
            }
            main.post(new Runnable() {
                public void run() {
                    listener.onQueryPurchasesResponse(result, purchases);
                }
            });
        }

        public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
            BillingResult result = current();
            if (isReady()) {
                result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
                for (Purchase p : testPurchases) {
                    if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                        result = new BillingResult(BillingResponseCode.OK, "");
                    }
                }
            }
            final BillingResult answer = result;
            main.post(new Runnable() {
                public void run() {
                    listener.onAcknowledgePurchaseResponse(answer);
                }
            });
        }

        /**
         * Nothing can be bought here: the flow answers ITEM_UNAVAILABLE to the update listener, unless a test put
         * purchases in (setPurchasesForTest): then it answers OK with them, as a completed purchase does.
         */
        public BillingResult launchBillingFlow(android.app.Activity activity, BillingFlowParams params) {
            // The params are not read: every test purchase is reported whatever product was asked
            // for, whereas Play Billing starts the flow for the product given in params.
            final List<Purchase> bought = isReady() && !testPurchases.isEmpty() ? new ArrayList<>(testPurchases) : null;
            final BillingResult result = !isReady() ? new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.")
                    : bought != null ? new BillingResult(BillingResponseCode.OK, "")
                    : new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item unavailable.");
            main.post(new Runnable() {
                public void run() {
                    updates.onPurchasesUpdated(result, bought);
                }
            });
            return result;
        }
    }
}
