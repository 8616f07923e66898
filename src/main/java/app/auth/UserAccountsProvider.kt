/*
 * Lists the names of all accounts AccountManager exposes to this app, dropping null names.
 */
package app.auth

import android.accounts.AccountManager
import android.content.Context

/***
 * Provider for accounts stored on the device.
 */

class UserAccountsProvider(
    private val context: Context
) {

    fun getAccountNames(): List<String> {
        val accountManager = AccountManager.get(context)
        return accountManager.accounts.mapNotNull { it.name }.toList()
    }
}
