/*
 * Applies a FontManager typeface and, when both the bold attribute and rtl are set, puts a
 * right-to-left mark at the start of each line of text. Fonts come from the XML font attribute at
 * construction, when defaultLanguageIso is still null, or later from setFont or setCustomFont with
 * whatever ISO code has been set by then. Views that are not RTL and have neither centred nor
 * right gravity are switched to left gravity.
 */
package com.quaterex.investing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.TextViewLiteAttrs;

public class TextViewLite extends AppCompatTextView {

    private final Character rlmChar = '\u200F';
    /**
     * Set just before the internal setText, so that the onTextChanged call it triggers returns
     * without adding marks again.
     */
    boolean suppressNextChange = false;
    private boolean rtl;
    private boolean boldFlag;
    private String defaultLanguageIso;

    public TextViewLite(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout previews skip gravity and font setup.
        if (isInEditMode()) {
            return;
        }
        // rtl is still false at this point, so construction always runs the left-gravity check.
        applyGravity();
        TypedArray a = context.obtainStyledAttributes(attrs, TextViewLiteAttrs.TextViewLite, 0, 0);
        setCustomFont(a);
        boldFlag = a.getBoolean(TextViewLiteAttrs.TextViewLite_bold, false);
        a.recycle();
    }

    private void applyGravity() {
        if (!rtl) {
            int direction;
            int horizontalGravity;
            int verticalGravity;
            direction = getLayoutDirection();
            final int absoluteGravity = Gravity.getAbsoluteGravity(getGravity(), direction);

            verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            horizontalGravity = absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK;

            // Centred or right-aligned text keeps its gravity; any other horizontal gravity, such
            // as start resolving to left, becomes LEFT, and the vertical part is kept.
            if (horizontalGravity == Gravity.CENTER_HORIZONTAL || horizontalGravity == Gravity.RIGHT) {
                return;
            }

            setGravity(verticalGravity | Gravity.LEFT);
        }
    }

    private void setCustomFont(TypedArray a) {
        int fontIndex = TextViewLiteAttrs.TextViewLite_font;
        if (a.hasValue(fontIndex)) {
            FontManager.FontType type = FontManager.FontType.fromIndex(
                    a.getInteger(fontIndex, 0)
            );

            setTypeface(
                    FontManager.getInstance(
                            getContext().getApplicationContext().getResources().getAssets(),
                            defaultLanguageIso
                    ).getTypeface(type));
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (suppressNextChange) {
            suppressNextChange = false;
            return;
        }

        // prefix every line with a right-to-left mark
        if ((boldFlag && rtl)) {
            String converToString = text.toString();
            // For example, "a\nb" becomes RLM + "a\n" + RLM + "b".
            converToString = converToString.replaceAll(String.valueOf('\n'), String.valueOf('\n') + rlmChar);
            converToString = rlmChar + converToString;

            text = converToString;
            // Without this flag, the nested onTextChanged from setText would add the marks again
            // on each pass.
            suppressNextChange = true;
            setText(text);
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void setCompoundDrawablePadding(int pad) {
        super.setCompoundDrawablePadding(pad);
    }

    public void setDefaultLanguageIso(String defaultLanguageIso) {
        this.defaultLanguageIso = defaultLanguageIso;
    }

    public void setFont(FontManager.FontType bold) {
        setTypeface(FontManager.getInstance(
                getContext().getApplicationContext().getResources().getAssets(),
                defaultLanguageIso
        ).getTypeface(bold));
    }

    public void setRtl(boolean isRtl) {
        rtl = isRtl;
    }

    public void setTextSizeByResourceAsPx(int textSizeResourceId) {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getResources().getDimension(textSizeResourceId)
        );
    }

    public void setCustomFont(int fontIndex) {

        FontManager.FontType type = FontManager.FontType.fromIndex(fontIndex);

        setTypeface(
                FontManager.getInstance(
                        getContext().getApplicationContext().getResources().getAssets(),
                        defaultLanguageIso
                ).getTypeface(type));
    }

    /**
     * Returns without any change when the view has no context.
     */
    public void setCustomFont(String fontCode) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        FontManager.FontType type = FontManager.FontType.fromCode(fontCode);

        setTypeface(
                FontManager.getInstance(
                        context.getResources().getAssets(),
                        defaultLanguageIso
                ).getTypeface(type));
    }
}
