/*
 * Groups the webinar, the phone number, the entered code and a verifying flag, all carried by the
 * success state.
 */
package app.webinar.verify2

import webinar3.WebinarData

data class CodeData(
    val webinar: WebinarData,
    val phone: String,
    val code: String,
    val isVerifyingCode: Boolean,
)
