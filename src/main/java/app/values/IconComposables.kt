package app.values

import com.quaterex.investing.R

/** Images that composables draw with painterResource (drawable resources). */
object IconComposables {
    val arrowBack: Int = R.drawable.ic_arrow_back
}
