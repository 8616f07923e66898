/*
 * Wraps LaunchedEffect so its block runs at most once per key combination, even when the effect
 * restarts or composition state is restored.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

// Runs the block once per key set; the "started" flag survives saved-state restoration.
@Composable
fun SaveableLaunchedEffect(
    key1: Any?,
    key2: Any? = null,
    key3: Any? = null,
    block: suspend CoroutineScope.() -> Unit
) {
    // Keyed like the effect, so changing any key resets the flag and lets the block run again.
    var started by rememberSaveable(key1, key2, key3) { mutableStateOf(false) }
    LaunchedEffect(key1, key2, key3) {
        if (!started) {
            // Set before block runs, so a block cancelled midway is not retried.
            started = true
            block()
        }
    }
}
