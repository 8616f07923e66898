/*
 * Draws the enroll button as a box on the accent container colour that holds both the resolved
 * enroll label and a small progress indicator. The checked flag picks which one is visible, by
 * alpha, and also disables the click, so RegisterClicked can be sent only while checked is false.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject
import web.promo.mvi.WebPromoAction
import webinar.analytics.WebinarLabels

/**
 * Enroll button. Emits [WebPromoAction.RegisterClicked] when tapped while
 * [checked] is false; while [checked] is true the label is hidden and a
 * progress indicator is shown instead.
 */
@Composable
public fun ToggleRow(
    checked: Boolean,
    onAction: (WebPromoAction) -> Unit,
    resolver: TermResolver = koinInject(),
) {
    // clickable is applied first, so the touch area covers the background, minimum width and
    // padding; the 114dp minimum width is applied outside the padding, so it includes the 20dp on
    // each side.
    Box(
        modifier =
            Modifier
                .clickable(enabled = !checked) { onAction(WebPromoAction.RegisterClicked) }
                .background(resolveTheme(MaterialTheme.colors).accent.container)
                .defaultMinSize(minWidth = 114.dp)
                .padding(horizontal = 20.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Label and indicator share the box; only one of them is visible at a time.
        Text(
            text = resolver.resolve(WebinarLabels.enroll),
            modifier = Modifier.alpha(if (checked) 0f else 1f),
            color = Color.Black,
            style = AppTypography.B14Med.style,
        )
        // Hiding with alpha rather than removing the Text keeps the label measured in both states,
        // so the box keeps the label's size and does not resize when loading starts or ends; the
        // 14dp indicator is centred over it.
        CircularProgressIndicator(
            modifier =
                Modifier
                    .size(14.dp)
                    .align(Alignment.Center)
                    .alpha(if (checked) 1f else 0f),
            color = Color.Black,
            strokeWidth = 2.dp,
        )
    }
}
