/*
 * Bundles summary text with table, chart and row data; only the summary may be null.
 */
package financials

data class FinancialsDataModel(
    val fSummary:String?,
    val tblData:TypeObjectModel,
    val chartData:ChartModel,
    val rowData:RowDataModel
)
