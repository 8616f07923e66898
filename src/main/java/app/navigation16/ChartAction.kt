/*
 * Chart screen actions: open symbol search with the main symbol and the current symbols flattened
 * into one string, open metric selection for an axis, or close the screen.
 */
package app.navigation16

import app.galvalix.model.AxisType

sealed interface ChartAction {
    data class OpenSymbolSearchScreen(val mainSymbol: Long, val currentSymbolsAsString: String) : ChartAction {
        override fun toString(): String {
            return "OpenSymbolSearchScreen(mainSymbol=$mainSymbol, currentSymbolsAsString=$currentSymbolsAsString)"
        }
    }

    data class OpenSelectMetricScreen(val axisType: AxisType, val selectedMetric: String) : ChartAction {
        override fun toString(): String {
            return "OpenSelectMetricScreen(axisType=$axisType, selectedMetric=$selectedMetric)"
        }
    }

    /**
     * Carries no data, so one object serves every close request.
     */
    data object CloseScreen : ChartAction {
        override fun toString(): String = "CloseScreen"
    }
}
