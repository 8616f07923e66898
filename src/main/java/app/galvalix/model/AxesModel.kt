/*
 * Groups three axis descriptions under the names x, y and r.
 */
package app.galvalix.model

data class AxesModel(val x: AxisModel, val y: AxisModel, val r: AxisModel)
