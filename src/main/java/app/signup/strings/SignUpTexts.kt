/*
 * Holds the sign-up screens' text terms as shared singleton values, each built from a lookup key
 * and a preview string. The phone and country-picker keys carry a sign_up prefix, while the
 * search, code, error, webinar and enrollment keys do not.
 */
package app.signup.strings

import app.content.Term

object SignUpTexts {

    val chooseCountryTitle = Term(define = "sign_up_phone_choose_country_screen_title", preview = "Choose Country")
    val cancel = Term(define = "sign_up_phone_choose_country_cancel", preview = "Cancel")

    val searchHint = Term(define ="search_hint", preview = "Search")
    val phoneHint = Term(define = "sign_up_phone_hint", preview = "Phone")
    val textCodeLabel = Term(define = "text_code", preview = "Text Me The Code")
    val callCodeLabel = Term(define = "call_code", preview = "Call Me With The Code")
    val phoneVerificationExplanation = Term(define ="phone_verification_explanation_text", preview = "subtitle")
    val generalErrorTitle  = Term(define ="general_update_failure", preview = "Error")
    val webinarsContactAgree = Term(define ="webinars_contact_agree", preview = "title")

    //General text
    val enrollment = Term(define ="enrollment", preview = "enrollment")

}
