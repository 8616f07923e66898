/*
 * Describes an interstitial ad that is loaded and shown with an Activity, checked through
 * isLoaded, released with destroy, and reports load, failure, show and dismissal to a nullable
 * listener.
 */
package ad.interstitial

import android.app.Activity

interface InterstitialAd2 {
    fun load(activity: Activity)
    fun setListener(listener: InterstitialAdListener?)
    fun destroy()
    val isLoaded: Boolean
    fun show(activity: Activity)

    /**
     * Получение «промежуточных» событий показа рекламы.
     */
    interface InterstitialAdListener {
        fun onAdLoaded()

        fun onAdFailedToLoad()

        fun onAdShown()

        fun onAdDismissed()

        /**
         * Пустые реализации обработчиков по умолчанию.
         */
        object ListenerDefaults {
            // Empty; the listener argument is ignored.
            @JvmStatic
            fun onAdClicked(listener: InterstitialAdListener) {}

            @JvmStatic
            fun onAdImpression(listener: InterstitialAdListener) {}
        }
    }
}
