package app.instrument.state2

/**
 * One-off events of the instrument overview's trade-now block, sent by its store to the view
 * model's events flow.
 */
sealed interface OverviewEvent
