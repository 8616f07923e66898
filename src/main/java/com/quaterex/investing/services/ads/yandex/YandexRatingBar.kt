package com.quaterex.investing.services.ads.yandex

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRatingBar

import yads.wl2

/**
 * The one-argument constructor passes null attributes, for creation from code.
 */
class YandexRatingBar : AppCompatRatingBar, wl2 {

    constructor(context: Context) : this(context, attrs = null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }
}
