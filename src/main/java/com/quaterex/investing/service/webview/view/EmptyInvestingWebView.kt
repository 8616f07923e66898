/*
 * An empty FrameLayout that implements InvestingWebView while ignoring every loadUrl and destroy
 * call, so it never shows content.
 */
package com.quaterex.investing.service.webview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class EmptyInvestingWebView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), InvestingWebView {
    constructor(context: Context) : this(context, null)

    override fun loadUrl(url: String) = Unit

    override fun destroy() = Unit
}
