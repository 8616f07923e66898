package app.resources

import com.quaterex.investing.R

/** Icons of the webinar screens (drawable resources). */
object IconResources {
    val Back: Int = R.drawable.back
    val Enrolled: Int = R.drawable.enrolled
    val Calendar: Int = R.drawable.calendar
}
