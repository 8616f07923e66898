/*
 * Abstract frame layout whose subclasses fill in their own content through bindContent.
 */
package com.quaterex.investing.api.quaviro.banner

import android.content.Context
import android.widget.FrameLayout

abstract class QuaviRoBannerCompatibleView(context: Context) : FrameLayout(context) {
    abstract fun bindContent()
}
