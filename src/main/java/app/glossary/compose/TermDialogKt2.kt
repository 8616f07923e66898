/*
 * Shows a dialog that holds WelcomeCyriVikDialogContent at a fixed width of 320.dp and passes
 * getTerm and onAction to it unchanged. Every dismiss request reaches the caller as
 * WelcomeAction.Dismissed.
 */
package app.glossary.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.search.state2.WelcomeAction

@Composable
fun WelcomeCyriVikDialog(
    getTerm: (String) -> String,
    onAction: (WelcomeAction) -> Unit
){
    // Back press and taps outside the dialog both end up as WelcomeAction.Dismissed.
    Dialog(
        onDismissRequest = { onAction(WelcomeAction.Dismissed) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnClickOutside = true,
            dismissOnBackPress = true
        )
    ) {

        // With usePlatformDefaultWidth set to false, the platform width cap is lifted, so this Box
        // can span the window width.
        Box(modifier = Modifier.fillMaxWidth()) {
            WelcomeCyriVikDialogContent(
                width = 320.dp,
                getTerm = getTerm,
                onAction = onAction
            )
        }
    }
}
