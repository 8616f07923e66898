/*
 * Groups table rows under income, balance and cash flow; any of the three lists may be null.
 */
package financials

data class CategoryObjectModel(
    val income:List<TableDataModel>?,
    val balance: List<TableDataModel>?,
    val cashFlow:List<TableDataModel>?
)
