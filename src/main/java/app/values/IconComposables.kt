package app.values

import com.quaterex.investing.R

/** Images that composables draw with painterResource (drawable resources). */
object IconComposables {
    val healthLockedBackground: Int = R.drawable.financial_health_invisible_state
}
