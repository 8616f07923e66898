/*
 * Lists the auth screen routes; two carry a {data} argument placeholder.
 */
package auth2

enum class AuthRoute(val route: String) {
    SIGN_IN("SIGN_IN"),
    SIGN_UP("SIGN_UP"),
    EMAIL_VERIFICATION("EMAIL_VERIFICATION?data={data}"),
    COMPLETE_DETAILS("COMPLETE_DETAILS?data={data}")
}
