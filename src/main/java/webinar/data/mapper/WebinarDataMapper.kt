/*
 * Converts a webinars response into UI data: one WebinarData per webinar, kept in response order,
 * plus a phone-verification flag taken from the user status error code. HTML is stripped from
 * titles. Start timestamps in seconds are converted to milliseconds and formatted with the default
 * locale. Each button state depends on whether the webinar's id is in registeredWebinarIds and
 * whether its status is started.
 */
package webinar.data.mapper

import androidx.core.text.HtmlCompat
import app.core.TimeFormatter
import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.toImmutableList
import webinar2.ButtonState
import webinar2.WebinarData
import webinar2.WebinarsData

class WebinarDataMapper(private val dateFormatter: TimeFormatter) {

    /**
     * Parses the string as HTML in legacy mode and keeps only the text, so tags are dropped and
     * entities become plain characters.
     */
    private fun String.stripHtml(): String {
        return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }

    fun mapWebinarData(response: WebinarsResponse.WebinarData): WebinarsData {

        return WebinarsData(
                isPhoneVerificationNeeded = response.userStatus.errorCode == "_STATUS_PHONE_NOT_VERIFIED",
                webinars = response.webinars.map { webinar ->
                    val isRegisteredByBroker = response.registeredWebinarIds.contains(webinar.id)
                    val isWebinarActive = webinar.status == "started"

                    WebinarData(
                            id = webinar.id,
                            title = webinar.title.stripHtml(),
                            companyName = webinar.companyName,
                            expertName = webinar.expertName,
                            expertImageUrl = webinar.expertImageUrl,
                            brokerDealId = webinar.brokerDealId,
                            type = webinar.type,
                            url = webinar.url,
                            time = dateFormatter.formatWithDefaultLocale(TimeUnit.SECONDS.toMillis(webinar.startTimestamp),
                                    "EEE, MMM dd, yyyy HH:mm"),
                            showOnWeb = false,
                            statusButtonState = when {
                                // Registered and "started" gives StartButtonState, and registered
                                // with any other status gives RegisteredButtonState. An
                                // unregistered webinar always gets RegisterButtonState(false),
                                // even one with status "started".
                                isRegisteredByBroker -> if (isWebinarActive) ButtonState.StartButtonState else ButtonState.RegisteredButtonState
                                else -> ButtonState.RegisterButtonState(false)
                            }
                    )
                }.toImmutableList()
        )

    }
}
