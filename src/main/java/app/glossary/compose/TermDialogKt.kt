/*
 * Shows the full-screen term dialog. Dismissing it by an outside tap or back press sends
 * WelcomeAction.Dismissed through onAction. getTerm and onAction are passed unchanged to the
 * dialog content.
 */
package app.glossary.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.search.state2.WelcomeAction
import androidx.compose.ui.unit.dp

/**
 * 术语对话框：内容铺满整个对话框，点击外部或返回键时关闭。
 */
@Composable
public fun WelcomeRtqDialog(
    getTerm: (String) -> String,
    onAction: (WelcomeAction) -> Unit,
) {
    // usePlatformDefaultWidth is false, which lifts the platform's width cap so the Box below can
    // fill the screen.
    Dialog(
        onDismissRequest = { dispatchAction(onAction) },
        properties = DialogProperties(
            dismissOnClickOutside = true,
            dismissOnBackPress = true,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The content receives a fixed 320dp width, and onAction is passed down so it can emit
            // its own actions.
            WelcomeRtqDialogContent(
                dialogWidth = 320.dp,
                getTerm = getTerm,
                onAction = onAction
            )
        }
    }
}

/**
 * 对话框关闭时发送 WelcomeAction.Dismissed。
 */
private fun dispatchAction(onAction: (WelcomeAction) -> Unit) {
    onAction(WelcomeAction.Dismissed)
}
