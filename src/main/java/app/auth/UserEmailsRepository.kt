/*
 * Keeps only the device account names that match the AndroidX email address pattern, and only for
 * a logged-in user.
 */
package app.auth

import user.UserState
import androidx.core.util.PatternsCompat

/**
 *  Provide user's emails from the device accounts.
 */

class UserEmailsRepository constructor(
    private val userManager: UserState,
    private val userAccountsProvider: UserAccountsProvider
) {

    fun getAccountEmails(): List<String> {
        // A logged-out user gets an empty list without any account lookup.
        if (!userManager.isLoggedIn()) {
            return emptyList()
        } else {
            val names = userAccountsProvider.getAccountNames()
            return names.mapNotNull { accountName ->
                when {
                    PatternsCompat.EMAIL_ADDRESS.matcher(accountName).matches() -> accountName
                    else -> null
                }
            }
        }
    }
}
