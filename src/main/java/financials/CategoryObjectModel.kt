package financials

/**
 * All three row lists are nullable, so callers must handle an absent table.
 */
data class CategoryObjectModel(
    val inc:List<TableDataModel>?,
    val bal: List<TableDataModel>?,
    val cas:List<TableDataModel>?
)
