/*
 * A text view that can swap its text for a shortened version ending in a coloured ".. read more"
 * style suffix, and can later restore the full text. The overridden setText records fullText only
 * while the view counts as expanded. For that reason, both collapse paths clear the expanded flag
 * before they write the shortened text. collapseText() cuts by laid-out lines and needs a finished
 * layout. collapseText(CharSequence) cuts by character count and stores the full text itself.
 * Header mode skips line-based collapsing and makes the text scrollable once attached.
 */
package com.quaterex.investing.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import app.styles.AttrIds;

public class ExpandableTextView extends TextViewExtended {

    private int maxCharactersCollapsed;
    private int maxLinesCollapsed;
    private String readMoreStr;
    private String expandTextRef;
    private int expandTextColor;

    private String fullText;
    private boolean isExpanded = true;
    public boolean isHeader = false;

    public ExpandableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray a = context.obtainStyledAttributes(attributeSet, AttrIds.attrIdSet74, 0, 0);
        maxCharactersCollapsed = a.getInt(2, 100);
        maxLinesCollapsed = a.getInt(3, 1);
        expandTextRef = a.getString(0);
        expandTextColor = a.getColor(1, getCurrentTextColor());
        a.recycle();

        if (!TextUtils.isEmpty(expandTextRef)) {
            // The suffix always starts with ".. ". Its text comes from the key given in the styled
            // attribute or, if that is empty, from the read_more string resource.
            readMoreStr = ".. " + metaData.getStringByKey(expandTextRef);
        } else {
            readMoreStr = ".. " + metaData.getStringById(R.string.read_more);
        }
    }

    /**
     * Copies the spanned text and marks the first occurrence of readMore with a span drawn in
     * expandTextColor. If readMore is absent, an unstyled copy comes back.
     */
    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned date, final String readMore, final boolean viewMore) {

        String str = date.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(date);

        if (str.contains(readMore)) {

            ClickableSpan clickableSPan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(expandTextColor);
                }
            };

            // Offsets found in the plain string match those in the builder, because toString keeps
            // every character of the spanned text.
            ssb.setSpan(clickableSPan, str.indexOf(readMore), str.indexOf(readMore) + readMore.length(), 0);
        }

        return ssb;
    }

    public void collapseText() {
        // Before layout, getLineCount() is 0, so the check fails and nothing happens. Header views
        // are never collapsed here.
        if (this.getLineCount() > maxLinesCollapsed && isExpanded() && !isHeader) {
            // Leave room on the last visible line for the "read more" suffix
            int lineEndIndex = getLayout().getLineEnd(maxLinesCollapsed - 1) - 1;
            lineEndIndex -= readMoreStr.length();

            // If the suffix would not fit inside the visible text, the text is left unchanged.
            if (lineEndIndex > 0 && lineEndIndex < this.getText().length()) {

                // The kept text goes through Html.fromHtml, so any tags or entities in it are
                // interpreted and existing spans are dropped.
                String finalText = this.getText().subSequence(0, lineEndIndex) + " " + readMoreStr;

                this.setMovementMethod(LinkMovementMethod.getInstance());
                // This must come before setText. Otherwise the override would replace fullText
                // with the shortened string.
                this.setExpanded(false);

                Spanned htmlText = Html.fromHtml(finalText);
                SpannableStringBuilder spannableStringBuilder = addClickablePartTextViewResizable(htmlText, readMoreStr, true);
                this.setText(spannableStringBuilder, BufferType.SPANNABLE);
            }
        }
    }

    public void expandText() {
        // fullText is shown as plain text. Any spans from the original setText call were already
        // lost to toString.
        this.setText(fullText);
        this.setExpanded(true);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isHeader) {
            // Header views scroll their text instead of being collapsed.
            this.setMovementMethod(new ScrollingMovementMethod());
        }
    }

    /**
     * Resets only the flags and stored text. The displayed text and movement method stay as they
     * are.
     */
    public void recycle() {
        fullText = "";
        isExpanded = true;
        isHeader = false;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (isExpanded()) {
            fullText = text.toString();
        }
    }

    /**
     * Example: with maxCharactersCollapsed 100, a 250-character text shows its first 100
     * characters plus " " and the suffix. An 80-character text is shown whole, but the view still
     * counts as collapsed.
     */
    public void collapseText(CharSequence allContent) {
        fullText = allContent.toString();
        this.setExpanded(false);
        if (allContent.length() > maxCharactersCollapsed) {
            String finalText = allContent.subSequence(0, maxCharactersCollapsed) + " " + readMoreStr;
            this.setMovementMethod(LinkMovementMethod.getInstance());
            Spanned htmlText = Html.fromHtml(finalText);
            SpannableStringBuilder spannableStringBuilder = addClickablePartTextViewResizable(htmlText, readMoreStr, true);
            this.setText(spannableStringBuilder, BufferType.SPANNABLE);
        } else {
            this.setText(fullText);
        }
    }
}
