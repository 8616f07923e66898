package subscription.data

import com.quaterex.investing.services.subscription.model.SubscriptionStatus2 as SubscriptionStatus
import app.preferences.storage.AppPreferences

/**
 * Single responsibility: persists and retrieves the user's last-known subscription status
 * from local preferences.
 */
class SubscriptionStatusStore(
    private val prefsManager: AppPreferences,
) {

    /**
     * Returns the stored [SubscriptionStatus], or `null` if nothing valid has been saved.
     */
    fun loadStatus(): SubscriptionStatus? {
        // Any failure to read or parse the stored name yields null instead of throwing.
        return try {
            val name = prefsManager.getString("SubscriptionStatusPref", "")
            // valueOf throws for an empty or unrecognised name, such as a renamed enum constant,
            // and the catch turns that into null.
            SubscriptionStatus.valueOf(name ?: "")
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Persists the given [status].
     */
    fun saveStatus(status: SubscriptionStatus) {
        // Stored by enum name, so renaming a constant makes earlier saved values load as null.
        prefsManager.putString("SubscriptionStatusPref", status.name)
    }
}
