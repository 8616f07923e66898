/*
 * Draws a tappable video thumbnail. An image loaded asynchronously from the video URL fills the
 * box, a duration label sits in the bottom-end corner on a rounded overlay, and a tinted play icon
 * is centered over a small filled square. A tap anywhere on the box calls onPlay without a ripple;
 * the caller decides what playing means.
 */
package app.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.ui.modifiers.clickableNoRipple
import com.quaterex.investing.R
import coil.compose.AsyncImage
import video.gallery.model.VideoItemModel
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun showThumbnail(video: VideoItemModel, onPlay: () -> Unit) {
    // The outer Box sets no size, so it takes the caller's constraints. In the card, that means
    // the fixed-ratio media area.
    Box(
        modifier = Modifier.clickableNoRipple { onPlay() }
    ) {
        // FillWidth scales the image to the box width and keeps its aspect ratio, so its height
        // can differ from the box height.
        AsyncImage(
            model = video.youtubeUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
        // Modifier order matters here. The first padding keeps the label 10 dp from the end and 16
        // dp from the bottom. The background is drawn next, and the inner padding then widens that
        // background 7 dp sideways and 3 dp vertically around the text, forming the chip.
        Text(
            text = video.duration,
            color = MaterialTheme.colorScheme.appColors.palette.onOverlay,
            style = AppTypography.C12Reg.textStyle,
            modifier = Modifier
                .padding(end = 10.dp, bottom = 16.dp)
                .align(Alignment.BottomEnd)
                .background(MaterialTheme.colorScheme.appColors.palette.overlay, RoundedCornerShape(2.dp))
                .padding(horizontal = 7.dp, vertical = 3.dp)
        )
        // This box centers both children and sizes itself to the 50 dp icon. The 20 dp square
        // therefore sits in the middle of the icon, and the icon is drawn on top of it.
        Box(modifier = Modifier.align(Alignment.Center), contentAlignment = Alignment.Center) {
            // Filled square behind the play icon
            Spacer(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.appColors.palette.onOverlay)
                    .size(20.dp)
            )
            // ColorFilter.tint recolors the whole vector with the playIcon color, replacing the
            // drawable's own colors.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_play),
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.appColors.palette.playIcon),
            )
        }
    }
}
