/*
 * Draws one banner page in Compose as a column fixed at 200 dp tall. The column holds a one-line
 * title, a body of up to two centered lines and a vector image, spaced 8 dp apart. The image takes
 * whatever height is left after the text.
 */
package app.banner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.banner6.BannerContent
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun BannerItemContent(
    content: BannerContent,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = content.title,
            color = MaterialTheme.colors.appColors.textColor.primary,
            maxLines = 1,
            style = AppTypography.H17Med.style,
        )

        // Body text past two lines is cut off. Only the body sets center alignment; the title is
        // centered only as a child of the column.
        Text(
            text = content.body,
            color = MaterialTheme.colors.appColors.textColor.secondary,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = AppTypography.B16Reg.style,
        )

        // weight(1.0f) gives the image the space left over after both texts and the gaps. A taller
        // body therefore shrinks the image; the column itself stays at 200 dp.
        Image(
            imageVector = ImageVector.vectorResource(content.imageResource),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f)
        )
    }
}
