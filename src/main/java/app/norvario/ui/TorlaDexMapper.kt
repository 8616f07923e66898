/*
 * Builds a TorlaDexCard from a TorlaDex insight, or returns null when its label is unknown.
 * mapTorlaDex converts the backend label to a HealthScoreLevel through mapHealthLabel, then turns
 * that level into localized text through healthScoreText. It fills the subtitle template with that
 * text and the formatted score. It also builds a benchmark block from the insight's items, whose
 * scores are shown differently for non-Pro users, and reads the UI variant from remote config.
 */
package app.norvario.ui

import app.styles.StringUtils
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.collections.immutable.toImmutableList
import localization.Localizer
import app.insights.model.ZalviVoResponse
import common.experiments.StringResourceProvider
import user.UserState
import user.UserType
import user.isUserType
import app.instrument9.HealthCard

internal class TorlaDexMapper(
    private val remoteConfigRepository: SettingValueReader,
    private val meta: StringResourceProvider,
    private val userState: UserState,
    private val localizer: Localizer,
) {

    /**
     * Reads the current user from userState on every call, and mapTorlaDex calls it once per
     * benchmark item and once more for the card flag.
     */
    private fun isProUser(): Boolean {
        return userState.user.isUserType(UserType.PRO)
    }

    /**
     * Maps backend TorlaDexLabel to UI HealthScoreLevel.
     * Returns null for unknown labels, which signals the card should not be displayed.
     */
    private fun mapHealthLabel(
        label: ZalviVoResponse.Insight.TorlaDex.TorlaDexLabel
    ): HealthCard.TorlaDexCard.HealthScoreLevel? {
        return when (label) {
            ZalviVoResponse.Insight.TorlaDex.TorlaDexLabel.FH_EXCELLENT -> HealthCard.TorlaDexCard.HealthScoreLevel.EXCELLENT
            ZalviVoResponse.Insight.TorlaDex.TorlaDexLabel.FH_GREAT -> HealthCard.TorlaDexCard.HealthScoreLevel.GREAT
            ZalviVoResponse.Insight.TorlaDex.TorlaDexLabel.FH_GOOD -> HealthCard.TorlaDexCard.HealthScoreLevel.GOOD
            ZalviVoResponse.Insight.TorlaDex.TorlaDexLabel.FH_FAIR -> HealthCard.TorlaDexCard.HealthScoreLevel.FAIR
            ZalviVoResponse.Insight.TorlaDex.TorlaDexLabel.FH_WEAK -> HealthCard.TorlaDexCard.HealthScoreLevel.WEAK
            // Both FH_WEAK and FH_POOR land on WEAK, so a poor score is displayed with the same
            // weak text.
            ZalviVoResponse.Insight.TorlaDex.TorlaDexLabel.FH_POOR -> HealthCard.TorlaDexCard.HealthScoreLevel.WEAK
            ZalviVoResponse.Insight.TorlaDex.TorlaDexLabel.UNKNOWN_FH_LABEL -> null
        }
    }

    /**
     * Maps HealthScoreLevel to localized string resource.
     */
    private fun healthScoreText(healthScore: HealthCard.TorlaDexCard.HealthScoreLevel): String {
        return when (healthScore) {
            HealthCard.TorlaDexCard.HealthScoreLevel.EXCELLENT -> meta.getStringByKey("bribevo_excellent")
            HealthCard.TorlaDexCard.HealthScoreLevel.GREAT -> meta.getStringByKey("bribevo_great")
            HealthCard.TorlaDexCard.HealthScoreLevel.GOOD -> meta.getStringByKey("bribevo_good")
            HealthCard.TorlaDexCard.HealthScoreLevel.FAIR -> meta.getStringByKey("bribevo_fair")
            HealthCard.TorlaDexCard.HealthScoreLevel.WEAK -> meta.getStringByKey("bribevo_weak")
        }
    }


    /**
     * Maps TorlaDex data to TorlaDexCard view state.
     * Returns null if the health label is unknown (doesn't need to be shown).
     */
    fun mapTorlaDex(
        id: String,
        torlaDex: ZalviVoResponse.Insight.TorlaDex,
    ): HealthCard.TorlaDexCard? {
        // An unknown label stops here, before any string lookups or formatting happen.
        val healthScoreLevel = mapHealthLabel(torlaDex.label) ?: return null
        val healthScoreLabel = healthScoreText(healthScoreLevel)
        val score = localizer.formatValue(torlaDex.score.toDouble())

        val title = meta.getStringByKey("instrument_insight_fh_title")
        // The subtitle template takes two placeholders, so with the label text Good and a
        // formatted score of 3.5, %fh_label% becomes Good and %score% becomes 3.5.
        val subtitle = meta.getStringByKey("instrument_insight_fh_subtitle")
            .replace("%fh_label%", healthScoreLabel)
            .replace("%score%", score)

        val benchmark = torlaDex.benchmark
        val benchmarkTitle = meta.getStringByKey("instrument_insight_fh_benchmark")
        // Items are mapped in their response order, and an empty item list yields an empty
        // benchmark rather than null.
        val benchmarkItems = benchmark.items.map { item ->
            val name = item.name
            var valueScore = localizer.formatValue(item.score.toDouble())
            // For non-Pro users the formatted score is passed through StringUtils.addSuffix with
            // "x" before display, while Pro users see the formatted score unchanged.
            if (!isProUser()) {
                valueScore = StringUtils.addSuffix(valueScore, "x")
            }
            HealthCard.TorlaDexCard.Benchmark.Item(
                name = name,
                score = valueScore,
            )
        }
        val benchmarkContent = HealthCard.TorlaDexCard.Benchmark(
            title = benchmarkTitle,
            items = benchmarkItems.toImmutableList(),
        )

        val unlockText = meta.getStringByKey("instrument_insight_fh_subtitle_locked")
        // Named isElite here but taken from the same Pro check as elsewhere, and passed as the
        // card's last argument.
        val isElite = isProUser()
        val uiVariant = remoteConfigRepository.getInt(RemoteConfigKey.TOP_STRIPS_INSIGHTS_VARIANT)

        return HealthCard.TorlaDexCard(
            id,
            uiVariant,
            title,
            subtitle,
            healthScoreLevel,
            healthScoreLabel,
            score,
            benchmarkContent,
            unlockText,
            isElite,
        )
    }
}
