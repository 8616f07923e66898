/*
 * Builds the loaded state for a key statistics table block from a list of overview table values,
 * and tracks whether that list is collapsed. setData first awaits the financial data check, then
 * emits one adapter configuration from layout direction, remote config and the items, replacing
 * the initial loading state. Whether the list is compact is recomputed from remote config and
 * tracking settings on each read, and spanCount combines it with the collapsed flag that the
 * toggle method flips.
 */
package app.overview.table

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.edition2.LanguageSettings
import app.overview.OverviewScreenTableBlockLoadedState
import app.overview.OverviewScreenTableBlockLoadingState
import app.overview.OverviewScreenTableBlockState
import overviewtable.OverviewTableAdapter as TableBlockModel
import overviewtable.TableItem
import ui4.TableDividerDecoration as TradeActionMapper
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import com.quaterex.investing.data.entities.OverviewTableValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import overview.financialdata.CheckFinancialDataUseCase

class OverviewScreenTableBlockViewModel(
    private val languageManager: LanguageSettings,
    private val remoteConfigRepository: SettingValueReader,
    private val checkFinancialDataUseCase: CheckFinancialDataUseCase,
) : ViewModel(), TradeActionMapper.SpanCountProvider {

    private val mutableTableState = MutableStateFlow<OverviewScreenTableBlockState>(OverviewScreenTableBlockLoadingState)
    private val mutableIsKeyStatsListCollapsed = MutableStateFlow(false)

    val tableState: StateFlow<OverviewScreenTableBlockState> = mutableTableState.asStateFlow()
    val isKeyStatsListCollapsed: StateFlow<Boolean> = mutableIsKeyStatsListCollapsed.asStateFlow()

    fun setData(tableData: List<OverviewTableValue>, instrumentId: Long) {
        viewModelScope.launch {
            // Finishes before any state is emitted, so the loaded state always carries this
            // instrument's verification result.
            val showFinDataVerification = checkFinancialDataUseCase.execute(instrumentId)
            mutableTableState.emit(
                OverviewScreenTableBlockLoadedState(
                    TableBlockModel.AdapterConfig(
                        tableData = tableData.toItems(),
                        isRtl = languageManager.isRtlLayout(),
                        isCompactedKeyStatisticsEnabled = isKeyStatsCompact(),
                        isFinDataScreenAvailable = showFinDataVerification,
                        compactKeyStatisticsSize = keyStatsSizeLimit
                    )
                )
            )

            // A list that is not compact has its collapsed flag forced to true, while a compact
            // one keeps its current flag, which is false until toggled.
            if (isKeyStatsCompact().not()) {
                mutableIsKeyStatsListCollapsed.emit(true)
            }
        }
    }

    /**
     * Reads both settings on every call, so a size limit of zero or less always gives false; with
     * the everyone flag off and a limit of 5, tracking enabled gives false and tracking disabled
     * gives true.
     */
    fun isKeyStatsCompact(): Boolean {
        return if (remoteConfigRepository.getBoolean(RemoteConfigKey.KEY_INFO_COMPACT_FOR_EVERYONE_MODE)) {
            keyStatsSizeLimit > 0
        } else {
            isNotPremium && keyStatsSizeLimit > 0
        }
    }

    fun onToggleKeyStatsListStateClick() {
        viewModelScope.launch {
            mutableIsKeyStatsListCollapsed.emit(!mutableIsKeyStatsListCollapsed.value)
        }
    }

    // Two columns only for a compact list that is currently collapsed
    override val spanCount: Int
        get() = if (isKeyStatsCompact() && mutableIsKeyStatsListCollapsed.value) 2 else 1

    /**
     * Read from remote config on each access rather than cached, so the setData and spanCount
     * paths see the current value.
     */
    private val keyStatsSizeLimit: Int
        get() = remoteConfigRepository.getInt(RemoteConfigKey.COMPACTED_KEY_STATISTICS_SIZE)

    private val isNotPremium: Boolean
        get() = !languageManager.isTrackingEnabled()

    private fun List<OverviewTableValue>.toItems(): List<TableItem> = map { TableItem.ValueItem(it) }

}
