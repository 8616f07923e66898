/*
 * Stand-in for the OneTrust consent SDK (imported by the app as com.onetrust.otpublishers; not served).
 * No consent screens can be shown here: the SDK starts from what is stored on the device, never asks
 * for a banner, and a request for the preference centre ends at once with all views dismissed.
 * Consent per group is the choice stored in the "onetrust_consent" preferences: 1 given, 0 refused,
 * -1 when none is stored.
 */
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OTPublishersHeadlessSDK {

    private final SharedPreferences choices;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        choices = context.getApplicationContext().getSharedPreferences("onetrust_consent", Context.MODE_PRIVATE);
    }

    /** Starts from the stored choices; the storage location, domain, language and parameters are not used. */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, Object params, OTCallback callback) {
        handler.post(() -> callback.onSuccess(new OTResponse("OneTrust", 200, "Started with the stored consent.")));
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /** No banner can be shown here. */
    public boolean shouldShowBanner() {
        return false;
    }

    public void setupUI(FragmentActivity activity, int uiType, OTConfiguration configuration) {
        dismissAll();
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
        dismissAll();
    }

    public int getConsentStatusForGroupId(String groupId) {
        return choices.getInt(groupId, -1);
    }

    private void dismissAll() {
        handler.post(() -> {
            for (OTEventListener listener : listeners) {
                listener.allSDKViewsDismissed(null);
            }
        });
    }
}
