/*
 * Groups the Term values used for verification code entry, each built from a lookup string and a
 * readable text, so screens can share one definition.
 */
package app.verification

import app.content.Term

object VerificationStrings {

    val code = Term("code", "Code")

    private val title = Term("webinars_contact_agree", "title")

    val enrollment = Term("enrollment", "enrollment")

    val enterCodeExplanation = Term("enter_code_explanation_text_phone", "enter the code")

    val didNotReceiveCode = Term("didnt_receive_code", "I did not receive a code")

    val error = Term("general_update_failure", "Error")

    val verifyCode = Term("verify_code", "Verify Code")

}
