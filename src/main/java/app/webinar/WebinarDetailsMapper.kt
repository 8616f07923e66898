/*
 * Converts a webinar details response into the WebinarData the screen uses, reading only the first
 * webinar. It turns the HTML title and link into plain text, converts second-based timestamps to
 * milliseconds, and formats the start time for display. It also derives the calendar and button
 * state from the status string and the user's registered ids.
 */
package app.webinar

import androidx.core.text.HtmlCompat
import app.core.TimeFormatter as DateFormatter
import com.quaterex.investing.feature.webinar.details.data.response.WebinarDetailsResponse
import java.util.concurrent.TimeUnit
import web.promo.mvi.RegistrationStatus
import web.promo.mvi.WebinarData

class WebinarDetailsMapper(private val dateFormatter: DateFormatter) {

    fun toDetails(response: WebinarDetailsResponse.WebinarData, entryPoint: String): WebinarData {
        // first() throws NoSuchElementException when the list is empty, so the response must hold
        // at least one webinar.
        val webinarEvent = response.webinars.first()

        val isRegistered = response.registeredWebinarIds.contains(webinarEvent.id)
        val webinarFinished = webinarEvent.status == "finished"
        val webinarStarted = webinarEvent.status == "started"
        // Any status other than the two known strings, including unknown values, counts as not yet
        // started, which enables the calendar button.
        val webinarNotStartedOrFinished = !webinarStarted && !webinarFinished

        return WebinarData(
            entryPoint = entryPoint,
            id = webinarEvent.id,
            title = webinarEvent.title.toPlainText(),
            brokerDealId = webinarEvent.brokerDealId,
            companyName = webinarEvent.companyName,
            expertName = webinarEvent.expertName,
            description = webinarEvent.description,
            expertImageUrl = webinarEvent.expertImageUrl,
            url = webinarEvent.url,
            href = webinarEvent.href.toPlainText(),
            type = webinarEvent.type,
            registeredUsers = webinarEvent.registeredUsers,
            time = dateFormatter.formatWithDefaultLocale(
                TimeUnit.SECONDS.toMillis(webinarEvent.startTimestamp),
                "EEE, MMM dd, yyyy HH:mm",
            ),
            startTimestamp = TimeUnit.SECONDS.toMillis(webinarEvent.startTimestamp),
            endTimestamp = TimeUnit.SECONDS.toMillis(webinarEvent.endTimestamp),
            isPhoneVerificationNeeded = response.userStatus.errorCode == "_STATUS_PHONE_NOT_VERIFIED",
            isRegistered = isRegistered,
            showOnWeb = false,
            showCalendarButton = webinarNotStartedOrFinished,
            statusButtonState = when {
                // Finished takes priority over registration. Otherwise a registered user gets
                // Start once the webinar has started and Registered before that, and an
                // unregistered user gets Register(false) even while it runs.
                webinarFinished -> RegistrationStatus.Finished
                isRegistered -> if (webinarStarted) {
                    RegistrationStatus.Start
                } else {
                    RegistrationStatus.Registered
                }

                else -> RegistrationStatus.Register(false)
            },
        )
    }

    /**
     * Parses the string as HTML and keeps only its text, so "<b>Q&amp;A</b>" becomes "Q&A".
     */
    private fun String.toPlainText(): String {
        return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }
}
