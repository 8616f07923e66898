/*
 * A compound view inflates a row of five star images and shows the first N as selected, the rest
 * unselected. N starts from the view's styled integer attribute, defaulting to 0, and can be
 * changed with setStarsCount. Each update reapplies a drawable to all five images, so earlier
 * state never lingers.
 */
package com.quaterex.investing.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quaterex.investing.R;

import java.util.ArrayList;
import java.util.List;

import app.styles.AttrIds;

public class StarsView extends RelativeLayout {
    private List<ImageView> stars;
    private View rootView;
    private LinearLayout mainLayout;

    public StarsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, AttrIds.attrIdSet200, 0, 0);
        int count = a.getInteger(0, 0);
        a.recycle();

        init(context, count);
    }

    private void init(Context context, int count) {
        // rootView is null only on the first call, so the layout is inflated once and later calls
        // just redraw.
        if (rootView == null) {
            prepareUI(context);
        }

        for (int i = 0; i < stars.size(); i++) {
            // Example: count 3 selects stars 1 to 3 and unselects 4 and 5. Zero or a negative
            // count unselects all.
            if (i < count) {
                stars.get(i).setImageResource(R.drawable.icon_select_star);
            } else {
                stars.get(i).setImageResource(R.drawable.icon_unselect_star);
            }
        }
    }

    private void prepareUI(Context context) {
        rootView = inflate(context, R.layout.layout_stars_view, this);
        stars = new ArrayList<>();
        mainLayout = rootView.findViewById(R.id.main_layout);
        ImageView _1star = rootView.findViewById(R.id.star_1);
        ImageView _2star = rootView.findViewById(R.id.star_2);
        ImageView _3star = rootView.findViewById(R.id.star_3);
        ImageView _4star = rootView.findViewById(R.id.star_4);
        ImageView _5star = rootView.findViewById(R.id.star_5);
        // List order matches star order, which the index comparison in init depends on.
        stars.add(_1star);
        stars.add(_2star);
        stars.add(_3star);
        stars.add(_4star);
        stars.add(_5star);
    }

    public LinearLayout getMainLayout() {
        return mainLayout;
    }

    public void setStarsCount(int starsCount) {
        // Values above 5 wrap by repeated subtraction. For example, 7 becomes 2, 12 becomes 2 and
        // 10 becomes 5.
        while (starsCount > 5) {
            starsCount -= 5;
        }
        init(getContext(), starsCount);
        invalidate();
        requestLayout();
    }
}
