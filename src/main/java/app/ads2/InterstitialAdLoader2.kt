/*
 * Wraps the callback-based Ad Manager interstitial load in a suspend call that returns the loaded
 * ad, or null when loading fails.
 */
package app.ads2

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun AdManagerAdRequest.loadInterstitialAd(
    context: Context, adUnitId: String
): AdManagerInterstitialAd? = suspendCoroutine { continuation ->
    AdManagerInterstitialAd.load(
        context, adUnitId, this, object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                continuation.resume(interstitialAd)
            }

            // Failure resumes with null rather than throwing, so callers check the result instead
            // of catching, and the error details are dropped.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                continuation.resume(null)
            }
        })
}
