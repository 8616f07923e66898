/*
 * Pairs a list of chart items with one translations object whose six fields share the items' field
 * names.
 */
package financials

data class ChartDataCategoryModel(
    val translations:ChartTranslationsModel,
    val data:List<ChartDataItemModel>
)
