package financials

/**
 * Each list may be empty; nothing here enforces length or order.
 */
data class RowDataModel(
    val inc: List<RowDataItemModel>,
    val bal: List<RowDataItemModel>,
    val cas: List<RowDataItemModel>
)
