/*
 * Draws a 330dp-tall card from a slider item. A remote image, which may be an SVG, is cropped to
 * cover the whole card. When the item has a secondary button, its text sits over the bottom of the
 * image as a one-line link that sends a ButtonClick event with the button's deep link to onAction.
 * The composable keeps no state, and onAction is its only output.
 */
package app.ui.items2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.text.MarkdownText
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import ui.slider.SliderContent
import ui.slider.SliderEvent

/**
 * Nothing is ever sent to onAction unless item.secondaryButton is non-null and its text is tapped.
 */
@Composable
fun showActions(item:SliderContent.RegularSliderContent,
     onAction: (SliderEvent) -> Unit,
){
     // Box draws its children in the order they are declared, so the image is painted first and
     // the bottom action area lies on top of it.
     Box(
          modifier = Modifier
              .fillMaxWidth()
              .height(330.dp),
     ) {
          // The request loads the source at its intrinsic size, and ContentScale.Crop then scales
          // it to cover the full width and 330dp height, trimming whichever edges overflow.
          // allowHardware(false) asks Coil for software bitmaps, and the null contentDescription
          // marks the image as decorative.
          Image(
               painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                         .data(item.secondaryImageUrl)
                         .decoderFactory(SvgDecoder.Factory())
                         .size(Size.ORIGINAL)
                         .crossfade(true)
                         .allowHardware(false)
                         .build()
               ),
               contentDescription = null,
               modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
               alignment = Alignment.Center,
               contentScale = ContentScale.Crop,
          )
          // Action area pinned to the bottom of the card
          Box(
               modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 40.dp, vertical = 4.dp),
               contentAlignment = Alignment.Center,
          ) {
               // A null secondaryButton leaves the action area empty, so the card is only an image
               // with nothing to tap. Because of the 40dp horizontal padding, the clickable text
               // is 80dp narrower than the card, and long button text is cut to one line with an
               // ellipsis.
               item.secondaryButton?.let { secondaryButton ->
                    MarkdownText(
                         text = secondaryButton.text,

                         modifier = Modifier.fillMaxWidth()

                              .clickable { onAction(SliderEvent.ButtonClick(secondaryButton.deepLink)) },
                         color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).colors.accent,
                         textAlign = TextAlign.Center,
                         overflow = TextOverflow.Ellipsis,
                         maxLines = 1,
                         style = AppTypography.B14Med.textStyle
                    )
               }
          }
     }


}
