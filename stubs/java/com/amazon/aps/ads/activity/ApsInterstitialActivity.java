/*
 * Stand-in for Amazon APS's ApsInterstitialActivity, the screen an APS interstitial is shown in. APS
 * ads are not served here (see com.amazon.device.ads.i_2), so it shows nothing.
 */
package com.amazon.aps.ads.activity;

import android.app.Activity;

public class ApsInterstitialActivity extends Activity {
}
