/*
 * Models the list screen as either Loading or Loaded, kept sealed so when checks are exhaustive.
 */
package app.keystatistics.model

sealed interface InstrumentListState {

    data object Loading : InstrumentListState

    /**
     * items, instrumentInfo, editButtonText and isShowMoreButtonVisible have no defaults and must
     * be supplied; every other flag starts false and detailsUrl starts null.
     */
    data class Loaded(
        val items: List<KeyStatisticItemModel>,
        val instrumentInfo: KeyStatisticInstrumentInfoModel,
        val editButtonText: String,
        val isListExpanded: Boolean = false,
        val isShowMoreButtonVisible: Boolean,
        val isSettingsOpen: Boolean = false,
        val isTooltipVisible: Boolean = false,
        val isFinancialDataButtonVisible: Boolean = false,
        val detailsUrl: String? = null,
    ) : InstrumentListState

}
