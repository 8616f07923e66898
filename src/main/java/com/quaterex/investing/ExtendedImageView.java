/*
 * Image view that stores a rounded-corner size in pixels, read from XML or set in code, and
 * reports the intrinsic size of its background or, when there is none, of its image.
 */
package com.quaterex.investing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import coreui.StyleableIds;

public class ExtendedImageView extends AppCompatImageView
{
    private int roundedCorners;

    public ExtendedImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The corner attribute is read only outside the layout editor; in the editor,
        // roundedCorners keeps its default of 0.
        if(!this.isInEditMode())
        {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ExtendedImageView, 0, 0);
            roundedCorners = a.getDimensionPixelSize(StyleableIds.ExtendedImageView_roundedCorners,0);
            a.recycle();
        }
    }

    public ExtendedImageView(Context context)
    {
        super(context);
        roundedCorners = 0;
    }

    /**
     * Uses the background's intrinsic height when there is a background, else the image's; a
     * drawable with no intrinsic size reports -1.
     */
    public int getBackgroundHeight()
    {
        if(getBackground() != null)
        {
            return getBackground().getIntrinsicHeight();
        }
        else
        {
            return getDrawable().getIntrinsicHeight();
        }
    }

    public int getBackgroundWidth()
    {
        if(getBackground() != null)
        {
            return getBackground().getIntrinsicWidth();
        }
        else
        {
            return getDrawable().getIntrinsicWidth();
        }
    }

    public int getRoundedCorners()
    {
        return roundedCorners;
    }

    public void setRoundedCorners(int roundedCorners)
    {
        this.roundedCorners = roundedCorners;
    }
}
