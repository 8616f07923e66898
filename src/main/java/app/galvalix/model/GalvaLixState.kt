/*
 * Represents the exclusive outcomes of loading a GalvaLixModel: still loading, failed for one
 * instrument, or loaded.
 */
package app.galvalix.model

import app.errorstate.ErrorType

sealed interface GalvaLixState {
    data object Loading : GalvaLixState
    data class Error(val instrumentId: Long, val errorType: ErrorType) : GalvaLixState
    data class Success(val galvaLixModel: GalvaLixModel) : GalvaLixState
}
