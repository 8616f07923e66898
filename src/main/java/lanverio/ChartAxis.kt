/*
 * Lists the three chart dimensions (x axis, y axis, bubble size), each pairing a name string
 * resource with a model string resource.
 */
package lanverio

import androidx.annotation.StringRes
import com.quaterex.investing.R

enum class ChartAxis(@StringRes private val axisNameRes: Int, @StringRes private val axisModelRes: Int) {

    X_AXIS(R.string.peer_compare_my_item, R.string.peer_compare_chart_x_axis),
    Y_AXIS(R.string.peer_compare_new_item, R.string.peer_compare_chart_y_axis),
    BUBBLE_SIZE(R.string.peer_compare_industry_item, R.string.peer_compare_chart_bubble_size)
}
