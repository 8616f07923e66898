/*
 * Lays out the full-screen offline page. From top to bottom it shows a close icon at the top
 * right, an offline illustration, a title and subtitle from OfflineTexts, an outlined reload
 * button, and a stack of placeholder blocks. The close icon and the button only forward taps to
 * onClose and onReload; nothing here holds state. Colours come from the theme palette and text
 * styles from AppTypography, so the page follows the current theme.
 */
package app.offline

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.paywall3.OfflineTexts
import app.theme.palette
import com.quaterex.investing.R
import app.ui.compose3.AppTypography

@Composable
fun offlineContent(
    offlineTexts: OfflineTexts,
    onClose: () -> Unit,
    onReload: () -> Unit
) {
    // Background is applied before the horizontal padding, so the colour spans the full screen
    // width while the content is inset 20 dp on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.palette().backgroundColor.primary)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        onClose()
                    }
                    .padding(top = 17.dp)
                    .size(13.dp),
                alignment = Alignment.TopEnd,
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.palette().icons.tint)
            )
        }
        // Width is fixed at 48 dp and FillWidth scales the drawable to that width. The 22 dp top
        // padding sits inside the width and only adds space above the image.
        Image(
            painter = painterResource(R.drawable.ic_offline),
            contentDescription = null,
            modifier = Modifier
                .width(48.dp)
                .padding(top = 22.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            modifier = Modifier.padding(top = 20.dp),
            text = offlineTexts.title,
            color = MaterialTheme.colors.palette().textColor.primary,
            style = AppTypography.H24Bold.style
        )
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = offlineTexts.subtitle,
            color = MaterialTheme.colors.palette().textColor.secondary,
            style = AppTypography.H16RegL24.style,
            textAlign = TextAlign.Center
        )
        // The transparent background lets the page colour show through, so the button shows only
        // its 1 dp palette outline and its label.
        OutlinedButton(
            onClick = onReload,
            border = BorderStroke(1.dp, MaterialTheme.colors.palette().controls.outline),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
            modifier = Modifier.padding(top = 30.dp)
        ) {
            Text(
                modifier = Modifier.padding(3.dp),
                text = offlineTexts.reload,
                color = MaterialTheme.colors.palette().controls.content,
                style = AppTypography.H17Reg.style
            )
        }
        // Placeholder blocks are drawn after the button, so they fill the lower part of the
        // column.
        renderSkeleton()
    }
}

@Composable
private fun renderSkeleton() {
    // Arrangement.Top adds no spacing of its own. The gaps between blocks come from each block's
    // own top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 30.dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // Background is applied after the padding, so it is drawn inside it. The bar is 16 dp tall
        // and 66 dp narrower than the column, because 33 dp is taken from each side.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .padding(horizontal = 33.dp)
                .background(
                    MaterialTheme.colors.palette().controls.placeholder,
                    RoundedCornerShape(8.dp)
                )
        )
        // Height is set before the top padding, so the 12 dp gap comes out of the 90 dp. The
        // visible block is 78 dp tall with a 12 dp gap above it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .padding(top = 12.dp)
                .background(
                    MaterialTheme.colors.palette().controls.placeholder,
                    RoundedCornerShape(8.dp)
                )
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .padding(top = 12.dp)
                .background(
                    MaterialTheme.colors.palette().controls.placeholder,
                    RoundedCornerShape(8.dp)
                )
        )
        // Same pattern with a 48 dp height, so the visible block is 36 dp tall. It uses a smaller
        // 4 dp corner radius than the blocks above.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(top = 12.dp)
                .background(
                    MaterialTheme.colors.palette().controls.placeholder,
                    RoundedCornerShape(4.dp)
                )
        )

    }
}
