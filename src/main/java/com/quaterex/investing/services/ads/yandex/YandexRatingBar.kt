/*
 * AppCompat rating bar that also implements Yandex's Rating, so a native ad binder can use it as a
 * rating view.
 */
package com.quaterex.investing.services.ads.yandex

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRatingBar

import com.yandex.mobile.ads.nativeads.Rating

/**
 * No members are overridden, so Rating is satisfied by the methods inherited from RatingBar.
 */
class YandexRatingBar : AppCompatRatingBar, Rating {

    constructor(context: Context) : this(context, attrs = null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }
}
