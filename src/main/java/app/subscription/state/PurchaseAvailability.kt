/*
 * Allows purchase only when not force-disabled and store purchasing is enabled; a true flag skips
 * the settings call.
 */
package app.subscription.state

import user.UserPurchaseSettings

class PurchaseAvailability(
    private val userPurchaseSettings: UserPurchaseSettings,
    private val isForceDisabled: Boolean,
) {

    fun canPurchase(): Boolean = !isForceDisabled && userPurchaseSettings.isStorePurchaseEnabled()
}
