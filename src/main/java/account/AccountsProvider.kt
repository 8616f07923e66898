package account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context

/**
 * Looks up a Google account stored on the device by its e-mail address; null when the device has
 * no account of that name.
 */
class AccountsProvider(private val context: Context) {

    fun getAccount(email: String): Account? = AccountManager.get(context).accounts.firstOrNull { it.name == email }
}
