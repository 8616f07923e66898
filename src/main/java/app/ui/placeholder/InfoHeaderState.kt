package app.ui.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * A new infoHeight drops the saved offset and starts a fresh connection at offset 0.
 */
@Composable
fun rememberInstrumentInfoState(infoHeight: Int): InfoHeaderScrollConnection {
    // Save and restore the scroll state across recreation
    val state = rememberSaveable(
        // Recreate the state when the height changes
        inputs = *arrayOf(infoHeight),
        // Provide the saver so state can persist
        saver = InfoHeaderScrollConnection.saver,
        init = { createState(infoHeight) },
    )
    return state
}

/* ---------------------------- State Initiator --------------------------- */
private fun createState(infoHeight: Int): InfoHeaderScrollConnection = InfoHeaderScrollConnection(infoHeight)
