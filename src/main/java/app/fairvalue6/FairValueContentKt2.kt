/*
 * Draws the fair-value strip for a loaded model. A 46dp close label sits underneath, and a
 * tappable row on top shows the price, then either the price value for pro users or an unlock
 * prompt for everyone else. Tapping the row reports a StripClicked event carrying both the
 * instrument and the model through onAction, so the caller decides what the tap does.
 */
package app.fairvalue6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag as composableTestTag
import app.theme.appColors
import fairvalue.FairValueEvent
import fairvalue.FairValueModel
import fairvalue.InstrumentModel
import alritec.ProStrings as FairValueTerms

@Composable
fun FairValueContent(
    isPro: Boolean,
    model: FairValueModel,
    termProvider: TermResolver,
    instrument: InstrumentModel,
    onAction: (FairValueEvent) -> Unit,
) {
    // Box stacks its children in declaration order, so the Row below is drawn over the Text, and
    // both are 46dp high.
    Box(
        modifier = Modifier
            .composableTestTag("fairValueStripContainer"),
    ) {
        Text(
            text = termProvider.resolve(FairValueTerms.close),
            modifier = Modifier
                .background(MaterialTheme.colors.appColors.backgroundColor.primary)
                .fillMaxWidth()
                .height(46.dp)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.appColors.textColor.secondary,
            style = AppTypography.C12Reg.style,
        )
        // clickableNoRipple comes first in the modifier chain, so the tap area also covers the
        // background and the start padding applied after it.
        Row(
            modifier = Modifier
                .clickableNoRipple {
                    onAction(
                        FairValueEvent.StripClicked(
                            instrument = instrument,
                            fairValue = model
                        )
                    )
                }
                .background(MaterialTheme.colors.appColors.backgroundColor.tertiary)
                .padding(start = 16.dp)
                .height(46.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FairValueStrip(model.price, isPro, termProvider)
            // The weighted spacer takes the leftover width and pushes the trailing item to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // isPro picks the trailing item: pro users get the value, and everyone else gets the
            // lock badge.
            if (isPro) {
                FairValueContent(
                    model.priceValue,
                    isPro,
                    termProvider
                )
            } else {
                FairValueTerm(termProvider)
            }
        }
    }
}
