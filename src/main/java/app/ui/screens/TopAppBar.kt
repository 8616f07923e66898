/*
 * Switches the app bar title between two layouts with a slide and fade: while isValueVisible is
 * true it shows the instrument value, otherwise the exchange row, which alone receives onAction.
 * AnimatedContent keys on the boolean, so each toggle plays one transition.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.instrument.contract.InstrumentTopAppBarModel
import app.instrument.contract.ScreenAction

@Composable
fun TopAppBar(
    isValueVisible: Boolean,
    topAppBarModel: InstrumentTopAppBarModel,
    onAction: (ScreenAction) -> Unit
) {
    // Example with a 400 px width: going to true, the new content enters from +400 to 0 while the
    // old leaves towards -400; going to false reverses both directions.
    AnimatedContent(
        targetState = isValueVisible,
        modifier = Modifier.fillMaxWidth(),
        // Slide direction follows whether the value is being shown or hidden.
        transitionSpec = {
            (slideInHorizontally(initialOffsetX = { fullWidth ->
                if (targetState) fullWidth else -fullWidth
            }) + fadeIn()).togetherWith(
                slideOutHorizontally(targetOffsetX = { fullWidth ->
                    if (targetState) -fullWidth else fullWidth
                }) + fadeOut()
            )
        },
        label = "app_bar_animation",
    ) { value ->
        if (value) {
            // The lambda's value, not isValueVisible, picks the branch, so outgoing content keeps
            // its own layout while it animates away.
            InstrumentTitleWithValue(topAppBarModel.value)
        } else {
            InstrumentTitleWithExchangeRow(topAppBarModel.exchange, onAction)
        }
    }
}
