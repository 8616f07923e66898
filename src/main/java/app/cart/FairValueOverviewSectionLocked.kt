/*
 * Shows the locked fair value section: a row of three labels for the title, upside percentage and
 * uncertainty, with a small unlock button centred below. Every tappable element calls the same
 * onOpenLanding callback, so any tap has the same effect.
 */
package app.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.indicator.drawTextButton
import fairvalue.strings.FairValueStrings
import paywall2.ButtonSize
import paywall2.ProUnlockButton

/**
 * Declared on ColumnScope so that Modifier.align(Alignment.CenterHorizontally) can centre the
 * unlock button; callers must place it inside a Column.
 */
@Composable
fun ColumnScope.FairValueOverviewSectionLocked(
    termProvider: TermResolver,
    onOpenLanding: () -> Unit,
) {
    // SpaceBetween puts the first and last labels at the padded edges and places the middle one
    // with equal gaps on both sides.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween) {
        drawTextButton(
            termProvider.resolve(term = FairValueStrings.fairValueTitle),
            onClick = onOpenLanding
        )

        val upsidePercentText = termProvider.resolve(term = FairValueStrings.upsidePercentText)
        drawTextButton(upsidePercentText,
            onClick = onOpenLanding)

        drawTextButton(
            termProvider.resolve(term = FairValueStrings.uncertaintyText),
            onClick = onOpenLanding
        )
    }
    Spacer(modifier = Modifier.height(height = 8.dp))
    val buttonSize = ButtonSize.SMALL
    ProUnlockButton(
        buttonSize, Modifier.align(Alignment.CenterHorizontally),
        text = termProvider.resolve(term = FairValueStrings.ctaButtonText),
        onClick = onOpenLanding
    )
}
