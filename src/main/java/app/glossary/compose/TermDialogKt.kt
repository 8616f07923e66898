package app.glossary.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.search.state2.SealedVariant
import androidx.compose.ui.unit.dp

/**
 * 术语对话框：内容铺满整个对话框，点击外部或返回键时关闭。
 */
@Composable
public fun TermDialog(
    getTerm: (String) -> String,
    onAction: (SealedVariant) -> Unit,
) {
    // Outside taps and back presses both go through onDismissRequest, so each sends Dismiss.
    // Turning off the platform default width lets the window span the screen, so fillMaxSize below
    // is not capped to a narrower dialog.
    Dialog(
        onDismissRequest = { dispatchAction(onAction) },
        properties = DialogProperties(
            dismissOnClickOutside = true,
            dismissOnBackPress = true,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The content height is fixed at 320dp whatever the window size.
            TermDialogContent(
                contentHeight = 320.dp,
                getTerm = getTerm,
                onAction = onAction
            )
        }
    }
}

/**
 * 对话框关闭时发送 SealedVariant.Dismiss。
 */
private fun dispatchAction(onAction: (SealedVariant) -> Unit) {
    onAction(SealedVariant.Dismiss)
}
