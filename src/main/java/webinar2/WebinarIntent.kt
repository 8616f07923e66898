package webinar2

/**
 * Sealed, so a when over intents must handle every case; ToggleStartWebinar carries a show flag.
 */
internal sealed interface WebinarIntent {
    data object ScreenLoad : WebinarIntent
    data object Reload : WebinarIntent

    data class ToggleStartWebinar(val id: String, val show: Boolean) : WebinarIntent
    data class Register(val id: String) : WebinarIntent
    data class RegisterClicked(val data: WebinarData) : WebinarIntent
    data class WebinarClicked(val id: String) : WebinarIntent
}
