/*
 * Builds a drawer section header by inflating drawer_category_component into itself and styling it
 * from the DrawerCategory attributes: index 0 is the background, 1 the title string resource, 2
 * the title color and 3 the title icon. The title text comes from StringResourceProvider, and the
 * icon goes on the left or right of the title according to the RTL flag in LanguageSettings. Later
 * setters change the title, attach a click listener to the import panel and switch that panel
 * between enabled and disabled looks. In the layout editor preview nothing is looked up or
 * inflated, so the child views stay null there.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.crypto.currency.R;
import app.edition2.LanguageSettings;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.Styleable;
import common.experiments.StringResourceProvider;
import org.koin.java.KoinJavaComponent;

public class DrawerCategory extends RelativeLayout {

    StringResourceProvider metaDataHelper;
    LanguageSettings investingApplication;
    private TextViewExtended categoryTitle;
    private TextViewExtended importText;
    private RelativeLayout importBtnPanel;

    public DrawerCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            metaDataHelper = KoinJavaComponent.get(StringResourceProvider.class);
            investingApplication = KoinJavaComponent.get(LanguageSettings.class);

            // Read the component's attributes
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.DrawerCategory, 0, 0);

            // Inflate the layout
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.drawer_category_component, this);

            categoryTitle = (TextViewExtended) findViewById(R.id.categoryTitle);
            importBtnPanel = (RelativeLayout) findViewById(R.id.importBtnPanel);
            importText = (TextViewExtended) findViewById(R.id.importText);
            // The string resource is not shown directly; its text is used as a key into
            // StringResourceProvider, which returns the label that is displayed.
            importText.setText(metaDataHelper.getStringByKey(getResources().getString(R.string.add_drawer_to_watchlist)));
            // Read background
            int resource = a.getResourceId(0, android.R.color.transparent);
            // Without attribute 0 the background resource falls back to transparent.
            setBackgroundResource(resource);


            // Read the category title color
            int textColor = a.getColor(2,
                    getResources().getColor(R.color.add_from_recently_label));
            // The title color defaults to add_from_recently_label when attribute 2 is absent.
            categoryTitle.setTextColor(textColor);

            // The icon is set only when attribute 3 is given; otherwise the title keeps whatever
            // compound drawables the layout gave it.
            if (a.hasValue(3)) {
                // In RTL the icon moves to the right slot, so it still comes before the title in
                // reading order.
                if (!investingApplication.isRtlLayout()) {
                    // Set icon at the start (ltr)
                    categoryTitle.setCompoundDrawablesWithIntrinsicBounds(a.getResourceId(
                            3, android.R.color.transparent),
                            0, 0, 0);
                } else {
                    // RTL
                    // Set icon at the end (rtl)
                    categoryTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, a.getResourceId(
                            3, android.R.color.transparent),
                            0);
                }
            }

            if (a.hasValue(1)) {
                String terms = "";
                // The resource id from attribute 1 goes to getStringById rather than to
                // getResources, so the displayed text comes from the provider.
                terms = metaDataHelper.getStringById(a.getResourceId(1, -1));
                categoryTitle.setText(terms);
            }

            // Finally recycle the resources back
            a.recycle();
        }
    }

    public void setClearClickListener(OnClickListener listener, boolean immediateTrigger) {

    }

    public void setOnClearListener(OnClickListener listener) {
        setClearClickListener(listener, false);
    }

    public void setOnImportListener(OnClickListener listener) {
        importBtnPanel.setOnClickListener(listener);
    }

    public void setCategoryTitle(CharSequence text) {
        categoryTitle.setText(text);
    }

    /**
     * Background, text color and enabled state switch together, so a disabled panel takes its
     * disabled drawable and also ignores clicks.
     */
    public void setEnableImportBtn(boolean isEnable) {
        if (isEnable) {
            importBtnPanel.setBackgroundResource(R.drawable.drawer_import_btn_selector);
            importText.setTextColor(getResources().getColor(R.color.import_from_drawer_batton_text_color));
            importBtnPanel.setEnabled(true);
        } else {
            importBtnPanel.setBackgroundResource(R.drawable.drawer_import_btn_disable);
            importText.setTextColor(getResources().getColor(R.color.c11));
            importBtnPanel.setEnabled(false);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setVisibleImportBtn(int visible) {
        importBtnPanel.setVisibility(visible);
    }
}
