package app.signup.strings

import app.content.Term

/**
 * Each Term pairs a content lookup key with the default text used when the key has no value. Key
 * prefixes are not uniform, so search by the exact key string.
 */
object SignUpTexts {

    val chooseCountryTitle = Term(key = "sign_up_phone_choose_country_screen_title", defaultValue = "Choose Country")
    val cancel = Term(key = "sign_up_phone_choose_country_cancel", defaultValue = "Cancel")

    val searchHint = Term(key ="search_hint", defaultValue = "Search")
    val phoneHint = Term(key = "sign_up_phone_hint", defaultValue = "Phone")
    val textCodeLabel = Term(key = "text_code", defaultValue = "Text Me The Code")
    val callCodeLabel = Term(key = "call_code", defaultValue = "Call Me With The Code")
    val phoneVerificationExplanation = Term(key ="phone_verification_explanation_text", defaultValue = "subtitle")
    val generalErrorTitle  = Term(key ="general_update_failure", defaultValue = "Error")
    val webinarsContactAgree = Term(key ="webinars_contact_agree", defaultValue = "title")

    //General text
    val enrollment = Term(key ="enrollment", defaultValue = "enrollment")

}
