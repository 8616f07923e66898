/*
 * FrameLayout that satisfies WebViewDestroyable with nothing to release, so destroy() does
 * nothing.
 */
package com.quaterex.investing.feature.web.promo.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout


internal class EmptyPromoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs),
    WebViewDestroyable {
    override fun destroy() = Unit
}
