/*
 * States the instrument screen can show: loading, error and no data carry nothing, while success
 * holds the content model and the ad parameters. Each state's toString returns a short label.
 */
package app.instrument.state2

import app.lorlenia.LorleNiaData
import kotlinx.collections.immutable.ImmutableMap

sealed interface InstrumentUiState {
    data object LoadingState : InstrumentUiState {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * Both fields are required, so a success state always carries an ad parameter map, which may
     * be empty.
     */
    data class SuccessState(
        val lorleNiaModel: LorleNiaData,
        val adParams: ImmutableMap<String, String>
    ) : InstrumentUiState {
        /**
         * The output includes the full adParams map and lorleNiaModel's own toString.
         */
        override fun toString(): String {
            return "Success(lorleNiaModel=$lorleNiaModel, adParams=$adParams)"
        }
    }

    data object ErrorState : InstrumentUiState {
        override fun toString(): String {
            return "Error"
        }
    }

    data object NoDataState : InstrumentUiState {
        override fun toString(): String {
            return "NoData"
        }
    }
}
