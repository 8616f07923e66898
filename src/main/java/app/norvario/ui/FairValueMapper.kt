/*
 * Turns a fair-value insight into a FairValueCard, or null when the label is unknown. mapFairValue
 * formats the value and picks the label text. It builds the title and subtitle from string
 * templates whose wording depends on whether the current user is Pro, and buildFairValueSubtitle
 * fills the subtitle placeholders. The card also carries an up or down color chosen by the sign of
 * percentValue, plus a variant number read from remote config.
 */
package app.norvario.ui

import colors.PriceChangeColorResolver
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import localization.Localizer
import math.roundFloatToInt
import app.insights.model.ZalviVoResponse
import common.experiments.StringResourceProvider
import user.UserState
import user.UserType
import user.isUserType
import app.instrument9.HealthCard
import kotlin.math.abs

internal class FairValueMapper(
    private val remoteConfigRepository: SettingValueReader,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val meta: StringResourceProvider,
    private val localizer: Localizer,
    private val userState: UserState
) {
    /**
     * Pro users get an upside or downside template chosen by the sign of percentValue, with zero
     * counting as downside. Other users get the locked template, the only one whose %ticker% is
     * filled, with an empty string for a null symbol. The percentage is shown unsigned: -0.123
     * becomes -12.3, rounds to -12 and prints as 12.
     */
    private fun buildFairValueSubtitle(
        fairValue: ZalviVoResponse.Insight.FairValue,
        label: String,
        instrumentSymbol: String?,
    ): String {
        val template = if (isProUser()) {
            when {
                fairValue.percentValue > 0 -> meta.getStringByKey("instrument_insight_fv_subtitle_upside")
                else -> meta.getStringByKey("instrument_insight_fv_subtitle_downside")
            }
        } else {
            meta.getStringByKey("instrument_insight_fv_subtitle_locked")
                .replace("%ticker%", instrumentSymbol.orEmpty())
        }
        return template
            .replace("%fv_label%", label)
            .replace("%percent%", abs(roundFloatToInt(fairValue.percentValue * 100)).toString())
    }

    private fun isProUser(): Boolean {
        return userState.user.isUserType(UserType.PRO)
    }

    /**
     * Maps FairValue data to FairValueCard view state.
     */
    fun mapFairValue(
        id: String,
        fairValue: ZalviVoResponse.Insight.FairValue,
        instrumentSymbol: String?,
    ): HealthCard.FairValueCard? {
        val fairValueString = localizer.formatValue(fairValue.fairValue.toDouble())
        val neutralString = meta.getStringByKey("bribevo_neutral")
        val fairValueLabelString = when (fairValue.label) {
            ZalviVoResponse.Insight.FairValue.FairValueLabel.OVERVALUED -> meta.getStringByKey("bribevo_overvalued")
            ZalviVoResponse.Insight.FairValue.FairValueLabel.UNDERVALUED -> meta.getStringByKey("bribevo_undervalued")
            ZalviVoResponse.Insight.FairValue.FairValueLabel.FAIR -> neutralString
            // This return leaves mapFairValue itself, so no card is built for an unknown label.
            ZalviVoResponse.Insight.FairValue.FairValueLabel.UNKNOWN_LABEL -> {
                return null
            }
        }
        val title = when {
            isProUser() -> meta.getStringByKey("instrument_insight_fv_title")
                .replace("%value%", fairValueString)

            else -> meta.getStringByKey("bribevo_fair_value")
        }
        val subtitle = buildFairValueSubtitle(fairValue, fairValueLabelString, instrumentSymbol)
        // Comparing against the neutral text leaves the visible label empty for FAIR, while the
        // subtitle still receives the neutral text.
        val label = if (fairValueLabelString != neutralString) fairValueLabelString else ""
        val iconResource = when {
            (fairValue.percentValue > 0) -> priceResourcesProvider.getUpBackgroundColor()
            else -> priceResourcesProvider.getDownBackgroundColor()
        }
        val actionText = meta.getStringByKey("instrument_insight_fv_unlock")
        val isProUser = isProUser()
        // Read from remote config on each call rather than stored in the mapper.
        val uiVariant = remoteConfigRepository.getInt(RemoteConfigKey.TOP_STRIPS_INSIGHTS_VARIANT)
        return HealthCard.FairValueCard(id, uiVariant, title, subtitle, fairValueString, label, iconResource, actionText, isProUser)
    }
}
