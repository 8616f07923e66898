package instrument.state

/**
 * One-shot effects of the instrument load reducers; the reducers emit none yet.
 */
sealed interface InstrumentEffect
