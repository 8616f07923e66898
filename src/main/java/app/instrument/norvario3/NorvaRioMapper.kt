/*
 * Turns a tips response into display models for one instrument, one model per tip in response
 * order. For each tip it builds a web view address from the instrument id, the tip's metric slug,
 * the language id, the current theme and a 0/1 pro flag. It also picks a sentiment and a colour
 * from the tip's sentiment.
 */
package app.instrument.norvario3

import app.core.AppSettings
import app.edition2.LanguageSettings
import app.tips.cta.DefaultTipIcon as NorvaRioColors
import app.norvario.ProTipModel
import app.norvario.Sentiment2 as Sentiment
import user.UserState
import user.UserType
import user.hasAnyUserType
import colors.PriceChangeColorResolver
import common.experiments.StringResourceProvider
import com.quaterex.investing.feature.instrument.overview.pro.tips.data.response.NorvaRioResponse

internal class NorvaRioMapper(
    private val appSettings: AppSettings,
    private val metaDataHelper: StringResourceProvider,
    private val languageManager: LanguageSettings,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val userState: UserState
) {
    /**
     * Evaluated again on each access, so each tip reads the theme setting at the moment it is
     * mapped.
     */
    private val theme: String
        get() = if (appSettings.isDarkTheme()) "dark" else "light"

    fun mapTips(norvaRioResponse: NorvaRioResponse, instrumentId: Long): List<ProTipModel> {
        // Any of the three pro types counts, and the result becomes 1 or 0 because the address
        // carries it as a number.
        val isUserPro = userState.user.hasAnyUserType(listOf(UserType.PRO, UserType.PRO_RTQ, UserType.PRO_PLUS))
            .let { if (it) 1 else 0 }
        // Local helper, so it can read instrumentId and languageManager from the enclosing scope;
        // the parts are joined by plain string concatenation.
        fun createUrl(
            metricId: String,
            theme: String,
            isUserPro: Int
        ) = "https://webviews.example/norvaRio/?ticker=EXCHANGE:" + instrumentId + "&metric=" + metricId +
            "&domain_id=" + languageManager.getLangId() + "&mode=" + theme + "&device=android&pro=" + isUserPro

        // Response order is kept. An empty norvaRio list yields an empty result.
        return norvaRioResponse.norvaRio.map {
            ProTipModel(
                text = it.text,
                url = createUrl(it.metric.slug, theme, isUserPro),
                sentiment = when (it.sentiment) {
                    NorvaRioResponse.Sentiment2.WIN -> Sentiment.BULL
                    NorvaRioResponse.Sentiment2.WARN -> Sentiment.PIG
                    NorvaRioResponse.Sentiment2.WOE -> Sentiment.BEAR
                },
                colorRes = when (it.sentiment) {
                    NorvaRioResponse.Sentiment2.WIN -> priceResourcesProvider.getUpBackgroundColor()
                    NorvaRioResponse.Sentiment2.WARN -> NorvaRioColors.icon
                    NorvaRioResponse.Sentiment2.WOE -> priceResourcesProvider.getDownBackgroundColor()
                },
                webViewTitle = metaDataHelper.getStringByKey("bribevo_norvario_web_view_title")
            )
        }
    }
}
