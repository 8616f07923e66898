/*
 * Holds Term constants for the enrollment screens, each built from a key string and a second text
 * such as "register".
 */
package app.enrollment

import app.content.Term

object EnrollmentStrings{
    val contactAgree = Term("webinars_contact_agree", "title")
    val sponsorOptin = Term("webinars_sponsor_optin_broker", "consent")
    val completeEnrollment = Term("complete_my_enrollment", "register")
    val enrollment = Term("enrollment", "enrollment")
    val generalUpdateFailure = Term("general_update_failure", "Error")

}
