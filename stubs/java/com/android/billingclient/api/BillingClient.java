/*
 * Stand-in for the Play Billing library's client (com.android.billingclient:billing; its Play Store service is not
 * on this machine). The connection is made at once; product details come from the store catalogue in
 * catalogue.json beside this file (made-up products, prices, periods and trials); every purchase flow ends as
 * if the user cancelled it, so nothing is bought, and the account owns no purchase. Only a test's own call
 * (addPurchase) gives the account a purchase; nothing the app calls does. Results reach the listeners on the
 * main thread, as the library delivers them.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /** The purchases of the store account on this device. */
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static Map<String, SkuDetails> catalogue;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Not part of the library: a test's own call gives the store account a purchase. The app never calls it. */
    public static synchronized void addPurchase(Purchase purchase) {
        PURCHASES.add(purchase);
    }

    private static synchronized List<Purchase> purchases() {
        return new ArrayList<>(PURCHASES);
    }

    private static synchronized Map<String, SkuDetails> catalogue() {
        if (catalogue == null) {
            Map<String, SkuDetails> products = new LinkedHashMap<>();
            try (InputStream in = BillingClient.class.getResourceAsStream("catalogue.json")) {
                JSONArray items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < items.length(); i++) {
                    SkuDetails details = new SkuDetails(items.getJSONObject(i).toString());
                    products.put(details.getSku(), details);
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("the store catalogue can't be read", e);
            }
            catalogue = products;
        }
        return catalogue;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (this) {
            ready = true;
        }
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> found = new ArrayList<>();
        BillingResult outcome;
        if (isReady()) {
            for (String sku : params.getSkusList()) {
                SkuDetails details = catalogue().get(sku);
                if (details != null && details.getType().equals(params.getSkuType())) {
                    found.add(details);
                }
            }
            outcome = result(BillingResponseCode.OK, "");
        } else {
            outcome = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        }
        main.post(() -> detailsListener.onSkuDetailsResponse(outcome, found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        List<Purchase> owned = new ArrayList<>();
        BillingResult outcome;
        if (isReady()) {
            for (Purchase purchase : purchases()) {
                SkuDetails details = catalogue().get(purchase.getSkus().get(0));
                if (details != null && details.getType().equals(skuType)) {
                    owned.add(purchase);
                }
            }
            outcome = result(BillingResponseCode.OK, "");
        } else {
            outcome = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        }
        main.post(() -> purchasesListener.onQueryPurchasesResponse(outcome, owned));
    }

    /** The flow is shown and the user leaves it without paying: the listener hears USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult outcome = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
            main.post(() -> listener.onPurchasesUpdated(outcome, null));
            return outcome;
        }
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        BillingResult outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "Purchase not found");
        for (Purchase purchase : purchases()) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledge();
                outcome = result(BillingResponseCode.OK, "");
            }
        }
        BillingResult answer = outcome;
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(answer));
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
