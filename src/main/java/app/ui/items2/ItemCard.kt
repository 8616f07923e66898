/*
 * Lays out a fixed 280dp card from a slider item, reading only the item and keeping no state of
 * its own. From top to bottom it holds a centered logo from primaryImageUrl, a one-line title, a
 * subtitle of up to three lines and an empty 76dp block, all separated by fixed spacers. Colors
 * are resolved through AppPalettes from the current MaterialTheme color scheme, so they follow the
 * active theme. The card handles no clicks.
 */
package app.ui.items2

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

@Composable
fun showItem(item:SliderContent.RegularSliderContent){
     // requiredHeight holds the card at 280dp whatever the parent allows. The spacers, logo and
     // bottom block take 32+35+14+2+32+76 = 191dp, which leaves 89dp for the title and subtitle
     // together.
     Column(
          modifier = Modifier
              .fillMaxWidth()
              .requiredHeight(280.dp)
              .background(AppPalettes.resolveTheme(MaterialTheme.colorScheme).colors.background),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
     ) {
          // This 32dp gap sits above the logo.
          Spacer(
               modifier = Modifier.height(32.dp),
          )

          // The Box spans the full width and centers the logo. Its fixed 35dp height combined with
          // ContentScale.Fit keeps the aspect ratio, so a 200×100 source is drawn 35dp tall and
          // 70dp wide when the width allows.
          Box(
             modifier = Modifier
                 .fillMaxWidth(),
             contentAlignment = Alignment.Center,
          ){
               // Logo is loaded at its original size, SVG sources supported
               Image(
                    painter = rememberAsyncImagePainter(
                         model = ImageRequest.Builder(LocalContext.current)
                              .data(item.primaryImageUrl)
                              .decoderFactory(SvgDecoder.Factory())
                              .size(Size.ORIGINAL)
                              .crossfade(true)
                              .allowHardware(false)
                              .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                         .align(Alignment.Center)
                         .fillMaxWidth()
                         .requiredHeight(35.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
               )
          }

          // This 14dp gap separates the logo from the title.
          Spacer(
               modifier = Modifier.height(14.dp),
          )
          // The title is kept to one line and ends in an ellipsis when too long. Padding is
          // applied after fillMaxWidth, so the text gets the full width minus 60dp.
          MarkdownText(text = item.title,
               modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 0.dp),
               color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).colors.onBackground,
               textAlign = TextAlign.Center,
               overflow = TextOverflow.Ellipsis,
               maxLines = 1,
               style = AppTypography.H24Bold.textStyle,
          )

          // A 2dp gap keeps the subtitle close under the title.
          Spacer(
               modifier = Modifier.height(2.dp),
          )
          // Here padding comes before fillMaxWidth, but the text width is the same as the title's.
          // Text beyond three lines is cut with an ellipsis and drawn in the palette's secondary
          // text color.
          MarkdownText(text = item.subtitle,
               modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp)
                    .fillMaxWidth(),
               color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.secondary,
               textAlign = TextAlign.Center,
               overflow = TextOverflow.Ellipsis,
               maxLines = 3,
               style = AppTypography.H17Reg.textStyle
          )
          // This 32dp gap separates the subtitle from the bottom block.
          Spacer(
               modifier = Modifier.height(32.dp),
          )
          // The Box reserves 76dp of empty space at the bottom of the card. It has no content or
          // background of its own, so the Column's background shows through.
          Box(
               modifier = Modifier
                   .height(76.dp)
                   .fillMaxWidth(),
          )
     }

}
