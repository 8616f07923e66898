/*
 * Extension helpers for Android views and text views that size views, toggle visibility, tint a
 * shape background's stroke and set paint flags. One helper turns marker-delimited text into a
 * colored, tappable span. Another wraps click handling in a throttled listener. Each helper acts
 * directly on the receiver view, and none keeps state between calls.
 */
package app.styles

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.theme.ColorTokens

/**
 * Get the vector as a BitmapDrawable
 */
internal fun Context.loadVectorAsBitmapDrawable(vectorDrawable: Int) =
    BitmapDrawable(resources, ContextCompat.getDrawable(this, vectorDrawable)?.toBitmap())

/**
 * Get a pair of measured width and measured height
 */
internal fun View.measureSize(): Pair<Int, Int> {
    // Unspecified width and height specs let the view report its own desired size, ignoring any
    // parent constraints.
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    return measuredWidth to measuredHeight
}

/**
 * Set highlighted text colored and clickable
 */
internal fun TextView.setHighlightedClickable(
    highlightStart: String = "%startbold%",
    highlightEnd: String = "%endbold%",
    onClick: View.OnClickListener
) {
    val text = text.toString()
    val startIndex = text.indexOf(highlightStart)
    // The end marker's index is taken from the text that still holds the start marker, so
    // subtracting that marker's length maps it into the cleaned text. For example,
    // "a%startbold%bc%endbold%" gives start 1 and end 14-11=3, so the span covers "bc" in "abc".
    // This holds when a single start marker comes before the end marker.
    val endIndex = text.indexOf(highlightEnd) - highlightStart.length

    val cleanedText = text.replace(highlightStart, "").replace(highlightEnd, "")

    val spannableStringBuilder = SpannableString(cleanedText)
    // The span is added only when both markers are present; otherwise the markers are still
    // stripped and plain text is shown.
    if (startIndex != -1 && text.contains(highlightEnd)) {
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    onClick.onClick(textView)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The highlight color is resolved from the view's context on every draw, and
                    // the underline that ClickableSpan adds by default is turned off.
                    ds.color = ContextCompat.getColor(context, ColorTokens.highlight)
                    ds.isUnderlineText = false
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    this.text = spannableStringBuilder
    // ClickableSpan only receives taps when the TextView uses a link movement method.
    movementMethod = LinkMovementMethod.getInstance()
}

internal fun View.setGone() {
    this.visibility = View.GONE
}

internal fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

internal fun View.setVisible() {
    this.visibility = View.VISIBLE
}

/**
 * @param id stroke color
 * @param strokeWidth the thickness of the line
 */
internal fun View.setBackgroundStroke(id: Int, strokeWidth: Int) {
    val resultBackground = background

    // The stroke is applied only to GradientDrawable backgrounds; any other background returns
    // without change.
    if (resultBackground !is GradientDrawable) return
    val color = ContextCompat.getColor(context, id)
    // strokeWidth is a dimension resource id, converted to pixels here, not a raw pixel value.
    val strokeSizePx = resources.getDimensionPixelSize(strokeWidth)
    resultBackground.setStroke(strokeSizePx, color)
}

/**
 * Debounced Click Listener
 * @param debounceInterval debounce interval
 */
internal fun View.setDebouncedClickListener(debounceInterval: Long = 400L, listenerBlock: (view: View) -> Unit) {
    setOnClickListener(ThrottledClickListener(debounceInterval, listenerBlock))
}

fun TextView.setStrikeThrough(show: Boolean) {
    // Only the strike-through bit is set or cleared, so all other paint flags are kept.
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
