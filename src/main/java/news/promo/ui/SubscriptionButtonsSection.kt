/*
 * Shows up to two subscription buttons, yearly then monthly, each only when the loaded state
 * carries its label, and reports the matching BillingPeriod to onButtonClick. The ButtonRenderer
 * comes from Koin by default, and a caller can pass another. The yearly button is drawn with
 * renderButton and the monthly one with renderButtonPreview.
 */
package news.promo.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag
import org.koin.compose.koinInject
import paywall2.ButtonSize
import subscription.model.BillingPeriod
import subscription.model.SubscriptionState
import ui.button.ButtonRenderer

/**
 * Reusable component for subscription button layouts
 */
@Composable
fun ColumnScope.SubscriptionButtons(
    viewState: SubscriptionState.Loaded,
    buttonRenderer: ButtonRenderer = koinInject(),
    onButtonClick: (BillingPeriod) -> Unit
) {
    // A null yearly label skips the button entirely, so no yearly click can be reported.
    viewState.yearlyButtonText?.let {
        buttonRenderer.renderButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(width = 275.dp, height = 44.dp)
                .testTag("yearlyButton"),
            buttonType = ButtonSize.BIG,
            text = it,
            onClick = { onButtonClick(BillingPeriod.YEARLY) }
        )
    }

    // The spacer is always emitted, so the 11dp gap remains even when one or both buttons are
    // absent.
    Spacer(Modifier.size(11.dp))
    viewState.monthlyButtonText?.let {
        // The "monthlyButton" and "yearlyButton" test tags let UI tests find each button.
        buttonRenderer.renderButtonPreview(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(width = 275.dp, height = 44.dp)
                .testTag("monthlyButton"),
            buttonType = ButtonSize.BIG,
            text = it,
            onClick = { onButtonClick(BillingPeriod.MONTHLY) }
        )
    }
}
