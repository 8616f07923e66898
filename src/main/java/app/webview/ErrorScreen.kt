/*
 * Draws a full-screen offline error state: a close icon in the top-right corner, an error image, a
 * title and a subtitle, an outlined reload button, then ErrorScreenFooter. All text comes from
 * termProvider, and every color comes from AppPalettes.resolveTheme(MaterialTheme.colors), so the
 * screen follows the current Material colors. It holds no state, and both actions go straight to
 * the caller's callbacks.
 */
package app.webview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import app.content.TermResolver
import com.quaterex.investing.R
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.strings.UiStrings

@Composable
internal fun ErrorScreen(
    termProvider: TermResolver,
    onClose: () -> Unit,
    onReload: () -> Unit,
) {
    // The background is applied before the 20dp horizontal padding, so it fills the whole screen.
    // The padding then insets every child, including the close icon row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.base)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Close button row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // Because clickable comes before padding and size, the tap area includes the 17dp top
            // padding. That makes the target 13dp wide and 30dp tall.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onClose() }
                    .padding(top = 17.dp)
                    .size(13.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(AppPalettes.resolveTheme(MaterialTheme.colors).iconColor.secondary),
            )
        }
        // The 22dp top padding sits inside the fixed 48dp width. The gap above the image therefore
        // counts toward the image's own bounds rather than acting as spacing outside it.
        Image(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier
                .width(48.dp)
                .padding(top = 22.dp),
            contentScale = ContentScale.Fit,
        )

        Text(
            text = termProvider.resolve(UiStrings.offlineMessage),
            style = AppTypography.H24Bold.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
            modifier = Modifier.padding(top = 20.dp),
        )
        // Only this text is centered, since the longer subtitle is the one likely to wrap across
        // lines.
        Text(
            text = termProvider.resolve(UiStrings.unlockInsightsLabel),
            style = AppTypography.H16RegL24.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 10.dp),
        )
        // A transparent background leaves only the 1dp border visible. The border uses
        // buttonTextColor.base while the label uses buttonTextColor.accent.
        OutlinedButton(
            onClick = onReload,
            modifier = Modifier.padding(top = 30.dp),
            border = BorderStroke(1.dp, AppPalettes.resolveTheme(MaterialTheme.colors).buttonTextColor.base),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
        ) {
            Text(
                text = termProvider.resolve(UiStrings.reloadLabel),
                style = AppTypography.H17Reg.style,
                color = AppPalettes.resolveTheme(MaterialTheme.colors).buttonTextColor.accent,
                modifier = Modifier.padding(3.dp),
            )
        }
        // With Arrangement.Top, the footer stacks directly below the button, and no extra space
        // pushes it to the bottom of the screen.
        ErrorScreenFooter()
    }
}
