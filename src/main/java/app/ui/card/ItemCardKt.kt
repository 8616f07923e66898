/*
 * Renders a 280 dp card on the theme background, stacked top to bottom. It shows a centred logo
 * from the primary image URL, a one-line Markdown title and a Markdown subtitle of up to three
 * lines. Fixed spacers and a trailing empty 76 dp box surround the content, and requiredHeight
 * pins the card's height however long the text is. Unlike ActionRow, the card takes no callback
 * and emits no events.
 */
package app.ui.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.text.MarkdownText
import app.theme.AppTheme
import app.ui.compose3.AppTypography
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import ui.slider.SliderContent

@Composable
fun ItemCard(item: SliderContent.ProSliderContent) {
    // The palette is resolved once and shared by the background, title and subtitle colours.
    val colorPalette = AppPalettes.resolveTheme(AppTheme.colorScheme)
    val context = LocalContext.current

    // requiredHeight ignores the parent's height constraints. The fixed parts add up to 32 + 35 +
    // 14 + 2 + 32 + 76 = 191 dp, which leaves 89 dp for the title and subtitle lines.
    Column(modifier = Modifier.fillMaxWidth().requiredHeight(280.dp).background(colorPalette.colors.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(32.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            val painter = rememberAsyncImagePainter(ImageRequest.Builder(context).data(item.primaryImageUrl).decoderFactory(SvgDecoder.Factory()).size(coil.size.Size.ORIGINAL).crossfade(true).allowHardware(false).build())
            // ContentScale.Fit scales the logo to fit inside the 35 dp height without cropping,
            // whereas the banner in ActionRow crops its image.
            Image(painter = painter, contentDescription = null, modifier = Modifier.align(Alignment.Center).fillMaxWidth().requiredHeight(35.dp), alignment = Alignment.Center, contentScale = ContentScale.Fit)
        }
        Spacer(modifier = Modifier.height(14.dp))
        MarkdownText(text = item.title, modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp, vertical = 0.dp), color = colorPalette.colors.onBackground, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.H24Bold.style)
        Spacer(modifier = Modifier.height(2.dp))
        // Padding comes before fillMaxWidth here and after it in the title, but both orders leave
        // the text 60 dp narrower than the card. Text past the third line is ellipsised.
        MarkdownText(text = item.subtitle, modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp).fillMaxWidth(), color = colorPalette.textColor.primary, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 3, style = AppTypography.H17Reg.style)
        Spacer(modifier = Modifier.height(32.dp))
        // This empty box only reserves 76 dp of blank space at the bottom of the card.
        Box(modifier = Modifier.height(76.dp).fillMaxWidth())
    }
}
