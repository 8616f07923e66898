/*
 * Deprecated compound view that shows a country flag image next to a phone-prefix text, with an
 * underline exposed as belowLine. The constructor inflates one of two layouts, chosen by the
 * custom_style attribute, and then caches the child views. The flag can come from a Coil image
 * request or from a drawable resource.
 */
package com.quaterex.investing.ui.components;

import coil.Coil;

import coil.request.ImageRequest;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

@Deprecated
public class CustomImageView extends RelativeLayout {

    private ImageView countryFlag;
    private TextViewExtended textViewPhonePrefix;
    public View belowLine;
    /**
     * Delegates with null attributes, so no style values are read and getLayout returns the
     * default layout.
     */
    public CustomImageView(Context context) {
        this(context, null);
    }

    /**
     * custom_style 1 selects the phones layout; 0, any other value or an absent attribute falls
     * back to the default image-view layout.
     */
    private int getLayout(Context context, TypedArray a) {
        if (a.hasValue(R.styleable.CustomImageView_custom_style)) {

            int attr = a.getInteger(R.styleable.CustomImageView_custom_style, 0);
            if (attr == 0) {
                return R.layout.responsive_signup_image_view;
            } else if (attr == 1) {
                return R.layout.responsive_signup_image_view_phones;
            }
        }

        return R.layout.responsive_signup_image_view;
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Skipped in the layout editor, where the children are never looked up and the fields stay
        // null.
        if (!this.isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView, defStyle, 0);

            int layout = getLayout(context, a);
            View.inflate(getContext(), layout, this);

            a.recycle();
            textViewPhonePrefix = (TextViewExtended) findViewById(R.id.country_phone_prefix);
            countryFlag = (ImageView) findViewById(R.id.country_flag);
            belowLine = findViewById(R.id.line_below);
        }
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCountryFlag(String res) {
        // Loads asynchronously through Coil's shared loader into the flag view;
        // allowHardware(false) requests a software bitmap, and res can be any string data Coil
        // accepts, such as a URL.
        Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext())
                .data(res)
                .target(countryFlag)
                .allowHardware(false)
                .build());
    }

    public void setCountryFlagFromAssets(int res) {
        countryFlag.setImageResource(res);
    }

    public void setCountryPhoneCode(String code) {
        textViewPhonePrefix.setText(code);
    }

    /**
     * Returns the prefix exactly as displayed, including anything set through setCountryPhoneCode.
     */
    public String getPhoneCode() {
        return textViewPhonePrefix.getText().toString();
    }
}
