/*
 * Pairs each webinar step with a route; ENTER_CODE's route has a phone query placeholder.
 */
package webinar3

enum class WebinarStep(val route: String) {
    ENTER_PHONE("ENTER_PHONE"),
    ENTER_CODE("ENTER_CODE?phone={phone}"),
    CONSENT("CONSENT"),
}
