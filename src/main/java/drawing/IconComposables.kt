package drawing

import com.quaterex.investing.R

/**
 * Icons that composables draw with painterResource.
 */
object IconComposables {
    val info = R.drawable.ic_info
}
