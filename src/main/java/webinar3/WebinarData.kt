/*
 * Carries the loaded webinar details held by the Success state.
 */
package webinar3

data class WebinarData(
    val id: String,
    val title: String,
    val companyName: String,
    val expertImageUrl: String,
    val isPhoneVerificationNeeded: Boolean,
    val isFromWebinarList: Boolean
)
