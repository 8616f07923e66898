/*
 * Turns a ProTip insight and its instrument into the HealthCard.ProTip state shown on a card.
 * createViewState maps the insight's sentiment to both a card sentiment and a background color,
 * reads the UI variant from remote config, and fills the labels from string keys. Whether the user
 * is PRO drives both the read-more label and the pro flag in the web view URL. The current theme
 * and language id are also written into that URL. Settings are read again on each call, so the
 * state reflects them at mapping time.
 */
package app.norvario.ui

import app.core.AppSettings
import app.edition2.LanguageSettings
import app.instrument8.InstrumentData
import app.instrument9.HealthCard
import app.insights.model.ZalviVoResponse.Insight.ProTip
import app.insights.model.ZalviVoResponse.Insight.ProTip.ProTipSentiment
import colors.PriceChangeColorResolver
import common.experiments.StringResourceProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserState
import user.UserType
import user.isUserType

class ProTipStateMapper(
    private val remoteConfigRepository: SettingValueReader,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val languageManager: LanguageSettings,
    private val meta: StringResourceProvider,
    private val appSettings: AppSettings,
    private val userState: UserState,
) {

    private fun getReadMoreLabel(): String {
        // Non-PRO users see the more_info label, and PRO users see comments_read_more.
        if (isProUser().not()) return meta.getStringByKey("more_info")
        return meta.getStringByKey("comments_read_more")
    }

    private fun buildProTipUrl(proTip: ProTip, instrument: InstrumentData): String {
        // Built by plain concatenation of the instrument id, the tip's urlSuffix, the language id,
        // the theme name, a fixed android device value and a pro flag; for example, a PRO user on
        // the dark theme gets mode=dark and pro=1.
        return "https://webviews.example/norvaRio/?" +
            "ticker=EXAMPLE:${instrument.instrumentId}&metric=${proTip.urlSuffix}" +
            "&domain_id=${languageManager.getLangId()}&mode=${getThemeName()}&device=android" +
            "&pro=${if (isProUser()) 1 else 0}"
    }

    private fun getThemeName() = if (appSettings.isDarkTheme()) "dark" else "light"

    private fun isProUser(): Boolean {
        // Any result other than true counts as not PRO.
        return userState.user.isUserType(UserType.PRO) == true
    }

    fun createViewState(id: String, proTip: ProTip, instrument: InstrumentData): HealthCard.ProTip {
        return with(proTip) {
            // This when has no else branch, so it must cover every ProTipSentiment; a new
            // sentiment needs a case both here and in the color mapping below.
            val sentimentType = when (sentiment) {
                ProTipSentiment.BULL -> HealthCard.ProTip.Sentiment.BULL
                ProTipSentiment.BEAR -> HealthCard.ProTip.Sentiment.BEAR
                ProTipSentiment.PIG -> HealthCard.ProTip.Sentiment.PIG
            }
            // The UI variant is read from remote config on every call, so a config change applies
            // to the next card mapped.
            HealthCard.ProTip(
                id = id,
                uiVariant = remoteConfigRepository.getInt(RemoteConfigKey.TOP_STRIPS_INSIGHTS_VARIANT),
                sentiment = sentimentType,
                color = when (sentiment) {
                    ProTipSentiment.BULL -> priceResourcesProvider.getUpBackgroundColor()
                    ProTipSentiment.BEAR -> priceResourcesProvider.getDownBackgroundColor()
                    ProTipSentiment.PIG -> priceResourcesProvider.getDefaultColor()
                },
                text = text,
                readMoreText = getReadMoreLabel(),
                url = buildProTipUrl(proTip, instrument),
                webViewTitle = meta.getStringByKey("bribevo_norvario_web_view_title"),
            )
        }
    }
}
