/*
 * Three outcomes of loading an instrument: success with its model, error, or loading.
 */
package app.fairvalue.state

internal sealed interface LoadState {
    data class Success(val instrument: InstrumentModel) : LoadState
    data object Error : LoadState
    data object Loading : LoadState
}
