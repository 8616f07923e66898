/*
 * A text view driven by extra XML attributes: a term key or an mmt key that MetaDataHelper
 * resolves into its text, a font style mapped to a typeface for the app language, a skip-font
 * flag, and a flag for right-to-left marks. At construction it first adjusts gravity. Then,
 * outside the layout editor, it sets the resolved text, applies the font and stores the RTL flag.
 * Every later text change passes through onTextChanged, which can rewrite the text with RTL marks
 * when the flag is on and the app is right-to-left.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.Styleable;
import com.quaterex.investing_base.utils.AppUtils;
import com.quaterex.investing_base.utils.TypefaceManager;
import com.quaterex.investing_base.utils.TypefaceManager.FontStyle;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

public class TextViewExtended extends AppCompatTextView {

    /**
     * Assigned only outside edit mode, so it stays null in the layout preview.
     */
    MetaDataHelper metaDataHelper;

    private boolean skipFont;
    private boolean rtlMarkEnabled;
    /**
     * Set just before the internal setText so that the nested onTextChanged call it triggers
     * returns at once instead of adding marks again.
     */
    boolean ignoreTextChange = false;

    public TextViewExtended(Context context, AttributeSet attrs) {
        super(context, attrs);

        //setting gravity
        setGravityIfNeed(context);


        if (!isInEditMode()) {
            metaDataHelper = MetaDataHelper.getInstance(context.getApplicationContext());
            TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.TextViewExtended, 0, 0);
            // As used here, index 0 is the term key, 1 the skip-font flag, 2 the RTL-mark flag, 3
            // the mmt key and 4 the font style.
            String term = attributes.getString(0);
            String mmtTerm = attributes.getString(3);

            if (term != null) {
                setText(metaDataHelper.getTerm(term));
            }

            // When both keys are set, the mmt value is applied last and wins.
            if (mmtTerm != null) {
                String mmtResult = metaDataHelper.getMmt(mmtTerm);
                // A value containing an asterisk is reported with whether metaDataHelper.mmts
                // exists and its size, and is still shown unchanged.
                if(mmtResult.contains("*")){
                    Crashlytics.setString("MMT value", mmtResult);
                    Crashlytics.setBool("MMTS inited", metaDataHelper.mmts != null);
                    if (metaDataHelper.mmts != null){
                        Crashlytics.setInt("MMTS size", metaDataHelper.mmts.size());
                    }
                }
                setText(mmtResult);
            }


            // Must run before attributes.recycle because it reads the same TypedArray.
            applyCustomFont(context, attributes);
            //get rtl feature flag
            rtlMarkEnabled = attributes.getBoolean(2, false);

            attributes.recycle();
        }
    }

    private void applyCustomFont(Context context, TypedArray attributes) {
        // Nothing changes unless a font style is given, and with the skip flag set the default
        // typeface stays even then.
        if (attributes.hasValue(4)) {
            skipFont = attributes.getBoolean(1, false);
            if (skipFont) {
                return;
            }
            final int styleIndex = attributes.getInteger(4, 0);
            final FontStyle style = FontStyle.fromValue(styleIndex);
            final TypefaceManager typefaceManager = TypefaceManager.getInstance(getContext().getApplicationContext().getResources().getAssets(), ((InvestingApplication) getContext().getApplicationContext()).getLanguage());
            Typeface typeface = typefaceManager.getTypeface(style);
            setTypeface(typeface);
        }
    }

    private void setGravityIfNeed(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Applies only when the stored direction preference is "ltr", which is also the default
        // when the preference is missing.
        String defLanguage = sharedPreferences.getString(context.getString(R.string.pref_is_rtl), "ltr");
        if (defLanguage.equalsIgnoreCase("ltr")) {
            int layoutDirection = getLayoutDirection();

            //get absolute gravity from layout gravity
            int absGravity = Gravity.getAbsoluteGravity(getGravity(), layoutDirection);

            //vertical part of the current gravity
            int gravityFromGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            //horizontal part of the absolute gravity
            int gravityFromAbsGravity = absGravity & Gravity.HORIZONTAL_GRAVITY_MASK;

            boolean isNotCenter = false;
            // True when the horizontal gravity is centered or right. Anything else, including
            // left, start or none, is forced to LEFT with the vertical part kept. Example: START |
            // CENTER_VERTICAL in a left-to-right layout becomes LEFT | CENTER_VERTICAL, while END
            // resolves to RIGHT and is left alone.
            boolean isRtl = gravityFromAbsGravity == Gravity.CENTER_HORIZONTAL || gravityFromAbsGravity == Gravity.RIGHT;

            if (!isRtl)
                isNotCenter = true;

            //force left gravity unless centered or right aligned
            if (isNotCenter){
                setGravity(gravityFromGravity | Gravity.LEFT);
            }
        }
    }

    public void applyFontStyle(final Context context, final FontStyle style) {
        TypefaceManager typefaceManager = TypefaceManager.getInstance(getContext().getApplicationContext().getResources().getAssets(), ((InvestingApplication) getContext().getApplicationContext()).getLanguage());
        Typeface typeface = typefaceManager.getTypeface(style);
        setTypeface(typeface);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if(ignoreTextChange){
            ignoreTextChange = false;
            return;
        }
        //add rtl mark
        if(rtlMarkEnabled && ((InvestingApplication)getContext().getApplicationContext()).isRtl()){
            String s = text.toString();
            // Character 10 is the line feed, so every line, not just the first, starts with
            // AppUtils.RTL_MARK.
            String rtlMarkedString = s.replaceAll(String.valueOf((char)10),String.valueOf((char)10)+AppUtils.RTL_MARK);
            text = "" + AppUtils.RTL_MARK + rtlMarkedString;
            ignoreTextChange = true;
            // Re-enters onTextChanged once; that call clears ignoreTextChange and returns, and
            // this outer call then passes the marked text to super.
            setText(text);
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void setCompoundDrawablePadding(int pad) {
         super.setCompoundDrawablePadding(pad);
    }

    public void setCustomFont(int fontStyleNumber) {
        // Same typeface lookup as applyFontStyle, but takes the style as the number
        // FontStyle.fromValue maps.
        final FontStyle style = FontStyle.fromValue(fontStyleNumber);
        TypefaceManager typefaceManager = TypefaceManager.getInstance(getContext().getApplicationContext().getResources().getAssets(), ((InvestingApplication) getContext().getApplicationContext()).getLanguage());
        Typeface typeface = typefaceManager.getTypeface(style);
        setTypeface(typeface);
    }

}
