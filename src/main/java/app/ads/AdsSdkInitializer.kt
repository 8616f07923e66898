/*
 * Initializes the Yandex Mobile Ads SDK when the Yandex policy is enabled. Otherwise it
 * initializes Google Mobile Ads together with the Amazon initializer, choosing when initialize
 * runs.
 */
package app.ads

import ads.amazon.AmazonAdsInitializer
import ads2.AmazonAdsPolicy
import ads2.YandexAdsPolicy
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.yandex.mobile.ads.common.MobileAds as YandexMobileAds

class AdsSdkInitializer(
    private val applicationContext: Context,
    private val shouldUseYandexAdsUseCase: YandexAdsPolicy,
    private val shouldUseAmazonTestAdsUseCase: AmazonAdsPolicy
) {

    fun initialize() {
        if (shouldUseYandexAdsUseCase.isYandexAdsEnabled()) {
            YandexMobileAds.initialize(applicationContext) { }
        } else {
            MobileAds.initialize(applicationContext)
            // Volume 0 together with muted keeps Google ads silent for the whole app.
            MobileAds.setAppVolume(0f)
            MobileAds.setAppMuted(true)
            // The Amazon flag comes from its own policy and is passed through as a boolean.
            AmazonAdsInitializer.initialize(applicationContext, shouldUseAmazonTestAdsUseCase.isAmazonAdsEnabled())
        }
    }
}
