package web.promo.mvi

/**
 * This class defines actions for the webinar screen MVI architecture.
 */
internal sealed interface WebinarAction {

    data class ScreenLoad(
        val webinarId: String,
        val entryPoint: String
    ) : WebinarAction

    data object RegisterClicked : WebinarAction
    data object WebinarClosed : WebinarAction
    /**
     * Carries the same ids as ScreenLoad, so loading can be restarted from an error state.
     */
    data class Reload(val webinarId: String, val entryPoint: String) : WebinarAction
    data object Register : WebinarAction
    data object Share : WebinarAction
    data object InsertToCalendar : WebinarAction
    data object StartWebinar : WebinarAction
}
