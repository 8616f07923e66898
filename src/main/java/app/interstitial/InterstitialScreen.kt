/*
 * Picks what to show from the interstitial state. The initial state shows a centered status
 * banner. The loaded state opens a full-screen dialog that stacks the header bar above the broker
 * content. Any other state shows nothing. Every close route sends the same CloseInterstitial
 * action to onAction, and the screen changes only when the caller supplies a new state.
 */
package app.interstitial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.interstitial.model.InterstitialAction
import app.interstitial.model.InterstitialState
import app.theme.QuaviRoPalettes
import app.ui4.StatusBanner
import com.quaterex.investing.feature.interstitial.broker.ui.BrokerContent

@Composable
fun InterstitialScreen(
    state: InterstitialState,
    onAction: (InterstitialAction) -> Unit
) {
    // Centering here positions only the banner, because the dialog draws in its own window.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (state) {
            is InterstitialState.Initial -> StatusBanner()
            is InterstitialState.Loaded -> {
                Dialog(
                    onDismissRequest = { onAction(InterstitialAction.CloseInterstitial) },
                    properties = DialogProperties(
                        usePlatformDefaultWidth = false
                    )
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize().background(color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.primary),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The header comes first and the broker content sits below it, and both
                        // send their actions through the same onAction.
                        IframeView(iframeText = state.iframeText, onAction = onAction)
                        BrokerContent(
                            dealUrl = state.dealUrl,
                            onAction = onAction
                        )
                    }
                }
            }
            else -> { }
        }
    }
}
