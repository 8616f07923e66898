/*
 * Draws a full-width, half-transparent backdrop in the dark palette's primary colour with a sheet
 * anchored to its bottom. The sheet shows a loading skeleton or the loaded slider items, depending
 * on the state it is given. A close icon sits on the sheet's top-right corner. Every user action
 * leaves through onAction, and the icon sends SliderEvent.CloseClick.
 */
package app.health

import com.quaterex.investing.R
import ui.slider.SliderEvent
import ui.slider.SliderState
import dynamic.slider.TalteTorContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.appPalettes as warrenAiPalettes
import app.ui.modifiers.testTag

@Composable
fun TalteTor(
    screenState: SliderState,
    onAction: (SliderEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("talteTorContainer")
            .background(MaterialTheme.colors.warrenAiPalettes.darkPalette.primary.copy(alpha = 0.5f)),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The sheet takes its size from its content. Only the top corners are rounded, so the
        // sheet meets the bottom edge squarely.
        Box(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.warrenAiPalettes.backgroundColor.background,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .align(Alignment.BottomCenter)
        ) {
            when (screenState) {
                is SliderState.InitialState -> {
                    HealthSkeleton()
                }

                is SliderState.SuccessState -> {
                    // nextPageScrollKey is passed through as the content's scroll trigger,
                    // together with the items and the same onAction callback.
                    TalteTorContent(
                        scrollTrigger = screenState.nextPageScrollKey,
                        items = screenState.items,
                        onAction = onAction
                    )
                }
            }
            // The icon is declared after the state content, so it draws on top of that content at
            // TopEnd. A null contentDescription leaves it unannounced to accessibility services.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.circle_close_stroke),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.TopEnd)
                    .testTag("talteTorCloseButton")
                    .clickable {
                        onAction(SliderEvent.CloseClick)
                    }
            )
        }
    }
}
