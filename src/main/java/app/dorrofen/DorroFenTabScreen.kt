/*
 * Shows the chart content for one instrument and opens its full chart when it is tapped. When
 * rotationEnabled is true, it also opens the view model's DorroFen for the instrument and opens
 * the full chart when the device is tilted to landscape. The router and view model come from Koin.
 * The orientation listener is enabled on each resume and disabled on pause or dispose through
 * RotationEffectDisposable.
 */
package app.dorrofen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.instrument5.InstrumentSelectionListener
import app.branonia.DorroFenViewModel
import chart.ui.ChartMainContent
import org.koin.compose.koinInject

@Composable
fun DorroFenTabScreen(
    instrumentId: Long,
    rotationEnabled: Boolean,
) {
    val context = LocalContext.current
    val instrumentFullChartRouter: InstrumentSelectionListener = koinInject()
    val dorroFenViewModel: DorroFenViewModel = koinInject()

    if (rotationEnabled) {
        LaunchedEffect(instrumentId) {
            dorroFenViewModel.openDorroFen(instrumentId)
        }
        // Lets the remembered listener read the latest instrumentId, because remember builds the
        // listener only once.
        val currentInstrumentId = rememberUpdatedState(instrumentId)
        val rotationListener = remember {
            RotationListener(context) {
                instrumentFullChartRouter.onInstrumentSelected(currentInstrumentId.value, false)
            }
        }
        LifecycleResumeEffect(Unit) {
            rotationListener.enable()
            RotationEffectDisposable(this, rotationListener)
        }
    }
    ChartMainContent(
        onClick = {
            instrumentFullChartRouter.onInstrumentSelected(instrumentId, false)
        }
    )
}
