/*
 * Renders the instrument title above a row with a flag image, a subtitle and, when the instrument
 * has siblings, an arrow icon. The whole column is the tap target, and a tap sends
 * ScreenAction.OpenSiblingsDialog through onAction. Both the click and the arrow depend on
 * model.hasSiblings, so the arrow appears exactly when tapping does something.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quaterex.investing.R
import app.instrument.contract.ScreenAction
import app.instrument.contract.TopAppBarExchangeModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography as Term
import app.ui.modifiers.testTag

@Composable
fun InstrumentTitleWithExchangeRow(
    model: TopAppBarExchangeModel,
    onAction: (ScreenAction) -> Unit,
) {
    Box {
        // With enabled set to false, the clickable modifier ignores taps and the column is not
        // exposed as clickable, so instruments without siblings never emit OpenSiblingsDialog.
        Column(
            modifier = Modifier.clickable(
                enabled = model.hasSiblings,
                onClick = { onAction(ScreenAction.OpenSiblingsDialog) })
                .testTag("instrumentTitleWithExchangeRow"),
        ) {
            // The title is kept to one line with an ellipsis, so a long instrument name cannot
            // push the exchange row down.
            Text(
                text = model.title,
                color = MaterialTheme.colors.resolveTheme().textColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Term.H17Bold.style,
                modifier = Modifier.testTag("instrumentTitle")
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The flag is decorative, with a null contentDescription, and fixed at 16dp so the
                // row keeps its size whether or not the image has loaded.
                AsyncImage(model = model.flagUrl, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = model.subtitle,
                    color = MaterialTheme.colors.resolveTheme().textColor.secondary,
                    style = Term.B13Reg.style,
                    modifier = Modifier.testTag("instrumentSubTitle")
                )
                // This uses the same condition as the clickable's enabled flag, which keeps the
                // visual hint in step with whether a tap does anything.
                if (model.hasSiblings) {
                    Icon(
                        painterResource(id = R.drawable.ic_siblings_arrow),
                        contentDescription = null,
                        tint = MaterialTheme.colors.resolveTheme().textColor.primary
                    )
                }
            }
        }
    }
}
