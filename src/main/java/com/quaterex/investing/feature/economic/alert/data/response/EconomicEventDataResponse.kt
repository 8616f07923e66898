/*
 * Models an event-details reply: a data list of containers, each with an optional screen_data
 * whose event_data carries the event name, currency and flag link. Unlike the alerts reply, every
 * field at every level is nullable, so no key is required.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EconomicEventDataResponse(
    @Json(name = "data") val data: List<ScreenContainer>?,
) {
    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data") val screenData: ScreenData?,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "event_data") val eventData: EventData?,
    )

    @JsonClass(generateAdapter = true)
    data class EventData(
        @Json(name = "event_name") val eventName: String?,
        @Json(name = "currency") val currency: String?,
        @Json(name = "flag_link") val flagLink: String?,
    )
}
