/*
 * Renders a text button that switches between a show-more and a show-less label with a down arrow.
 * The caller's showMore flag and click handler drive it entirely. textProvider supplies the label
 * from the "show_more" or "show_less" key. The test tag switches on the same flag, so tests can
 * tell the two states apart.
 */
package app.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import java.util.Locale
import com.quaterex.investing.R
import app.ui.modifiers.testTag as composableTestTag

@Composable
fun ToggleButton(
    showMore: Boolean,
    onClick: () -> Unit,
    textProvider: (String) -> String
) {
    // The button keeps no state of its own. onClick must flip the caller's flag for the label, tag
    // and arrow to change.
    TextButton(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 8.dp).composableTestTag(if (showMore) "ksShowLess" else "ksShowMore"),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Locale.ROOT keeps the uppercased label independent of the device locale. In
                // Turkish, for example, "i" would otherwise uppercase to a dotted capital.
                Text(
                    text = if (showMore) textProvider("show_less").uppercase(Locale.ROOT) else textProvider("show_more").uppercase(
                        Locale.ROOT
                    ),
                    color = MaterialTheme.colors.appColors.textColor.primary,
                    style = AppTypography.B13Med.style,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The arrow is flipped while the expanded state is shown
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = if (showMore) Modifier.align(Alignment.CenterVertically).rotate(180f) else Modifier.align(Alignment.CenterVertically),
                )

            }
        },
    )
}
