/*
 * Groups health cards, an instrument, an optional opened pro tip and an autoscroll flag.
 */
package app.instrument9

data class ZalviVoData(
    val insights: kotlinx.collections.immutable.ImmutableList<HealthCard>,
    val instrument: InstrumentModel,
    val openedProTip: HealthCard.ProTip?,
    val enableAutoscroll: Boolean,
)
