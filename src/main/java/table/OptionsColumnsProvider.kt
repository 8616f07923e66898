/*
 * Builds the default list of options table columns with titles resolved through metaDataHelper,
 * plus a variant where every column is marked selected.
 */
package table

import app.options.ColumnName
import app.options.ColumnSettingsItemModel
import common.experiments.StringResourceProvider

class OptionsColumnsProvider(
    private val metaDataHelper: StringResourceProvider,
) {

    /**
     * Builds the default list anew and copies every item with isSelected = true, so the delta,
     * theta and open interest columns are included too. Titles are resolved again on each call.
     */
    fun getAllColumnsSelected(): List<ColumnSettingsItemModel> =
        getOptionsColumns().map {
            it.copy(isSelected = true)
        }

    /**
     * This order is the default column order. The last three entries pass false as a third
     * argument, while the first seven leave it to the constructor's default.
     */
    fun getOptionsColumns(): List<ColumnSettingsItemModel> {
        return listOf(
            ColumnSettingsItemModel(ColumnName.STRIKE, metaDataHelper.getStringByKey("options_strike")),
            ColumnSettingsItemModel(ColumnName.LAST, metaDataHelper.getStringByKey("options_last")),
            ColumnSettingsItemModel(ColumnName.CHANGE, metaDataHelper.getStringByKey("options_change")),
            ColumnSettingsItemModel(ColumnName.BID, metaDataHelper.getStringByKey("options_bid")),
            ColumnSettingsItemModel(ColumnName.ASK, metaDataHelper.getStringByKey("options_ask")),
            ColumnSettingsItemModel(ColumnName.VOL, metaDataHelper.getStringByKey("options_vol")),
            ColumnSettingsItemModel(ColumnName.IMPL_VOL, metaDataHelper.getStringByKey("options_imp_vol")),
            ColumnSettingsItemModel(ColumnName.DELTA, metaDataHelper.getStringByKey("options_delta"), false),
            ColumnSettingsItemModel(ColumnName.THETA, metaDataHelper.getStringByKey("options_theta"), false),
            ColumnSettingsItemModel(ColumnName.OPEN_INTEREST, metaDataHelper.getStringByKey("options_open_interest"), false)
        )
    }
}
