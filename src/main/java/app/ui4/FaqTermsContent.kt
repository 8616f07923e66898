/*
 * Builds a centered column holding a tinted icon, a title, a description and a tappable rich-text
 * line. Each text is looked up through the supplied term provider from an UnsupportedStrings key.
 * Only the last line reacts to taps, and it passes them to onFaqClick. The caller's modifier and
 * vertical arrangement shape the column.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.Drawables
import app.text.span.StyledSpanText
import app.content.TermResolver as TermProvider
import app.theme.resolveTheme
import app.ui.compose3.AppTypography as TextStyles

/**
 * verticalArrangement has a default but comes before required parameters, so a caller that skips
 * it must pass termProvider and onFaqClick by name.
 */
@Composable
fun showFaqTerms(
    modifier: Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    termProvider: TermProvider,
    onFaqClick: () -> Unit
) {
    // Center alignment places each child in the middle, while TextAlign.Center inside the fixed
    // 296.dp widths keeps wrapped lines centered too.
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val colors = resolveTheme(MaterialTheme.colors)
        // A null contentDescription makes accessibility services treat the 42.dp icon as
        // decorative.
        Image(
            imageVector = ImageVector.vectorResource(Drawables.termsIcon),
            contentDescription = null,
            modifier = Modifier.size(42.dp),
            colorFilter = ColorFilter.tint(colors.palette.iconTint)
        )

        // The title sits 16.dp below the icon and uses the H17Med style, while the two following
        // lines use B14Reg.
        Text(
            text = termProvider.resolve(UnsupportedStrings.getUnsupportedTitle()),
            modifier = Modifier
                .padding(top = 16.dp)
                .width(296.dp),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.H17Med.style
        )

        // The description sits 10.dp under the title, and the link line after it has no top
        // padding, so it follows directly.
        Text(
            text = termProvider.resolve(UnsupportedStrings.getUnsupportedDescription()),
            modifier = Modifier
                .padding(top = 10.dp)
                .width(296.dp),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.B14Reg.style
        )

        // The bold markers become HTML tags for the rich text
        StyledSpanText(
            text = termProvider.resolve(UnsupportedStrings.getUnsupportedFaqLink())
                .replace("%startbold%", "<b>")
                .replace("%endbold%", "</b>"),
            modifier = Modifier.width(296.dp),
            style = TextStyles.B14Reg.style.copy(
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                textAlign = TextAlign.Center
            ),
            spanStyle = TextStyles.B14Reg.style
                .copy(color = resolveTheme(MaterialTheme.colors).palette.highlight)
                .toSpanStyle(),
            onClick = onFaqClick
        )
    }
}
