package com.quaterex.investing.features.articles.component.viewer.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import com.quaterex.investing.ui.components.TextViewLinksHtmlListHandler
import java.util.regex.Pattern

/**
 * A custom TextView that handles the display of headers in articles.
 * It processes HTML content, removes all HTML tags, and applies various styling
 * such as bold text and larger font sizes based on the provided header size.
 *
 * @param context The context in which the view is created.
 * @param attrs The attributes of the AttributeSet.
 */
class ArticleHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ArticleTextView(context, attrs) {

    /**
     * Sets the HTML text for the header, ensures correct text direction for RTL languages,
     * and applies styles based on the header size.
     *
     * This method:
     * 1. Removes HTML tags using regex (keeping their text content).
     * 2. Converts the cleaned HTML to spanned text using Html.fromHtml.
     * 3. Applies styling like bold and larger font size based on the header size.
     *
     * @param html The HTML string that contains the header content.
     * @param isRtl Boolean indicating if the text is in a right-to-left language like Hebrew or Arabic.
     * @param headerSize The size of the header (e.g., 1 for h1, 2 for h2, 3 for h3).
     */
    fun setHeaderHtml(html: String, isRtl: Boolean, headerSize: Int) {
        // Remove all HTML tags
        val cleanedHtml = Pattern.compile("<.+?>").matcher(html).replaceAll("")

        // Apply RTL mark (\u200F) if the text direction is RTL
        val contentWithRtl = if (isRtl) "\u200F$cleanedHtml" else cleanedHtml

        // Convert the cleaned HTML to spanned text
        val spanned = Html.fromHtml(
            contentWithRtl,
            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
            null,
            TextViewLinksHtmlListHandler()
        ) as SpannableStringBuilder

        // The non-greedy "<.+?>" stops at line breaks, so a tag split across lines is not
        // stripped. The cast above relies on Html.fromHtml returning a SpannableStringBuilder.
        val spannable = replaceUrlSpans(spanned)

        // Apply larger text size and bold styling based on the header size
        spannable.setSpan(
            RelativeSizeSpan(1 + (1 / headerSize.toFloat())), // Increase font size
            0,
            spannable.length,
            0 // No special flag
        )
        // The size span above scales by 1 + 1/headerSize: 2x for h1, 1.5x for h2, about 1.33x for
        // h3. headerSize must be positive.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), // Make the text bold
            0,
            spannable.length,
            0
        )
        // A zero-length span with an inclusive start makes text appended at the end also bold.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            spannable.length,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Set the final styled text in the TextView
        text = spannable
    }
}
