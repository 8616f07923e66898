package app.webinar

import androidx.core.text.HtmlCompat
import app.core.DateFormatter
import com.quaterex.investing.feature.webinar.details.data.response.WebinarDetailsResponse
import java.util.concurrent.TimeUnit
import web.promo.mvi.RegistrationStatus
import web.promo.mvi.WebinarData

class WebinarDetailsMapper(private val dateFormatter: DateFormatter) {

    fun toDetails(response: WebinarDetailsResponse.WebinarData, entryPoint: String): WebinarData {
        // first() throws NoSuchElementException when webinars is empty; only the first webinar is
        // mapped.
        val webinarEvent = response.webinars.first()

        val isRegistered = response.registeredWebinarIds.contains(webinarEvent.id)
        val webinarFinished = webinarEvent.status == "finished"
        val webinarStarted = webinarEvent.status == "started"
        // Any status other than "started" or "finished", including unknown values, counts as not
        // started or finished.
        val webinarNotStartedOrFinished = !webinarStarted && !webinarFinished

        // startTime and endTime arrive in seconds and are passed on as milliseconds, e.g. 90 s
        // becomes 90000 ms.
        return WebinarData(
            entryPoint,
            webinarEvent.id,
            webinarEvent.title.toPlainText(),
            webinarEvent.brokerDealId,
            webinarEvent.companyName,
            webinarEvent.expertName,
            webinarEvent.description,
            webinarEvent.expertImageUrl,
            webinarEvent.url,
            webinarEvent.href.toPlainText(),
            webinarEvent.type,
            webinarEvent.time,
            dateFormatter.formatWithDefaultLocale(
                TimeUnit.SECONDS.toMillis(webinarEvent.startTime),
                "EEE, MMM dd, yyyy HH:mm",
            ),
            TimeUnit.SECONDS.toMillis(webinarEvent.startTime),
            TimeUnit.SECONDS.toMillis(webinarEvent.endTime),
            response.user.status == "_STATUS_PHONE_NOT_VERIFIED",
            isRegistered,
            false,
            webinarNotStartedOrFinished,
            when {
                // Branch order matters: a finished webinar is Finished even if registered, and an
                // unregistered started webinar still gets Register(false).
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
     * Strips HTML tags and decodes entities, so titles and href show as plain text.
     */
    private fun String.toPlainText(): String {
        return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }
}
