/*
 * Detects whether the soft keyboard is showing by comparing the window's visible frame with the
 * root view's height, and uses that to drop focus when the keyboard closes. rememberIsKeyboardOpen
 * re-runs the check on every global layout pass and exposes the result as Compose state. The
 * modifier subscribes to that state only while its element is focused. Focus is cleared only after
 * the keyboard has been seen open during the current focus, so a keyboard that is already closed
 * when focus arrives does nothing.
 */
package app.ui.compose3

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView

// Clears focus once the keyboard closes after having been shown for the focused element.
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
    var isFocused by remember { mutableStateOf(false) }
    // Reset on each new focus gain, so an open seen during an earlier focus cannot trigger
    // clearing now.
    var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
    // Leaving this branch on focus loss disposes produceState, which removes the layout listener.
    if (isFocused) {
        val keyboardOpen by rememberIsKeyboardOpen()
        val focusManager = LocalFocusManager.current
        // Keyed on keyboardOpen, so the effect re-runs on each open or close transition.
        LaunchedEffect(keyboardOpen) {
            if (keyboardOpen) {
                keyboardAppearedSinceLastFocused = true
            } else if (keyboardAppearedSinceLastFocused) {
                focusManager.clearFocus()
            }
        }
    }
    onFocusChanged {
        // Repeated callbacks with unchanged focus must not reset the flag.
        if (isFocused != it.isFocused) {
            isFocused = it.isFocused
            if (isFocused) {
                keyboardAppearedSinceLastFocused = false
            }
        }
    }
}

// The keyboard counts as open when it hides more than 15% of the root view's height.
fun View.isKeyboardVisible(): Boolean {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    val screenHeight = rootView.height
    // Example: height 2000 and visible bottom 1400 leave 600 hidden, above 300, so open; a bottom
    // of 1950 leaves 50, so closed.
    return screenHeight - rect.bottom > screenHeight * 0.15
}

@Composable
private fun rememberIsKeyboardOpen(): State<Boolean> {
    val view = LocalView.current
    // The initial value is read synchronously so the first composition has a result before any
    // layout callback.
    return produceState(initialValue = view.isKeyboardVisible()) {
        val viewTreeObserver = view.viewTreeObserver
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            value = view.isKeyboardVisible()
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)

        awaitDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
