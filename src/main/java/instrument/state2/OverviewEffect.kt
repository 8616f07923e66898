package instrument.state2

/**
 * One-shot effects of the instrument overview's reducers; the reducers emit none yet.
 */
sealed interface OverviewEffect
