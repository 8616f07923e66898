package app.norvario.domain

import app.core.AppSettings
import app.edition2.LanguageSettings
import app.position.norvario.ProTipModel
import app.position.norvario.Sentiment2
import app.tips.cta.DefaultTipIcon
import user.UserState
import user.isPro
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse
import common.experiments.StringResourceProvider

public class NorvaRioResponseMapper(
    private val appSettings: AppSettings,
    private val metaDataHelper: StringResourceProvider,
    private val languageManager: LanguageSettings,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val userState: UserState,
) {
    fun mapTips(response: NorvaRioResponse, instrumentId: Long): List<ProTipModel> {
        // One model per tip, in response order. The link carries the instrument id, tip metric,
        // language id, theme and a premium flag of 1 or 0.
        return response.norvaRio.map { proTip ->
            val screenerLink =
                "https://app.webviews.example/norvaRio/?ticker=EXAMPLE:$instrumentId&metric=${proTip.metric.value}&domain_id=${languageManager.getLangId()}&mode=${themeName}&device=android&pro=${if (userState.user.isPro()) 1 else 0}"
            ProTipModel(
                content = proTip.text,
                link = screenerLink,
                sentiment2 = when (proTip.sentiment) {
                    NorvaRioResponse.Sentiment2.WIN -> Sentiment2.BULL
                    NorvaRioResponse.Sentiment2.WARN -> Sentiment2.PIG
                    NorvaRioResponse.Sentiment2.WOE -> Sentiment2.BEAR
                },
                backgroundColor = when (proTip.sentiment) {
                    NorvaRioResponse.Sentiment2.WIN -> priceResourcesProvider.getUpBackgroundColor()
                    NorvaRioResponse.Sentiment2.WARN -> DefaultTipIcon.icon
                    NorvaRioResponse.Sentiment2.WOE -> priceResourcesProvider.getDownBackgroundColor()
                },
                webViewTitle = metaDataHelper.getStringByKey("bribevo_norvario_web_view_title"),
            )
        }
    }

    /**
     * Recomputed on every read, so each link reflects the setting at mapping time.
     */
    private val themeName: String
        get() = if (appSettings.isPushEnabled) "dark" else "light"
}
