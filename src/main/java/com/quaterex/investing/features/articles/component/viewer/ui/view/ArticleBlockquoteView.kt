package com.quaterex.investing.features.articles.component.viewer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.crypto.currency.R
import fontsize.ArticleFontSize

/**
 * Custom view for rendering blockquote content with a vertical colored line and text formatting.
 *
 * This view displays a vertical colored line to visually separate the quote and supports
 * RTL (right-to-left) text for languages such as Arabic or Hebrew.
 * It also supports setting HTML-formatted quote content with an optional RTL flag and adjustable text size.
 *
 * @param context The context in which the view is created.
 * @param attrs Optional attribute set for XML layout inflation.
 */
class ArticleBlockquoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), TextResizable {

    /** Internal reference to the inner [ArticleTextView], which displays the quote content. */
    private var textView: ArticleTextView? = null

    /**
     * Sets the HTML content to be displayed inside the blockquote.
     *
     * This method constructs a vertical line and a text view, and positions them within the [FrameLayout].
     * The quote text supports HTML formatting and can optionally be displayed in RTL mode.
     *
     * @param html The HTML content to display within the quote.
     * @param isRtl Whether the content should be displayed in RTL layout direction.
     */
    fun setQuoteHtml(html: String, isRtl: Boolean) {
        // Vertical line view to visually indicate the quoted content
        val lineView = View(context)
        // The view must be added first. addView gives it FrameLayout's default layoutParams, and
        // before that layoutParams is null and the lines below would fail.
        addView(lineView)
        lineView.apply {
            // MATCH_PARENT height makes the 2 dp line span the whole quote.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = dpToPx(2)
            setBackgroundColor(ContextCompat.getColor(context, R.color.orange))
            (layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = dpToPx(10)
        }

        // ArticleTextView that renders the HTML quote text
        textView = ArticleTextView(context).apply {
            setHtml(html, isRtl)
        }
        // The text is added after the line and offset 10 dp from the start, leaving an 8 dp gap
        // beside the 2 dp line. Each call adds another line and text view, so call it once per
        // instance.
        textView?.let { addView(it) }
        (textView?.layoutParams as? FrameLayout.LayoutParams)?.marginStart = dpToPx(10)
    }

    /**
     * Applies the given text direction to the quote content.
     *
     * @param textDirection The direction of the text.
     */
    fun setQuoteStyle(textDirection: Int) {
        // Does nothing until setQuoteHtml has created textView; setTextSize below behaves the same
        // way.
        textView?.applyTextDirection(textDirection)
    }

    /**
     * Updates the text size of the displayed quote content.
     *
     * @param articleFontSize A [ArticleFontSize] object specifying the desired text size.
     */
    override fun setTextSize(articleFontSize: ArticleFontSize) {
        // Adjust text size in the inner ArticleTextView
        textView?.textSize = articleFontSize.textSize
    }
}
