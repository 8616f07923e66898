package ui.flow

import V00.B_2
import solsator.SubscriptionPlans

/**
 * Supplies SubscriptionPlans state to a screen.
 */
interface ScreenStateSource {
    val stateFlow: B_2<SubscriptionPlans>
}
