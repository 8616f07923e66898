package user

/**
 * Whether in-app store purchases are offered to the current user.
 */
interface UserPurchaseSettings {
    fun isStorePurchaseEnabled(): Boolean

    fun canAccessStorePurchase(): Boolean

    /** Both answers are read on demand, so by default there is nothing to reload. */
    fun refresh() {}
}
