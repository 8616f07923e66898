/*
 * A ViewPager that wraps its height to its content whenever the parent's height spec is
 * UNSPECIFIED or AT_MOST. It measures each non-decor child at its natural height with the pager's
 * width. It then adds the heights of decor views docked top or bottom, plus vertical padding, and
 * hands the total to ViewPager as an EXACTLY spec. When the parent gives an EXACTLY height,
 * measuring is left entirely to ViewPager.
 */
package com.quaterex.investing.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class WrapHeightViewPager extends ViewPager {

    // -------------------------------------------------------------------------------------------
    // region Class Members
    // -------------------------------------------------------------------------------------------

    private int widthMeasuredSpec;

    /**
     * Tallest non-decor child found in the current measure pass.
     */
    private int height = 0;
    /**
     * Sum of the heights of decor views docked to the top or bottom.
     */
    private int decorHeight = 0;

    // endregion

    // -------------------------------------------------------------------------------------------
    // region Constructors
    // -------------------------------------------------------------------------------------------

    public WrapHeightViewPager(Context context) {
        super(context);
    }

    public WrapHeightViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // endregion

    // -------------------------------------------------------------------------------------------
    // region @Overrides
    // -------------------------------------------------------------------------------------------

    private int measureViewHeight(View view) {
        // The child's width spec comes from the pager's incoming width spec, minus horizontal
        // padding, combined with the child's own layout width.
        int width = ViewGroup.getChildMeasureSpec(widthMeasuredSpec,
                getPaddingLeft() + getPaddingRight(),
                view.getLayoutParams().width);
        // An UNSPECIFIED height lets the child report its natural height, not one clipped by the
        // pager.
        view.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.widthMeasuredSpec = widthMeasureSpec;

        final int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // The height is worked out again on every measure pass, so later content or page
            // changes resize the pager.
            height = 0;
            if (height == 0) {
                decorHeight = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();


                    if (lp != null) {
                        if (lp.isDecor) {
                            // Only decor views docked to the top or bottom add to the height
                            final int vgrav = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                            int consumed = 0;
                            switch (vgrav) {
                                case Gravity.TOP:
                                case Gravity.BOTTOM:
                                    // Reads the decor's most recent measured height, because decor
                                    // views are not remeasured here.
                                    consumed = child.getMeasuredHeight();
                                    break;
                            }

                            decorHeight += consumed;

                        } else {

                            // Example: pages measuring 200 and 350 give a height of 350.
                            height = Math.max(height, measureViewHeight(child));
                        }

                    }
                }
            }

            // Example: height 350, a 48-pixel top decor and padding of 8 above and below give an
            // exact 414.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + decorHeight + getPaddingBottom() + getPaddingTop(), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // endregion
}
