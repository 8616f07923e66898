/*
 * Holds three Term values, each pairing a string key with default text for a call-to-action. Every
 * text contains a %symbol% token.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import app.content.Term

object Terms {
    val finHealthUnlockBtnText = Term(
        "fin_health_cta_see_healthy",
        "See if %symbol% is Financiallly Healthy"
    )

    val fairValueUnlockBtnText = Term(
        "fair_value_cta_get_real_price",
        "Get the real fair price for %symbol%\nSee it's forecasted upside/downside"
    )

    /**
     * The property name and the key's wording differ, and both texts break the line with \n.
     */
    val galvaLixUnlockBtnText = Term(
        "peer_compare_cta_check_other_companies",
        "Check if there are other companies \nthat do even better than %symbol%"
    )
}
