/*
 * Builds a 320x100 banner ad view tagged with fixed comment-screen parameters, and reads a
 * remote-config frequency that gates whether an ad should be shown at all.
 */
package ads.request

import analytics2.AdViewsFactory
import android.content.Context
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.quaterex.investing.services.ads.AdView
import analysis.container.Screen2 as Screen
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import app.core2.DateFormatter

class AdRequestBuilder(
    private val remoteConfigRepository: SettingValueReader,
    private val adViewsFactory: AdViewsFactory,
    private val adsVisibilityState: AdReadinessCheck,
    private val mApp: InvestingApplication
) {

    fun buildAdRequest(context: Context, parameters: Map<String, String>): AdView {
        val builtInParams = hashMapOf(
            Pair("MMT_ID", Screen.COMMENT.code.toString()),
            Pair("Section", DateFormatter.getSectionName(mApp, Screen.COMMENT))
        )

        val adView = adViewsFactory.createBanner320x100()
        adView.initialize(context)
        // Map plus gives right-hand entries priority, so a caller-supplied "MMT_ID" or "Section"
        // key replaces the built-in value.
        adView.setCustomParameters(builtInParams + parameters)

        return adView
    }

    val adFrequency: Int
        get() = remoteConfigRepository.getInt(RemoteConfigKey.SHOW_AD_AFTER_X_COMMENTS_ITEMS)

    /**
     * A frequency of 0 or below disables ads regardless of readiness; for example, 3 with
     * isReady() true gives true.
     */
    val shouldShowAd: Boolean
        get() = adFrequency > 0 && adsVisibilityState.isReady()
}
