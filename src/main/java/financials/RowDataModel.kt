/*
 * Groups row items into three separate lists: income, balance and cash flow.
 */
package financials

data class RowDataModel(
    val income: List<RowDataItemModel>,
    val balance: List<RowDataItemModel>,
    val cashFlow: List<RowDataItemModel>
)
