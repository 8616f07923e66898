/*
 * Holds Term constants for the webinar screens, each built from a key and a text.
 * generalUpdateFailure uses the same two strings as in EnrollmentStrings.
 */
package app.webinars

import app.content.Term

object WebinarStrings {
    val webinarsEnroll = Term("webinars_enroll", "Enroll")
    val webinarsEnrolled = Term("webinars_enrolled", "Enrolled")
    val startWebinar = Term("start_webinar", "Start Webinar")
    val webinarsTitle = Term("webinars_title", "Webinars")
    val webinarsNoWebinars = Term("webinars_no_webinars", "No Data")
    val generalUpdateFailure = Term("general_update_failure", "Error")
}
