/*
 * Converts each tip in a response into a ProTipModel for display, one output per input in the same
 * order. Each model gets a web view URL built from the instrument id, the tip's metric slug, the
 * language id, the current theme and the user's pro flag. Each model also gets a sentiment and a
 * color chosen from the tip's sentiment.
 */
package app.norvario.domain

import app.core.AppSettings
import app.edition2.LanguageSettings
import app.norvario.ProTipModel
import app.norvario.Sentiment2
import app.tips.cta.DefaultTipIcon
import user.UserState
import user.isPro
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse
import common.experiments.StringResourceProvider

internal class NorvaRioResponseMapper(
    private val appSettings: AppSettings,
    private val metaDataHelper: StringResourceProvider,
    private val languageManager: LanguageSettings,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val userState: UserState,
) {
    fun mapTips(response: NorvaRioResponse, instrumentId: Long): List<ProTipModel> {
        return response.norvaRio.map { proTip ->
            val screenerLink =
                "https://app.webviews.example/norvaRio/?ticker=EXAMPLE:$instrumentId&metric=${proTip.metric.slug}&domain_id=${languageManager.getLangId()}&mode=${themeName}&device=android&pro=${if (userState.user.isPro()) 1 else 0}"
            ProTipModel(
                text = proTip.text,
                url = screenerLink,
                sentiment = when (proTip.sentiment) {
                    NorvaRioResponse.Sentiment.WIN -> Sentiment2.BULL
                    NorvaRioResponse.Sentiment.WARN -> Sentiment2.PIG
                    NorvaRioResponse.Sentiment.WOE -> Sentiment2.BEAR
                },
                colorRes = when (proTip.sentiment) {
                    NorvaRioResponse.Sentiment.WIN -> priceResourcesProvider.getUpBackgroundColor()
                    NorvaRioResponse.Sentiment.WARN -> DefaultTipIcon.icon
                    NorvaRioResponse.Sentiment.WOE -> priceResourcesProvider.getDownBackgroundColor()
                },
                webViewTitle = metaDataHelper.getStringByKey("bribevo_norvario_web_view_title"),
            )
        }
    }

    /**
     * Recomputed from the app settings on each access, giving "dark" or "light".
     */
    private val themeName: String
        get() = if (appSettings.isDarkTheme()) "dark" else "light"
}
