package designsystem

import com.quaterex.investing.R

/** Colours of the calendar tab's empty-category section: title, body text and the full-list button (colour resources). */
object color_info {
    val title_text: Int = R.color.category_title_text
    val body_text: Int = R.color.secondary_text
    val button_border: Int = R.color.border
    val button_text: Int = R.color.primary_text
}
