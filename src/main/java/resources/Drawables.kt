package resources

import com.quaterex.investing.R

/** Icon of the FAQ terms content (drawable resource, drawn as a vector). */
object Drawables {
    val termsIcon: Int = R.drawable.ic_info
}
