package proui

import com.quaterex.investing.R

/**
 * View ids that the Pro purchase screen places its fragment in.
 */
object ProPurchaseViewIds {
    val mainFrameLayout = R.id.main_frame_layout
}
