/*
 * Single action asking to set a given axis type to a named metric.
 */
package app.navigation16

import app.galvalix.model.AxisType

sealed interface AxisAction {
    data class UpdateAxis(val axisType: AxisType, val selectedMetric: String) : AxisAction {
        override fun toString(): String {
            return "UpdateAxis(axisType=$axisType, selectedMetric=$selectedMetric)"
        }
    }
}
