/*
 * Returns fixed parameters marking the user as not logged in, with User_ID "0".
 */
package analytics2

class GuestUserParams {

    fun guestParams(): Map<String, String> {

        val params = mutableMapOf<String, String>()

        params["User_ID"] = "0"
        params["User_type"] = "Not_Logged_in"

        return params
    }
}
