/*
 * Draws a rounded card for subscribed content, with a header that shows or hides a list of items.
 * The composable keeps no state of its own, so the list only changes when the caller passes a new
 * ContentState.Subscribed with isExpanded changed. Header taps and item taps go up through
 * onAction.
 */
package markets.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.ui.header.NewsHeader as ExpandableHeader
import markets.expandable.ExpandableListItem
import app.theme.appColors

@Composable
fun PelbeTo(type: ContentState.Subscribed, onAction: (BannerAction) -> Unit) {

    // The header sends this same action whether the card is expanded or collapsed, and the caller
    // decides what it means.
    fun onEditClicked() {
        onAction(BannerAction.ExpandBanner)
    }

    // Padding comes before background, so the 7 dp margin stays outside the coloured card.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(7.dp)
            .background(
                MaterialTheme.colors.appColors().backgroundColor.primary,
                RoundedCornerShape(CornerSize(4.dp))
            ),
    ) {
        ExpandableHeader(type.isExpanded, { onEditClicked() })
        // Each item gets its own AnimatedVisibility, all driven by one flag, so they fade and
        // resize together over 300 ms.
        type.dataItems.forEach { content ->
            AnimatedVisibility(
                visible = type.isExpanded,
                enter = fadeIn(animationSpec = tween(300)) + expandVertically(
                    animationSpec = tween(300)
                ),
                exit = fadeOut(animationSpec = tween(300)) + shrinkVertically(
                    animationSpec = tween(300)
                )
            ) {
                // The item's own action is forwarded unchanged.
                ExpandableListItem(content, { onAction(content.action) })
            }
        }
        // This bottom gap stays even when the card is collapsed.
        Spacer(Modifier.height(8.dp))
    }
}
