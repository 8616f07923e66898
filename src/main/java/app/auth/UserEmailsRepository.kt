package app.auth

import user.UserState
import collections.pool.e_2

/**
 *  Provide user's emails from the device accounts.
 */

class UserEmailsRepository constructor(
    private val userManager: UserState,
    private val userAccountsProvider: UserAccountsProvider
) {

    fun getAccountEmails(): List<String> {
        // Logged-out users get an empty list and the device accounts are never read.
        if (!userManager.isLoggedIn()) {
            return emptyList()
        } else {
            val names = userAccountsProvider.getAccountNames()
            return names.mapNotNull { accountName ->
                when {
                    // matches() requires the whole account name to fit the pattern, not just a
                    // part of it.
                    e_2.j.matcher(accountName).matches() -> accountName
                    else -> null
                }
            }
        }
    }
}
