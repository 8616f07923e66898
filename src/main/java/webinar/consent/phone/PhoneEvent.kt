/*
 * Events that drive the phone screen: loading and reloading with webinar data, searching and
 * picking a country, typing the phone, asking for a code by text or call, and showing errors.
 */
package webinar.consent.phone

import com.quaterex.investing.feature.webinar.consent.phone.model.PhoneCodeException
import webinar3.WebinarData

internal sealed interface PhoneEvent {
    data class ScreenLoad(
        val data: WebinarData,
    ) : PhoneEvent

    data class Reload(
        val data: WebinarData,
    ) : PhoneEvent

    data object CallCode : PhoneEvent

    /**
     * Each code request has a separate Clicked variant, so a click and the request itself are
     * distinct events.
     */
    data object CallCodeClicked : PhoneEvent

    data object TextCode : PhoneEvent

    data object TextCodeClicked : PhoneEvent

    data class CountrySearchTyped(
        val text: String,
    ) : PhoneEvent

    data object OpenDorsaDex : PhoneEvent

    data object DismissDorsaDex : PhoneEvent

    data class CountryChanged(
        val data: CountryData,
    ) : PhoneEvent

    data class PhoneTyped(
        val text: String,
    ) : PhoneEvent

    /**
     * Timing an error and showing it are separate events that carry the same exception type.
     */
    data class StartErrorTimer(
        val error: PhoneCodeException,
    ) : PhoneEvent

    data class ShowError(
        val error: PhoneCodeException,
    ) : PhoneEvent
}
