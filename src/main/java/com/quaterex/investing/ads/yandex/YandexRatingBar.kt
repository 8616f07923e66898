/*
 * A RatingBar that also implements the Yandex ads Rating interface; JvmOverloads adds the
 * constructors that XML inflation uses.
 */
package com.quaterex.investing.ads.yandex

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRatingBar

import com.yandex.mobile.ads.nativeads.Rating

class YandexRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRatingBar(context, attrs), Rating
