/*
 * Builds logged-in user parameters from the current user and the stored ad key values, copying
 * each value into a fixed short key.
 */
package analytics2

import ads.data.AdsRepository
import user.UserState

class LoggedInUserParams(
    private val adsRepository: AdsRepository,
    private val userState: UserState
) {

    fun loggedInParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()

        val mUser = userState.user.value
        // With no current user, User_type still says Logged_in and User_ID falls back to "0".
        val userID = mUser?.userId ?: "0"

        params["User_ID"] = userID
        params["User_type"] = "Logged_in"

        // Without ad key values, only User_ID and User_type are returned.
        adsRepository.dfpKeyValue?.let { dfpKeyValue ->
            params["already_l"] = dfpKeyValue.alreadyLead
            params["b1"] = dfpKeyValue.plus500
            params["b3"] = dfpKeyValue.compass
            params["b2"] = dfpKeyValue.currency
            params["b4"] = dfpKeyValue.markets
        }
        return params
    }

}
