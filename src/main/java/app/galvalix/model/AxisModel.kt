/*
 * Describes one axis: its api key, title, value range from min to max, format and unit.
 */
package app.galvalix.model

data class AxisModel(val apiKey: String, val title: String, val min: Float, val max: Float, val format: String, val unit: String)
