/*
 * Commands to load an instrument's data by id, first time or again.
 */
package instrument.state

sealed interface InstrumentLoadCommand {
    data class InitialLoad(val instrumentId: Long) : InstrumentLoadCommand

    data class ReloadData(val instrumentId: Long) : InstrumentLoadCommand
}
