package app.icons

import com.quaterex.investing.R

/** Drawables of the calendar rows: the preliminary and speech badges, and the flag placeholder. */
object ResourceIds {
    val preliminaryBadge: Int = R.drawable.ic_preliminary_number
    val speechBadge: Int = R.drawable.ic_video_ondemand
    val placeholder: Int = R.drawable.flag_default
}
