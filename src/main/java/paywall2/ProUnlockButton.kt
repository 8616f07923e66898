/*
 * Draws the filled pro unlock button. It has the same row of leading icon, label and trailing icon
 * as the outlined one, but the pro-button brush fills a 4dp rounded background, and the content
 * uses the filled-button colour. ButtonSize sets only the padding. A null text falls back to the
 * resolved default term.
 */
package paywall2

import androidx.compose.foundation.background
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
fun ProUnlockButton(
    type: ButtonSize,
    modifier: Modifier = Modifier,
    termResolver: TermResolver = koinInject(),
    text: String? = null,
    onClick: () -> Unit = {},
) {
    // BIG pads 20dp by 14dp and SMALL pads 20dp by 8dp, so BIG ends up 12dp taller for the same
    // content.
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

    // The background is drawn before the padding, so the brush fills the padded area as well.
    // clickable also comes before the padding, so taps in the padding count. The test tag matches
    // the outlined button's.
    Row(
        modifier
            .testTag("proUnlockButton")
            .background(
                palette.brushes.proButton,
                RoundedCornerShape(size = 4.dp),
            )
            .clickable(
                onClick = onClick
            )
            .then(sizeModifier),
    ) {
        // The icons have no contentDescription, so screen readers announce only the label.
        Icon(
            painter = painterResource(R.drawable.pro_unlock_leading_icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(10.dp),
            tint = palette.content.onFilledButton,
        )
        Spacer(Modifier.width(4.dp))
        // Text passed by the caller wins, and the default term is resolved only when it is null.
        Text(
            text = text ?: termResolver.resolve(ProUnlockTerms.defaultButtonTerm()),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = palette.content.onFilledButton,
            textAlign = TextAlign.Center,
            style = AppTypography.B14Med.style,
        )
        Spacer(Modifier.width(4.dp))
        // Without its own align, this icon sits at the Row's default top alignment, not centred
        // like the other two.
        Icon(
            painter = painterResource(R.drawable.pro_unlock_trailing_icon),
            contentDescription = null,
            modifier = Modifier.size(width = 10.dp, height = 11.dp),
            tint = palette.content.onFilledButton,
        )
    }
}
