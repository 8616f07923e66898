/*
 * Holds one shared enrollment Term that is built once, with the same string for both arguments.
 */
package feature.enrollment

import app.content.Term

object EnrollmentConfig {
    val enrollmentTag = Term("enrollment", "enrollment")
}
