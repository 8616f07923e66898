/*
 * Stand-in for the old in-app billing sample helper (com.android.billing.util.IabHelper; not served).
 * The old billing service is not on this machine: setup always finishes with "billing unavailable",
 * so no inventory is ever read and nothing counts as bought.
 */
package com.android.billing.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private boolean debugLogging;
    private boolean disposed;

    public IabHelper(Context context, String base64PublicKey) {
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onIabSetupFinished(
                new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.")));
    }

    /** Setup never succeeds here, so there is no inventory to query. */
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus) {
        throw new IllegalStateException("IAB helper is not set up. Can't perform operation: queryInventory");
    }

    public void dispose() {
        disposed = true;
    }
}
