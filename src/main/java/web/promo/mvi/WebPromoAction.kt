/*
 * Actions the webinar promo screen dispatches: ScreenLoad and Reload carry the webinar id and
 * entry point, and the rest carry no data.
 */
package web.promo.mvi

/**
 * This class defines actions for the webinar screen MVI architecture.
 */
sealed interface WebPromoAction {

    data class ScreenLoad(
        val webinarId: String,
        val entryPoint: String
    ) : WebPromoAction

    data object RegisterClicked : WebPromoAction
    data object WebinarClosed : WebPromoAction
    /**
     * Reload carries the same two fields as ScreenLoad.
     */
    data class Reload(val webinarId: String, val entryPoint: String) : WebPromoAction
    data object Register : WebPromoAction
    data object Share : WebPromoAction
    data object InsertToCalendar : WebPromoAction
    data object StartWebinar : WebPromoAction
    data object FinishWebinar : WebPromoAction
}
