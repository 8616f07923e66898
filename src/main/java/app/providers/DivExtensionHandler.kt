/*
 * Contract for one extension. The controller calls the other methods only for divs where matches()
 * returns true.
 */
package app.providers

import android.view.View
import com.yandex.div.core.view2.Div2View
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivBase

interface DivExtensionHandler {
    fun matches(div: DivBase): Boolean
    /**
     * The default does nothing, so implementers override it only when they need work before
     * binding; bindView and unbindView have no default.
     */
    fun beforeBindView(
        divView: Div2View,
        view: View,
        div: DivBase
    ) {}

    fun bindView(
        divView: Div2View,
        view: View,
        div: DivBase
    )
    fun unbindView(
        divView: Div2View,
        view: View,
        div: DivBase
    )
    fun preprocess(
        div: DivBase,
        expressionResolver: ExpressionResolver
    ) {}
}
