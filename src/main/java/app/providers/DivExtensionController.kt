package app.providers

import android.view.View
import com.yandex.div.core.view2.Div2View
import iY.d_2
import javax.inject.Inject
import mY.D1_2

/**
 * Forwards each div lifecycle step to every handler that matches the div.
 */
open class DivExtensionController @Inject constructor(
    private val extensionHandlers: List<DivExtensionHandler>
) {
    // True only when the div declares extensions and there are handlers to process them
    private fun hasExtensionHandlers(div: D1_2): Boolean {
        return !div.j().isNullOrEmpty() && extensionHandlers.isNotEmpty()
    }

    open fun notifyBeforeBindView(
        divView: Div2View,
        view: View,
        div: D1_2
    ) {
        if (!hasExtensionHandlers(div)) {
            return
        }
        // Handlers run in list order, and more than one handler may handle the same div.
        extensionHandlers.forEach { handler ->
            if (handler.matches(div)) {
                handler.beforeBindView(divView, view, div)
            }
        }
    }

    open fun notifyBindView(
        divView: Div2View,
        view: View,
        div: D1_2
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

    open fun notifyPreprocess(
        div: D1_2,
        resolver: d_2
    ) {
        if (!hasExtensionHandlers(div)) {
            return
        }
        // Preprocess follows the same matching rule as the bind steps.
        extensionHandlers.forEach { handler ->
            if (handler.matches(div)) {
                handler.preprocess(div, resolver)
            }
        }
    }

    open fun notifyUnbindView(
        divView: Div2View,
        view: View,
        div: D1_2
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
