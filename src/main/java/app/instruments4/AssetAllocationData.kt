/*
 * Describes one asset allocation slice: label, display text, numeric share and color.
 */
package app.instruments4

data class AssetAllocationData(val name: String, val value: String, val floatValue: Float, val color: Int)
