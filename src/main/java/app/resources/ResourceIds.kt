package app.resources

import com.quaterex.investing.R

/** The bell of a trending earnings event: with an alert set, and without (drawable resources). */
object ResourceIds {
    val alertActive: Int = R.drawable.icn_alert_added
    val alertInactive: Int = R.drawable.icn_alert_dialog_plus
}
