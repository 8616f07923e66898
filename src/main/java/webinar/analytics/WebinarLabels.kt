/*
 * Groups the webinar feature's text entries as shared Term values, each built from an identifier
 * string and English text, with the error entry reusing a general update-failure identifier.
 */
package webinar.analytics

import app.content.Term

object WebinarLabels {
    val enroll = Term("webinars_enroll", "Enroll")
    val enrolled = Term("webinars_enrolled", "Enrolled")
    val startWebinar = Term("start_webinar", "Start Webinar")
    val finishWebinar = Term("finishWebinar", "Webinar Finished")
    val webinarsTitle = Term("webinars_title", "Webinars")
    val hostedBy = Term("webinars_hosted_by", "Hosted by")
    val expert = Term("webinars_expert", "Expert")
    val classSize = Term("webinars_class_size", "Registered Users")
    val error = Term("general_update_failure", "Error")
}
