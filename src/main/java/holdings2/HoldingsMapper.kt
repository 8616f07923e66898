/*
 * Builds the holdings screen content from one holdings response. A last-updated line is made here,
 * and SummaryDataMapper and ItemsMapper map the summary and the items. Both get the same view
 * option and switch type unchanged, so the header and the rows always describe the same selection.
 */
package holdings2

import com.quaterex.investing.holdings.data.response.HoldingsDataResponse
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import model.HoldingsContentModel
import app.portfolio.model.PositionStatus
import common.experiments.StringResourceProvider
import app.daily.ActiveType
import app.util3.TimeProvider

class HoldingsMapper(
    private val metadata: StringResourceProvider,
    private val dateFormatter: TimeFormatter,
    private val dateTimeProvider: TimeProvider,
    private val summaryDataMapper: SummaryDataMapper,
    private val itemsMapper: ItemsMapper,
    private val languageManager: LanguageSettings,
) {
    fun mapContent(
        response: HoldingsDataResponse,
        viewOption: PositionStatus,
        switchType: ActiveType,
    ): HoldingsContentModel {
        return HoldingsContentModel(
            summaryMessage = lastUpdatedText(),
            summaryData = summaryDataMapper.mapSummary(response, viewOption, switchType),
            items = itemsMapper.mapItems(response, viewOption, switchType)
        )
    }

    /**
     * The timestamp is the device's current time when the content is mapped, not a time carried in
     * the response. It is formatted in the user's locale as abbreviated month, two-digit day and
     * year, then 24-hour time with seconds.
     */
    private fun lastUpdatedText(): String {
        val date = dateFormatter.formatWithLocale(
            milliseconds = dateTimeProvider.getCurrentTimeMillis(),
            pattern = "MMM dd, yyyy HH:mm:ss",
            locale = languageManager.getLocale()
        )
        // The localized label and the date are joined by a single space.
        return "${metadata.getStringByKey("pull_last_updated")} $date"
    }
}
