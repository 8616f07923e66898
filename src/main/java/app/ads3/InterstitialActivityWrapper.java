/*
 * Wraps an ApsInterstitialActivity so it can be passed wherever an ActivityWrapper is expected,
 * exposing it unchanged.
 */
package app.ads3;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;

import app.ads.core.ActivityWrapper;

public final class InterstitialActivityWrapper implements ActivityWrapper
{
    public final ApsInterstitialActivity activity;

    public InterstitialActivityWrapper(final ApsInterstitialActivity activity) {
        this.activity = activity;
    }
}
