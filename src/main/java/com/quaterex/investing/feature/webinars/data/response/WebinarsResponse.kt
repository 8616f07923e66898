/*
 * Models the webinar list reply: a data array whose entries carry screen data holding one
 * WebinarData. WebinarData combines the webinar list, the ids the user registered for and a user
 * status.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebinarsResponse(
  @Json(name = "data") val data: List<Data>,
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "screen_data") val screenData: ScreenData,
  )

  @JsonClass(generateAdapter = true)
  data class ScreenData(
    @Json(name = "webinar_data") val webinarData: WebinarData,
  )

  /**
   * errorCode is nullable, so it may be null or missing from the JSON.
   */
  @JsonClass(generateAdapter = true)
  data class UserStatus(
    @Json(name = "errorCode") val errorCode: String?,
  )

  /**
   * All Webinar fields are non-nullable, so an object that lacks any of them or sets one to null
   * fails to parse. start_timestemp must be a JSON number that fits in a Long.
   */
  @JsonClass(generateAdapter = true)
  data class Webinar(
    @Json(name = "webinar_ID") val id: String,
    @Json(name = "webinar_title") val title: String,
    @Json(name = "companyName") val companyName: String,
    @Json(name = "fullExpertName") val expertName: String,
    @Json(name = "expertImage") val expertImageUrl: String,
    @Json(name = "broker_deal_id") val brokerDealId: String,
    @Json(name = "webinar_type") val type: String,
    @Json(name = "gotowebinar_url") val url: String,
    @Json(name = "start_timestemp") val startTimestamp: Long,
    @Json(name = "active_status") val status: String,
  )

  @JsonClass(generateAdapter = true)
  data class WebinarData(
    @Json(name = "webinarsList") val webinars: List<Webinar>,
    @Json(name = "userRegistrations") val registeredWebinarIds: List<String>,
    @Json(name = "userStatus") val userStatus: UserStatus,
  )
}
