/*
 * Shows, inside a dialog whose dismiss request does nothing, the composable returned by
 * BannerSingletons.bannerLambda().
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun showPreview() {
    Dialog({}, DialogProperties(false, false, false)) {
        BannerSingletons.bannerLambda()()
    }
}
