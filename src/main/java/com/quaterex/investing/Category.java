/*
 * Compound header view that inflates its layout into itself, colours its background, title and
 * icon, and shows an icon and a time frame beside the title. XML attributes set the starting
 * collapsed state and a title key, and the key is turned into text through a
 * StringResourceProvider obtained lazily from Koin. In the layout editor, inflation is skipped and
 * the child-view fields stay null, while every public method relies on those children existing.
 */
package com.quaterex.investing;

import common.experiments.StringResourceProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.quaterex.investing.textview.TextViewExtended;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import coreui.ColorTokens;
import coreui.CoreUiIds;
import coreui.CoreUiLayouts;
import coreui.StyleableIds;

public class Category extends RelativeLayout
{
    /**
     * Lazy, so Koin is asked for the provider only when a title key is first translated.
     */
    private final Lazy<StringResourceProvider> translator = KoinJavaComponent.inject(StringResourceProvider.class);
    private TextViewExtended titleView;
    private TextViewExtended timeFrameView;
    private boolean collapsed;
    private String title;
    private ImageView iconView;

    public Category(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Attributes are read before inflation, and recycle in finally returns the TypedArray even
        // if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Category, 0, 0);
        try
        {
            collapsed = a.getBoolean(StyleableIds.Category_collapsed, false);
            title = a.getString(StyleableIds.Category_title);
        }
        finally
        {
            a.recycle();
        }

        if(!isInEditMode())
        {
            LayoutInflater.from(context).inflate(CoreUiLayouts.category, this);

            setBackgroundColor(ContextCompat.getColor(context, ColorTokens.categoryBackground));

            titleView = findViewById(CoreUiIds.categoryTitle);
            titleView.setTextColor(ContextCompat.getColor(context, ColorTokens.categoryTitleText));

            timeFrameView = findViewById(CoreUiIds.categoryTimeFrame);

            iconView = findViewById(CoreUiIds.categoryIcon);
            iconView.setColorFilter(ContextCompat.getColor(context, ColorTokens.categoryIconTint));

            // Applied only after the child views are found, because applyCollapsed changes their
            // visibility.
            applyCollapsed(collapsed);

            if(title != null)
            {
                // The attribute holds a lookup key, not display text; setCategoryTitle, by
                // contrast, shows its argument exactly as given.
                titleView.setText(translator.getValue().getStringByKey(title));
            }
        }
    }

    public void hideIcon()
    {
        iconView.setVisibility(View.GONE);
    }

    /**
     * Collapsed hides both the icon and the time frame and expanded shows both, unlike
     * setClickable, which shows one and hides the other.
     */
    public void applyCollapsed(boolean isCollapsed)
    {
        if(isCollapsed)
        {
            iconView.setVisibility(GONE);
            timeFrameView.setVisibility(GONE);
        }
        else
        {
            iconView.setVisibility(VISIBLE);
            timeFrameView.setVisibility(VISIBLE);
        }
    }

    public void setCategoryTitle(String title)
    {
        titleView.setText(title);
    }

    @Override
    public void setClickable(boolean clickable)
    {
        super.setClickable(clickable);
        if(clickable)
        {
            iconView.setVisibility(VISIBLE);
            timeFrameView.setVisibility(GONE);
        }
        else
        {
            timeFrameView.setVisibility(VISIBLE);
            iconView.setVisibility(GONE);
        }
    }

    public void setTimeFrame(String timeFrame)
    {
        timeFrameView.setText(timeFrame);
    }
}
