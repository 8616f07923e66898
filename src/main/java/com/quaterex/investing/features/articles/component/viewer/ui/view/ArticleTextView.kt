/*
 * Shows article HTML as selectable text with tappable links and reports link taps. setHtml strips
 * paragraph tags and, for right-to-left text, adds a direction mark. It then parses the markup
 * into spans, walks the text word by word, and swaps every URLSpan for a DefensiveURLSpan through
 * replaceUrlSpans before setting the text. A custom movement method, installed once in init, maps
 * each touch to a character offset and forwards the URL of a tapped DefensiveURLSpan to
 * onLinkClickListener. applyTextDirection and setTextSize change direction and size without
 * touching the content.
 */
package com.quaterex.investing.features.articles.component.viewer.ui.view

import android.content.Context
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.crypto.currency.R
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.components.DefensiveURLSpan
import com.quaterex.investing.ui.components.TextViewLinksHtmlListHandler
import m9.DimensionUtils
import qc.LanguageId
import qs.ArticleFontSize
import java.text.BreakIterator
import java.util.Locale
import java.util.regex.Pattern

open class ArticleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextViewExtended(context, attrs), ArticleContentView {

    /**
     * Receives the non-empty URL of a tapped DefensiveURLSpan when the finger lifts; while it is
     * null, a tap only selects the link's text.
     */
    var onLinkClickListener: ((String) -> Unit)? = null

    init {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.article_content, null)
        setTextIsSelectable(true)
        setLinkTextColor(resources.getColor(R.color.c559))
        setTextColor(resources.getColor(R.color.c201))
        gravity = Gravity.START
        setLineSpacing(1f, 1.2f)
        // Overriding LinkMovementMethod keeps link handling while canSelectArbitrarily returning
        // true leaves free text selection enabled.
        movementMethod = object : LinkMovementMethod() {
            override fun canSelectArbitrarily(): Boolean {
                return true
            }

            // Puts a collapsed selection at the end of the text whenever new text is attached to
            // the view.
            override fun initialize(widget: TextView, text: Spannable) {
                Selection.setSelection(text, text.length)
            }

            override fun onTouchEvent(widget: TextView, spannable: Spannable, event: MotionEvent): Boolean {
                val action = event.action

                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    // Converts the touch point into layout coordinates by removing padding and
                    // adding scroll; e.g. x=50 with totalPaddingLeft 16 and scrollX 0 gives 34.
                    var x = event.x.toInt()
                    var y = event.y.toInt()

                    x -= widget.totalPaddingLeft
                    y -= widget.totalPaddingTop

                    x += widget.scrollX
                    y += widget.scrollY

                    val layout = widget.layout
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())

                    // Spans that cover the exact offset under the finger; only the first of them
                    // is acted on.
                    val links: Array<ClickableSpan> = spannable.getSpans(
                        off, off,
                        ClickableSpan::class.java
                    )
                    if (links.isNotEmpty()) {
                        // Down over a link is consumed without action so that the matching up is
                        // handled here; on up the link's range is selected and, only for a
                        // DefensiveURLSpan, its URL is reported.
                        if (action == MotionEvent.ACTION_UP) {
                            Selection.setSelection(
                                spannable, spannable.getSpanStart(links[0]),
                                spannable.getSpanEnd(links[0])
                            )
                            when (val link = links[0]) {
                                is DefensiveURLSpan -> link.url?.let { url ->
                                    if (url.isNotEmpty()) {
                                        onLinkClickListener?.invoke(url)
                                    }
                                }
                            }
                        }
                        return true
                    } else {
                        // A touch outside any link returns false, so this method does not claim
                        // it.
                        return false
                    }
                } else if (MotionEvent.ACTION_MOVE == action) {
                    // Move events are always consumed, so they never reach the Touch fallback
                    // below.
                    return true
                }

                // Any other action, such as cancel, falls back to the platform's Touch scroll
                // handling.
                return Touch.onTouchEvent(widget, spannable, event)
            }
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Fixed 10dp top and bottom margins, converted to pixels, separate this view from its
        // sibling views.
        val topMargin = DimensionUtils.dpToPx(10, context)
        val bottomMargin = DimensionUtils.dpToPx(10, context)
        params.setMargins(0, topMargin, 0, bottomMargin)
        layoutParams = params
    }

    fun setHtml(content: String, isRtl: Boolean) {
        // Only exact lowercase <p> and </p> tags are removed, as literal pattern matches;
        // paragraph tags with attributes or in upper case pass on to Html.fromHtml unchanged.
        val textWithoutStartTags = Pattern.compile("<p>").matcher(content).replaceAll("")
        val textWithoutCloseTags = Pattern.compile("</p>").matcher(textWithoutStartTags).replaceAll("")

        // Prefixes the Unicode right-to-left mark (U+200F), so the paragraph's base direction
        // resolves to right-to-left.
        val formatterText = if (isRtl) "\u200F$textWithoutCloseTags" else textWithoutCloseTags

        // The loop below and replaceUrlSpans both change this builder in place.
        val span = Html.fromHtml(
            formatterText,
            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
            null,
            TextViewLinksHtmlListHandler()
        ) as SpannableStringBuilder

        // Splits the text at word boundaries; e.g. "Buy 10 shares" yields "Buy", " ", "10", " ",
        // "shares", and only segments that start with a letter or digit reach setSpan. For empty
        // text, next() returns DONE at once and the loop is skipped.
        val iterator = BreakIterator.getWordInstance(Locale.US)
        iterator.setText(span.toString())
        var start = iterator.first()
        var end = iterator.next()
        while (end != BreakIterator.DONE) {
            // Boundaries strictly increase, so each segment has at least one character and word[0]
            // always exists.
            val word = span.toString().substring(start, end)
            if (Character.isLetterOrDigit(word[0])) {
                span.setSpan(null, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            start = end
            end = iterator.next()
        }
        text = replaceUrlSpans(span)
    }

    /**
     * Gives each URLSpan's range a DefensiveURLSpan with the same URL, then changes and returns
     * the same builder. The span array is captured before the loop, so the newly added spans are
     * not revisited.
     */
    protected fun replaceUrlSpans(current: SpannableStringBuilder): SpannableStringBuilder {
        // loop through the urls and add them to our own custom span
        val spans = current.getSpans(0, current.length, URLSpan::class.java)
        for (span in spans) {
            val start = current.getSpanStart(span)
            val end = current.getSpanEnd(span)
            // remove the old span
            current.removeSpan(span)
            // add the replacement span
            current.setSpan(DefensiveURLSpan(span.url), start, end, 0)
        }
        return current
    }

    /**
     * An id of zero or below leaves gravity and direction as they are; Hebrew and Arabic switch to
     * right-to-left, and every other positive id switches to left-to-right.
     */
    fun applyTextDirection(languageId: Int) {
        if (languageId > 0) {
            if (languageId != LanguageId.HEBREW.id && languageId != LanguageId.ARABIC.id) {
                gravity = View.TEXT_DIRECTION_LTR
                textDirection = View.TEXT_DIRECTION_LTR
            } else {
                gravity = View.TEXT_DIRECTION_RTL
                textDirection = View.TEXT_DIRECTION_RTL
            }
        }
    }

    /**
     * Fulfils ArticleContentView by passing the enum's size to TextView's single-argument
     * setTextSize.
     */
    override fun setTextSize(articleFontSize: ArticleFontSize) {
        setTextSize(articleFontSize.size)
    }
}
