/*
 * Picks what the ad area shows for each InstrumentUiState. While loading, it shows a padded
 * 24.dp-tall Loader. On success, it shows a LorleNiaContainer built from the state's lorleNiaModel
 * and adParams. For error and no-data states it shows nothing.
 */
package zenrerio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.instrument.state2.InstrumentUiState
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.Loader

@Composable
internal fun Content(state: InstrumentUiState) {
    when (state) {
        InstrumentUiState.LoadingState -> {
            // The fixed 24.dp height caps the loading row whatever size the Loader itself would
            // take.
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(24.dp),
            ) {
                Loader()
            }
        }

        is InstrumentUiState.ErrorState -> Unit

        is InstrumentUiState.SuccessState -> {
            LorleNiaContainer(
                lorleNiaModel = state.lorleNiaModel,
                params = state.adParams,
            )
        }

        // With no data, as with an error, nothing is emitted, so the area takes no space.
        InstrumentUiState.NoDataState -> Unit
    }
}
