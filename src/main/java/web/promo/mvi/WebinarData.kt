/*
 * Holds one webinar's display and registration details as an immutable value. Time appears both as
 * display text and as start and end Long timestamps, and registration both as a flag and as a
 * button state.
 */
package web.promo.mvi

data class WebinarData(
    val entryPoint: String,
    val id: String,
    val title: String,
    val companyName: String,
    val expertName: String,
    val expertImageUrl: String,
    val brokerDealId: String,
    val type: String,
    val registeredUsers: String,
    val description: String,
    val url: String,
    val href: String,
    val time: String,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val isPhoneVerificationNeeded: Boolean,
    val isRegistered: Boolean,
    val showOnWeb: Boolean,
    val showCalendarButton: Boolean,
    val statusButtonState: RegistrationStatus,
)
