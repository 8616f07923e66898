/*
 * Shows a single ad in a given container when a model with a click URL is present and the
 * readiness check passes, and otherwise hides the container. The ad view gets a click handler that
 * sends tracking events. It then opens a URL built from the model's click URL, extra query parts,
 * a stored cookie string and an AppsFlyer query. A pixel URL is sent only when the ad view reports
 * itself visible.
 */
package lorlenia.ads

import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import app.analytics4.SessionProvider
import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.quaterex.investing.services.lorlenia.server.components.LorleNiaView
import app.lorlenia.LorleNiaData
import app.portfolio3.AppsFlyerDetailsReader as AppsFlyerDetailsProvider
import lorlenia.providers.DefaultHeadersProvider
import lorlenia.tracking.SendPixelUseCase
import url.routing.UrlRouter

class LorleNiaAdHelper(
    private val adsVisibilityState: AdReadinessCheck,
    private val trackingFactory: SessionProvider,
    private val appBuildData: AppInfo,
    private val appsFlyerDetailsProvider: AppsFlyerDetailsProvider,
    private val defaultHeadersProvider: DefaultHeadersProvider,
    private val prefsManager: AppPreferences,
    private val urlRouter: UrlRouter,
    private val sendPixelUseCase: SendPixelUseCase,
) {

    /**
     * Yields an empty string when there are no details, or when either the device id or the
     * organic flag is null or empty. For device id d1 and flag o it yields &apf_id=d1&apf_src=o&
     * followed by the default query.
     */
    private fun buildAppsFlyerQuery(): String {
        return appsFlyerDetailsProvider.getAppsFlyerDetails()?.let {
            if (it.appsFlyerDeviceId.isNullOrEmpty() || it.organicFlag.isNullOrEmpty()) {
                ""
            } else {
                "&apf_id=${it.appsFlyerDeviceId}&apf_src=${it.organicFlag}&${defaultHeadersProvider.defaultQuery()}"
            }
        } ?: ""
    }

    private fun buildLorleNiaUrl(baseLorleNiaUrl: String?, additionalJpData: String): String {
        // A null base gives an empty string. Otherwise the parts are joined as base, &, extra
        // data, &, the stored last_cookie value, then the AppsFlyer query. Empty parts still keep
        // their & separators.
        return baseLorleNiaUrl?.plus("&")?.plus(additionalJpData)?.plus("&")?.plus(prefsManager.getString("last_cookie", ""))?.plus(
            buildAppsFlyerQuery()
        ) ?: ""
    }

    private fun bindClickOpensUrl(view: View, analyticsLabel: String, lorleNiaModel: LorleNiaData) {
        view.setOnClickListener {
            trackingFactory.current
                .setCategory("Trade Now")
                .setAction("Trade Now Events")
                .setLabel(analyticsLabel)
                .sendEvent()
            // The plain click adds no extra data between the separators.
            urlRouter.openUrl(buildLorleNiaUrl(lorleNiaModel.clickUrl, ""))
        }
    }

    private fun bindPairClick(
        view: View,
        analyticsLabel: String,
        lorleNiaModel: LorleNiaData,
        pairName: String
    ) {
        view.setOnClickListener {
            trackingFactory.current
                .setCategory("Trade Now")
                .setAction("Technical screen")
                .setLabel(analyticsLabel)
                .sendEvent()

            trackingFactory.current
                .setCategory("Trade Now")
                .setAction("Trade Now Events")
                .setLabel("Instrument Trade Now")
                .sendEvent()

            // Only a model flagged to carry the pair name adds it.
            val pne = when {
                lorleNiaModel.tnIsPairName -> "&pne=${Uri.encode(pairName)}"
                else -> ""
            }

            // With version code 42 and a flagged model for pair EUR/USD, the extra data becomes
            // &build=42&pne=EUR%2FUSD.
            val build = "&build=" + appBuildData.getVersionCode()

            urlRouter.openUrl(buildLorleNiaUrl(lorleNiaModel.clickUrl, build + pne))
        }
    }

    fun showLorleNiaAd(
        context: Context,
        lorleNiaModel: LorleNiaData?,
        lorleNiaAdContainer: ViewGroup,
        analyticsLabel: String,
        pairName: String?
    ) {
        if (lorleNiaModel != null && lorleNiaModel.clickUrl != null && adsVisibilityState.isReady()) {
            val lorleNiaView = LorleNiaView(context, null)
            // Clicks go on the bound content view, the container gets the whole ad view
            val view = lorleNiaView.bindData(lorleNiaModel, adsVisibilityState) ?: lorleNiaView

            if (pairName == null) {
                bindClickOpensUrl(view, analyticsLabel, lorleNiaModel)
            } else {
                bindPairClick(view, analyticsLabel, lorleNiaModel, pairName)
            }

            // The pixel is sent once per call, and only when the view is visible and the pixel URL
            // matches the web-URL pattern.
            if (lorleNiaView.isVisible()) {
                lorleNiaModel.pixelUrl?.let {
                    if (Patterns.WEB_URL.matcher(it).matches()) {
                        sendPixelUseCase.sendPixel(it)
                    }
                }
            }
            // Clearing the old children keeps this one ad as the container's only child.
            if (lorleNiaAdContainer.childCount > 0) {
                lorleNiaAdContainer.removeAllViews()
            }
            lorleNiaAdContainer.addView(lorleNiaView)

            lorleNiaAdContainer.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the container but keeps its layout space.
            lorleNiaAdContainer.visibility = View.INVISIBLE
        }
    }
}
