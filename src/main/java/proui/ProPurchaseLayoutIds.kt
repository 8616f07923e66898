package proui

import com.quaterex.investing.R

/**
 * Layouts that the Pro purchase screen sets as its content.
 */
object ProPurchaseLayoutIds {
    val activityProPurchase = R.layout.activity_pro_purchase
}
