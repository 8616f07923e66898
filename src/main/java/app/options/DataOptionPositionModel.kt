/*
 * Holds one chain cell as preformatted strings, plus an Int colour for the change value, a view
 * type and nullable row details; extends ChainCellModel.
 */
package app.options

data class DataOptionPositionModel(
        val last: String,
        val change: String,
        val bid: String,
        val ask: String,
        val volume: String,
        val impVolume: String,
        val delta: String,
        val theta: String,
        val openInterest: String,
        val changePriceColor: Int,
        val viewType: ViewType,
        val detailsModel: RowDetailsModel?
) : ChainCellModel()
