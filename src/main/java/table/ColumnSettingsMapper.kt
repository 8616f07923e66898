/*
 * Turns the saved column order into header items for the options table. It drops the strike column
 * and every unselected column, then gives each remaining column its title resolved through
 * metaDataHelper. The two public methods differ only in whether duplicate entries are removed.
 */
package table

import app.options.ColumnHeaderItemModel
import app.options.ColumnName
import common.experiments.StringResourceProvider
import options.data.TableColumnsPreferences

class ColumnSettingsMapper(
    private val metaDataHelper: StringResourceProvider,
    private val columnSettingsRepository: TableColumnsPreferences,
) {

    /**
     * The when is an exhaustive expression over ColumnName, so a new enum value will not compile
     * until it gets a title key here.
     */
    private fun getColumnTitle(name: ColumnName): String {
        return when (name) {
            ColumnName.STRIKE -> metaDataHelper.getStringByKey("options_strike")
            ColumnName.LAST -> metaDataHelper.getStringByKey("options_last")
            ColumnName.CHANGE -> metaDataHelper.getStringByKey("options_change")
            ColumnName.BID -> metaDataHelper.getStringByKey("options_bid")
            ColumnName.ASK -> metaDataHelper.getStringByKey("options_ask")
            ColumnName.VOL -> metaDataHelper.getStringByKey("options_vol")
            ColumnName.IMPL_VOL -> metaDataHelper.getStringByKey("options_imp_vol")
            ColumnName.DELTA -> metaDataHelper.getStringByKey("options_delta")
            ColumnName.THETA -> metaDataHelper.getStringByKey("options_theta")
            ColumnName.OPEN_INTEREST -> metaDataHelper.getStringByKey("options_open_interest")
        }
    }

    /**
     * distinct compares the stored items by their equality before they are mapped to headers, and
     * keeps first occurrences in their stored order.
     */
    fun getDistinctVisibleColumns(): List<ColumnHeaderItemModel> =
        columnSettingsRepository.getColumnOrder()
            .filter { it.name != ColumnName.STRIKE }
            .filter { it.isSelected }
            .distinct()
            .map { ColumnHeaderItemModel(it.name, getColumnTitle(it.name)) }

    /**
     * Duplicates in the stored order are kept, and each one produces its own header.
     */
    fun getVisibleColumns(): List<ColumnHeaderItemModel> =
        columnSettingsRepository.getColumnOrder()
            .filter { it.name != ColumnName.STRIKE }
            .filter { it.isSelected }
            .map { ColumnHeaderItemModel(it.name, getColumnTitle(it.name)) }
}
