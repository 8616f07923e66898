/*
 * Lists the inputs to the webinar screen: first load, reload, start toggling, registering and
 * clicks.
 */
package webinar2

internal sealed interface WebinarIntent {
    data object ScreenLoadIntent : WebinarIntent
    data object ReloadIntent : WebinarIntent

    data class ToggleStartWebinarIntent(val id: String, val show: Boolean) : WebinarIntent
    data class RegisterIntent(val id: String) : WebinarIntent
    /**
     * Carries the whole webinar, unlike the other per-webinar intents, which pass only an id.
     */
    data class RegisterClickedIntent(val data: WebinarData) : WebinarIntent
    data class WebinarClickedIntent(val id: String) : WebinarIntent
}
