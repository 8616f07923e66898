/*
 * A ViewPager whose height wraps its tallest page when the parent does not fix the height. In
 * UNSPECIFIED or AT_MOST mode, onMeasure measures each page at the pager's width with unlimited
 * height and takes the tallest. It adds the heights of top and bottom decor views and the vertical
 * padding, and passes the sum to ViewPager as an EXACTLY spec. An EXACTLY height passes through
 * unchanged.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class WrapHeightViewPager extends ViewPager {

    private int maxChildHeight = 0;
    private int decorHeight = 0;
    /**
     * Saved in onMeasure so measureChildHeight can give pages the same width constraint ViewPager
     * would.
     */
    private int parentWidthSpec;

    public WrapHeightViewPager(final Context context) {
        super(context);
    }

    public WrapHeightViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    private int measureChildHeight(final View child) {
        // An UNSPECIFIED height lets each page report its full natural height.
        child.measure(ViewGroup.getChildMeasureSpec(parentWidthSpec, getPaddingLeft() + getPaddingRight(), child.getLayoutParams().width), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        return child.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        parentWidthSpec = widthMeasureSpec;
        final int mode = MeasureSpec.getMode(heightMeasureSpec);

        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // Recompute the needed height on every measure pass
            maxChildHeight = 0;
            if (maxChildHeight == 0) {
                decorHeight = 0;

                for (int i = 0; i < getChildCount(); i++) {
                    final View child = getChildAt(i);
                    // Decor views add their height, pages set the max height
                    final LayoutParams childLayoutParams = (LayoutParams) child.getLayoutParams();

                    if (childLayoutParams != null) {
                        if (childLayoutParams.isDecor) {
                            final int vgrav = childLayoutParams.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                            if (vgrav == Gravity.TOP || vgrav == Gravity.BOTTOM) {
                                // Decor views add their last measured height, which is 0 before
                                // their first measure. Example: pages of 300 and 450 px, a 48 px
                                // top strip and 8 px padding top and bottom give an exact height
                                // of 514.
                                decorHeight += child.getMeasuredHeight();
                            }
                        } else {
                            maxChildHeight = Math.max(maxChildHeight, measureChildHeight(child));
                        }
                    }
                }
            }

            // Measure our new height based on calculated needed height
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight + decorHeight + getPaddingBottom() + getPaddingTop(), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
