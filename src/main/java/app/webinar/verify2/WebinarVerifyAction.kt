/*
 * Lists the inputs the webinar code verification flow accepts. These are a screen load carrying
 * the webinar and phone, typed code text, verify and code-not-received clicks, a separate verify
 * action, and going back.
 */
package app.webinar.verify2

import webinar3.WebinarData

sealed interface WebinarVerifyAction {
    data object GoBack : WebinarVerifyAction
    data class ScreenLoad(
        val data: WebinarData,
        val phone: String
    ) : WebinarVerifyAction

    data class CodeTyped(val text: String) : WebinarVerifyAction
    data object VerifyClicked : WebinarVerifyAction
    data object CodeNotReceivedClicked : WebinarVerifyAction
    data object Verify : WebinarVerifyAction
}
