package app.instrument.screens

import app.edition2.LanguageSettings
import app.screens3.ScreenAccessChecker
import com.quaterex.investing.data.enums.InstrumentScreensEnum

/**
 * Filters screen ids by the pager configuration and appends the mandatory screens.
 */
class InstrumentScreenIdsProvider(
    private val pagerConfig: ScreenAccessChecker,
    private val languageManager: LanguageSettings
) {

    /**
     * Visible requested ids keep their order. Overview, comment and chart follow, in that order,
     * when they were not requested at all.
     */
    fun withRequiredScreenIds(screenIds: List<Int>): List<Int> {
        val filteredIds = screenIds
            .filter { pagerConfig.isScreenVisible(it) }
            .toMutableList()

        filteredIds.addMandatoryIfMissing(screenIds, InstrumentScreensEnum.OVERVIEW)
        filteredIds.addMandatoryIfMissing(screenIds, InstrumentScreensEnum.COMMENT)
        filteredIds.addMandatoryIfMissing(screenIds, InstrumentScreensEnum.CHART)

        // An RTL edition reverses the whole list, so appended mandatory screens come first.
        return if (languageManager.isRtlEdition()) {
            filteredIds.reversed()
        } else {
            filteredIds
        }
    }

    // Presence is checked against the requested ids, not the filtered ones.
    private fun MutableList<Int>.addMandatoryIfMissing(screenIds: List<Int>, screenId: InstrumentScreensEnum) {
        val id = screenId.serverCode
        if (!screenIds.contains(id)) add(id)
    }
}
