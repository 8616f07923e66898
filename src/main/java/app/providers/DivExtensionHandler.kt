package app.providers

import android.view.View
import com.yandex.div.core.view2.Div2View
import iY.d_2
import mY.D1_2

/**
 * Only handlers whose matches returns true receive calls.
 */
interface DivExtensionHandler {
    fun matches(div: D1_2): Boolean
    /**
     * Default no-op, so handlers need to override it only when needed.
     */
    fun beforeBindView(
        divView: Div2View,
        view: View,
        div: D1_2
    ) {}

    fun bindView(
        divView: Div2View,
        view: View,
        div: D1_2
    )
    /**
     * Unlike the two default methods, unbindView must be implemented by every handler.
     */
    fun unbindView(
        divView: Div2View,
        view: View,
        div: D1_2
    )
    fun preprocess(
        div: D1_2,
        expressionResolver: d_2
    ) {}
}
