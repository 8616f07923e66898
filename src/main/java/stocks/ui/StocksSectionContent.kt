/*
 * Renders a 72dp banner from a BannerModel, taking the background color and corner radius from
 * model.bg. Box stacks its children, so the description layer and the row of icon, title and
 * action button overlap. The whole area also reports BannerAction.OpenLp when tapped.
 */
package stocks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.news.model.BannerAction
import app.news.model.BannerModel
import app.ui.banner2.BannerActionButton
import app.ui.banner2.BannerDescription
import app.ui.banner2.BannerIcon
import app.ui.banner2.Title
import app.ui.compose3.parseColor

@Composable
fun StocksSectionContent(
    model: BannerModel,
    onAction: (BannerAction) -> Unit,
) {
    // clickable comes before background and clip, so its hit area covers the full 72dp box. The
    // remembered interaction source keeps one instance across recompositions, and the null
    // indication means taps show no ripple. clip comes after background, so the children are cut
    // to the same radius the background is painted with.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                onAction(BannerAction.OpenLp)
            }
            .background(model.bg.color.parseColor(), RoundedCornerShape(CornerSize(model.bg.cornerRadius.dp)))
            .clip(RoundedCornerShape(CornerSize(model.bg.cornerRadius.dp)))
    ) {

        // Emitted first, so it draws beneath the Row in the Box's stacking order.
        BannerDescription(model)
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BannerIcon(model)
            Title(model)
            // Takes the same onAction, so the button reports through the same callback as the
            // banner.
            BannerActionButton(model, onAction)

            // A 4dp trailing gap keeps the action button off the banner's right edge.
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}
