/*
 * Draws a full-width rounded surface row with two decorative images on the left and a bordered
 * text button pushed to the right edge. Tapping the button reports BannerAction.OpenLp through
 * onAction. Its label comes from termResolver, which Koin injects unless a caller passes one.
 */
package stocks.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.news.model.BannerAction
import app.ui.text.AppText
import app.ui.compose3.AppTypography
import app.menu2.BribeVoMenuItems
import org.koin.compose.koinInject
import com.quaterex.investing.R
import app.content.TermResolver
import app.theme.appColors

@Composable
fun RetryPlaceholder(
    termResolver: TermResolver = koinInject(),
    onAction: (BannerAction) -> Unit,
) {
    // Padding comes after background, so the 16dp vertical inset lies inside the painted rounded
    // surface.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.appColors().backgroundColor.surface,
                RoundedCornerShape(CornerSize(4.dp)),
            )
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks both images as decorative, so accessibility services
        // skip them.
        Image(
            painter = painterResource(R.drawable.ic_placeholder_primary),
            contentDescription = null,
            modifier = Modifier.padding(start = 11.dp),
        )
        Image(
            painter = painterResource(R.drawable.ic_placeholder_secondary),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp, end = 2.dp),
        )
        // A weighted spacer takes all leftover width, pushing the button to the row's end whatever
        // the image sizes are.
        Spacer(modifier = Modifier.weight(1f))
        // Modifiers apply outermost first. Border and clickable wrap the whole sized box, so the
        // touch area includes the inner 8dp padding. widthIn caps the button at 110dp and heightIn
        // keeps it at least 40dp tall. wrapContentWidth lets the box shrink to short labels.
        AppText(
            text = termResolver.resolve(BribeVoMenuItems.retry),
            modifier = Modifier
                .border(1.dp, colorResource(R.color.retry_border), RoundedCornerShape(5.dp))
                .clickable {
                    // This inner clickable takes the tap before any clickable parent, but both
                    // send the same OpenLp action.
                    onAction(BannerAction.OpenLp)
                }
                .widthIn(max = 110.dp)
                .heightIn(min = 40.dp)
                .padding(horizontal = 8.dp)
                .wrapContentWidth()
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colors.appColors().textColor.primary,
            style = AppTypography.B14Reg.style,
        )
        // Leaves an 8dp gap between the button and the row's right edge.
        Spacer(modifier = Modifier.width(8.dp))
    }
}
