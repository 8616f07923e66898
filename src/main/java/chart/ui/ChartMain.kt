/*
 * Composable chart hint that shows an icon and a text line chosen by screen orientation: the
 * enlarge icon and hint in portrait, and the rotate icon and hint otherwise. The inner column
 * reacts to clicks only outside portrait, calling onClick. The hint text comes from the injected
 * TermResolver, and colors and typography come from the app theme.
 */
package chart.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chartassets.ChartColors
import chart.hints.ChartHints
import chartassets.ChartIcons
import app.ui.modifiers.testTag
import org.koin.compose.koinInject
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun ChartMainContent(termResolver: TermResolver = koinInject(), onClick: () -> Unit = {}) {
    val orientation = LocalConfiguration.current.orientation
    // Any orientation other than ORIENTATION_PORTRAIT, landscape or undefined alike, counts as
    // non-portrait and gets the rotate variant and click handling.
    val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.appColors().backgroundColor.value)
            .testTag("chartMainContainer"),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .clickable(enabled = !isPortrait, onClick = onClick)
                .testTag("chartInnerColumnContainer"),
        ) {
            val iconPainter = if (isPortrait) {
                painterResource(ChartIcons.enlargeResId)
            } else {
                painterResource(ChartIcons.rotateResId)
            }
            
            val text = if (isPortrait) {
                termResolver.resolve(ChartHints.enlargeHint)
            } else {
                termResolver.resolve(ChartHints.rotateHint)
            }

            // A null contentDescription lets accessibility services skip the icon and rely on the
            // text below.
            Image(painter = iconPainter, contentDescription = null)

            // The text is centered, capped at three lines, and separated from the icon by 19.5dp
            // of top padding.
            Text(
                text = text,
                color = colorResource(ChartColors.primaryTextColorResId),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 19.5f.dp),
                maxLines = 3,
                style = AppTypography.H17Reg.value(),
            )
        }
    }
}
