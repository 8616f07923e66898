/*
 * Maps a webinar details response to the consent model. It takes every webinar field from the
 * first entry only, and flags phone verification when the user status error code equals a fixed
 * string.
 */
package webinar.consent.mapper

import androidx.core.text.HtmlCompat
import com.quaterex.investing.feature.webinar.consent.gateway.data.response.WebinarDetailsResponse
import webinar3.WebinarData as WebinarConsentModel

class WebinarResponseMapper {

    private fun String.stripHtml() = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    /**
     * first() throws NoSuchElementException when the webinars list is empty; only the title goes
     * through stripHtml.
     */
    fun mapResponse(
        response: WebinarDetailsResponse.WebinarData,
        isFromWebinarList: Boolean
    ): WebinarConsentModel = WebinarConsentModel(
        id = response.webinars.first().id,
        title = response.webinars.first().title.stripHtml(),
        companyName = response.webinars.first().companyName,
        expertImageUrl = response.webinars.first().expertImageUrl,
        isPhoneVerificationNeeded = response.userStatus.errorCode == "_STATUS_PHONE_NOT_VERIFIED",
        isFromWebinarList = isFromWebinarList
    )
}
