/*
 * Draws a fixed 330 dp banner with an optional one-line link centred along its bottom edge. The
 * banner's background is the item's secondary image, loaded through Coil with SVG decoding and
 * cropped to fill the whole box. Tapping the link does not navigate here; it hands a ButtonClick
 * event carrying the third button's deep link to the caller's onAction callback.
 */
package app.ui.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.theme.AppTheme
import app.ui.compose3.AppTypography
import app.ui.text.MarkdownText
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import ui.slider.SliderContent
import ui.slider.SliderEvent

@Composable
fun ActionRow(item: SliderContent.ProSliderContent, onAction: (SliderEvent) -> Unit) {
    val context = LocalContext.current

    Box(modifier = Modifier.fillMaxWidth().height(330.dp)) {
        // Size.ORIGINAL makes Coil decode the image at its intrinsic size rather than the measured
        // box size, and allowHardware(false) keeps the decoded bitmap in software memory.
        val painter = rememberAsyncImagePainter(ImageRequest.Builder(context).data(item.secondaryImageUrl).decoderFactory(SvgDecoder.Factory()).size(coil.size.Size.ORIGINAL).crossfade(true).allowHardware(false).build())
        Image(painter = painter, contentDescription = null, modifier = Modifier.align(Alignment.Center).fillMaxSize(), alignment = Alignment.Center, contentScale = ContentScale.Crop)
        // The 16 dp strip sits 4 dp above the banner's bottom and is inset 40 dp on each side.
        // When there is no third button the strip draws nothing but still takes part in layout.
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = 40.dp, vertical = 4.dp).height(16.dp), contentAlignment = Alignment.Center) {
            // Copying the property into a local val lets the null check smart-cast it for use
            // inside the click lambda.
            val thirdButton = item.thirdButton
            if (thirdButton != null) {
                MarkdownText(text = thirdButton.text, modifier = Modifier.fillMaxWidth().clickable(onClick = { onAction(SliderEvent.ButtonClick(url = thirdButton.deepLink)) }), color = AppPalettes.resolveTheme(AppTheme.colorScheme).colors.primary, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.B14Med.style)
            }
        }
    }
}
