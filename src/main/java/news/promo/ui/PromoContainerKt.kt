/*
 * Lays out the native promo card, a rounded box in the secondary background color. It holds a
 * padded column with the header, bullet points, subscription buttons and the about-pro link. Every
 * interactive element sends the same OpenLanding intent through onAction, and all text is resolved
 * by key through getTerm.
 */
package news.promo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import app.ui.modifiers.testTag
import subscription.model.SubscriptionIntent
import subscription.model.SubscriptionState

@Composable
fun PromoContainer(
    viewState: SubscriptionState.Loaded,
    onAction: (SubscriptionIntent) -> Unit,
    getTerm: (String) -> String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.secondary,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        // The PROMO_CONTAINER tag lets UI tests find the card's content column.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .fillMaxWidth()
                .testTag("PROMO_CONTAINER")
        ) {
            PromoHeader(getTerm = getTerm)
            // Only the trial-availability flag of the loaded state reaches the bullets, while the
            // whole state goes to SubscriptionButtons.
            BulletPoints(viewState.isTrialPeriodAvailable, getTerm)
            // Any plan selection opens the landing page
            SubscriptionButtons(viewState) {
                onAction.invoke(SubscriptionIntent.OpenLanding)
            }
            AboutProButton({ onAction.invoke(SubscriptionIntent.OpenLanding) }, getTerm)
        }
    }
}
