/*
 * A plain FrameLayout that adds nothing beyond the standard inflation constructors.
 */
package com.quaterex.investing.feature.web.promo.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WebPromoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
