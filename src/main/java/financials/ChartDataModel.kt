package financials

/**
 * All three categories are required, unlike the nullable lists in CategoryObjectModel.
 */
data class ChartDataModel (
    val inc:ChartDataCategoryModel,
    val bal:ChartDataCategoryModel,
    val cas:ChartDataCategoryModel
)
