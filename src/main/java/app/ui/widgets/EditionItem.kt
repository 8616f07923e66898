/*
 * Draws one full-width row for an edition: a flag icon, the edition name and, only when the
 * edition is checked, a tinted check mark. Taps hand the edition back to onClick. Taps are
 * switched off while the edition is checked or disabled is true. For example, isChecked true with
 * disabled false still gives a row that ignores taps.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.edition2.Edition
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun EditionItem(
    edition: Edition,
    onClick: (Edition) -> Unit = {},
    disabled: Boolean = false,
) {
    // Colors come from the palette resolved against the current Material colors, so the row
    // follows the active theme.
    val theme = AppPalettes.resolveTheme(MaterialTheme.colors)
    // Background and clickable come before padding, so the colored and tappable area includes the
    // 16 dp and 12 dp insets. The row is tagged with the edition's iso code.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = theme.backgroundColor.primary)
            .clickable(
                enabled = !(edition.isChecked || disabled),
                onClick = { onClick(edition) }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag(edition.iso),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the flag as decorative for accessibility services.
        Image(
            painter = painterResource(id = edition.flagResource),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 12.dp)
                .size(24.dp)
        )
        // weight(1f) gives the name all the width left after the flag and the optional check, so a
        // long name ellipsizes on one line instead of pushing the check mark out of the row.
        Text(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f),
            text = edition.editionName,
            style = AppTypography.B16Reg.style,
            color = theme.textColor.primary,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // When the mark is absent, the weighted name expands into the freed space.
        if (edition.isChecked) {
            Image(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(theme.textColor.primary)
            )
        }
    }
}
