/*
 * Draws the More menu section for a user without a subscription from one ContentState.UnSubscribed
 * snapshot, and hands taps on the banner, the header and the items to onAction as BannerActions
 * instead of changing state itself. The offer banner is drawn only when state.model is present.
 * The header asks for ExpandBanner, so the items animate in or out only when the caller supplies a
 * new state with isExpanded changed.
 */
package app.markets.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.theme.appColors
import app.ui.compose3.parseColor
import app.ui.header.NewsHeader
import banner.ui.BannerActionButton
import banner.ui.BannerIcon
import banner.ui.BannerSubtitle
import banner.ui.Title
import markets.expandable.ExpandableListItem

/** More menu section for a user without a subscription: the offer banner (when loaded) above the expandable items. */
@Composable
fun SectionScreen(state: ContentState.UnSubscribed, onAction: (BannerAction) -> Unit) {
    // Padding comes before background, so the 4dp rounded background is drawn inside the 7dp
    // margin, not under it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(7.dp)
            .background(MaterialTheme.colors.appColors().backgroundColor.primary, RoundedCornerShape(CornerSize(4.dp))),
    ) {
        // A null model skips the whole banner box, while the header and items below still render.
        // Background is applied before clip, so the clip cuts only the children to the same corner
        // radius.
        state.model?.let { model ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction(BannerAction.OpenLp) }
                    .background(model.bg.color.parseColor(), RoundedCornerShape(CornerSize(model.bg.cornerRadius.dp)))
                    .clip(RoundedCornerShape(CornerSize(model.bg.cornerRadius.dp))),
            ) {
                // Box stacks its children from the top-start corner, so the subtitle and the 72dp
                // row start at the same origin.
                BannerSubtitle(model)
                Row(modifier = Modifier.fillMaxWidth().height(72.dp), verticalAlignment = Alignment.CenterVertically) {
                    BannerIcon(model)
                    Title(model)
                    BannerActionButton(model, onAction)
                }
            }
        }
        // The header is always drawn, whether or not a banner model is present.
        NewsHeader(state.isExpanded) { onAction(BannerAction.ExpandBanner) }
        // Each item gets its own AnimatedVisibility driven by the one isExpanded flag, so all
        // items fade and resize together over 300ms.
        state.dataItems.forEach { item ->
            AnimatedVisibility(
                visible = state.isExpanded,
                enter = fadeIn(tween(300)) + expandVertically(tween(300)),
                exit = fadeOut(tween(300)) + shrinkVertically(tween(300)),
            ) {
                ExpandableListItem(item) { onAction(item.action) }
            }
        }
        // This 8dp gap stays inside the rounded background, below the last item, or below the
        // header when collapsed.
        Spacer(Modifier.height(8.dp))
    }
}
