/*
 * Wraps the user record in the data envelope the server returns, with data required.
 */
package com.quaterex.investing.feature.subscriptions.dialog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class UserProfileResponse(
    @Json(name = "data")
    public val data: UserDataResponse,
)
