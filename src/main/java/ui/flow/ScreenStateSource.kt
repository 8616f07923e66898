/*
 * Exposes a shared flow of SubscriptionPlans values for collectors to observe.
 */
package ui.flow

import kotlinx.coroutines.flow.SharedFlow
import solsator.SubscriptionPlans

interface ScreenStateSource {
    val stateFlow: SharedFlow<SubscriptionPlans>
}
