/*
 * Draws the outlined pro unlock button: a row of leading icon, label and trailing icon inside a
 * 1dp border with 4dp rounded corners, painted with the theme's pro-button brush. The icons and
 * label are tinted with the outlined-button content colour. ButtonSize only changes the inner
 * padding. The label is the caller's text, or the resolved default term when that text is null.
 */
package paywall2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import com.quaterex.investing.R
import app.terms.ProUnlockTerms
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import org.koin.compose.koinInject

@Composable
fun OutlinedProUnlockButton(
    type: ButtonSize,
    modifier: Modifier = Modifier,
    termResolver: TermResolver = koinInject(),
    text: String? = null,
    onClick: () -> Unit = {},
) {
    // Only the vertical padding differs, so for the same content BIG is 12dp taller than SMALL
    // (14+14 against 8+8).
    val sizeModifier = when (type) {
        ButtonSize.BIG -> {
            Modifier
                .padding(
                    horizontal = 20.dp,
                    vertical = 14.dp,
                )
        }

        ButtonSize.SMALL -> {
            Modifier
                .padding(horizontal = 20.dp, vertical = 8.dp)
        }
    }

    val palette = resolveTheme(MaterialTheme.colors)

    // Order matters: the caller's modifier wraps everything, the border and click area cover the
    // full size, and padding is applied last so it sits inside both. It uses the same test tag as
    // the filled button.
    Row(
        modifier
            .testTag("proUnlockButton")
            .border(
                width = 1.dp,
                brush = palette.brushes.proButton,
                shape = RoundedCornerShape(size = 4.dp),
            )
            .clickable(
                onClick = onClick
            )
            .then(sizeModifier),
    ) {
        // A null contentDescription leaves the icons out of accessibility, so only the label is
        // read.
        Icon(
            painter = painterResource(R.drawable.pro_unlock_leading_icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(10.dp),
            tint = palette.content.onOutlinedButton,
        )
        Spacer(Modifier.width(4.dp))
        // Only null falls back to the default term.
        Text(
            text = text ?: termResolver.resolve(ProUnlockTerms.defaultButtonTerm()),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = palette.content.onOutlinedButton,
            textAlign = TextAlign.Center,
            style = AppTypography.B14Med.style,
        )
        Spacer(Modifier.width(4.dp))
        // This icon has no align, so it takes the Row's default top alignment instead of being
        // centred like the leading icon and the label.
        Icon(
            painter = painterResource(R.drawable.pro_unlock_trailing_icon),
            contentDescription = null,
            modifier = Modifier.size(width = 10.dp, height = 11.dp),
            tint = palette.content.onOutlinedButton,
        )
    }
}
