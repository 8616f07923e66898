/*
 * Builds navigation route strings by joining values into slash-separated path segments.
 */
package app.galvalix.model

object Routes {
    fun searchSymbolsRoute(mainSymbol: Long, selectedSymbols: String): String {
        return "search_symbols/$mainSymbol/$selectedSymbols"
    }
   fun selectMetricRoute(axisType: AxisType, metric: String): String {
       // For example, an axis whose axisName is x and the metric pe give select_metric/x/pe.
       return "select_metric/${axisType.axisName}/$metric"
   }
}
