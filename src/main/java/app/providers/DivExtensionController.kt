/*
 * Forwards each stage of a div view's lifecycle (preprocess, before bind, bind, unbind) to the
 * injected extension handlers. Every notify method does the same thing: it returns at once unless
 * the div declares extensions and at least one handler exists, then calls each handler whose
 * matches() accepts the div, in list order. The controller keeps no state between calls, so the
 * order of stages comes entirely from the caller.
 */
package app.providers

import android.view.View
import com.yandex.div.core.view2.Div2View
import com.yandex.div.json.expressions.ExpressionResolver
import javax.inject.Inject
import com.yandex.div2.DivBase

open class DivExtensionController @Inject constructor(
    private val extensionHandlers: List<DivExtensionHandler>
) {
    // True only when the div declares extensions and there are handlers to process them
    private fun hasExtensionHandlers(div: DivBase): Boolean {
        return !div.extensions.isNullOrEmpty() && extensionHandlers.isNotEmpty()
    }

    open fun notifyBeforeBindView(
        divView: Div2View,
        view: View,
        div: DivBase
    ) {
        // Skipping here avoids calling matches() on every handler for the many divs that have no
        // extensions.
        if (!hasExtensionHandlers(div)) {
            return
        }
        // More than one handler may match, and each is called in injection order; an exception
        // from one stops the handlers after it.
        extensionHandlers.forEach { handler ->
            if (handler.matches(div)) {
                handler.beforeBindView(divView, view, div)
            }
        }
    }

    open fun notifyBindView(
        divView: Div2View,
        view: View,
        div: DivBase
    ) {
        if (!hasExtensionHandlers(div)) {
            return
        }
        extensionHandlers.forEach { handler ->
            if (handler.matches(div)) {
                handler.bindView(divView, view, div)
            }
        }
    }

    /**
     * Unlike the other stages, this one has no view and gives handlers the expression resolver
     * instead.
     */
    open fun notifyPreprocess(
        div: DivBase,
        resolver: ExpressionResolver
    ) {
        if (!hasExtensionHandlers(div)) {
            return
        }
        extensionHandlers.forEach { handler ->
            if (handler.matches(div)) {
                handler.preprocess(div, resolver)
            }
        }
    }

    open fun notifyUnbindView(
        divView: Div2View,
        view: View,
        div: DivBase
    ) {
        if (!hasExtensionHandlers(div)) {
            return
        }
        extensionHandlers.forEach { handler ->
            if (handler.matches(div)) {
                handler.unbindView(divView, view, div)
            }
        }
    }
}
