/*
 * Pairs a metric's api key with its name.
 */
package app.galvalix.model

data class GalvaLixMetricModel(val apiKey: String, val name: String)
