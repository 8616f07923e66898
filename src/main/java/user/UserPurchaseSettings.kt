package user

/**
 * Whether in-app store purchases are offered to the current user, and what the user has paid for.
 */
interface UserPurchaseSettings {
    fun isStorePurchaseEnabled(): Boolean

    fun canAccessStorePurchase(): Boolean

    /** A paid plan: a Pro or ads-free type of the user, or a purchase the billing repository keeps. */
    fun hasActivePurchase(): Boolean

    fun isPurchased(): Boolean = hasActivePurchase()

    fun hasActiveSubscription(): Boolean = hasActivePurchase()

    fun isSubscribed(): Boolean = hasActivePurchase()

    fun isPremium(): Boolean = hasActivePurchase()

    val isProArticlesEnabled: Boolean get() = hasActivePurchase()

    /** A Pro plan: the user's PRO, PRO_RTQ or PRO_PLUS type. */
    fun isProUser(): Boolean

    fun isInsightsPurchased(): Boolean = isProUser()

    /** Real-time quotes: the user's PRO_RTQ type. */
    fun isRtqPurchased(): Boolean

    /** The answers are read on demand, so by default there is nothing to reload. */
    fun refresh() {}
}

val UserPurchaseSettings.isProUser: Boolean
    get() = isProUser()
