/*
 * Shows a five-star rating in which the first N star images get the full drawable and the rest the
 * empty one. The count comes from the first StarsView attribute at inflation, defaulting to 0, or
 * later from setStarsCount. Both paths go through updateStars, which inflates the layout on first
 * use.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.crypto.currency.R;
import com.quaterex.investing.Styleable;

import java.util.ArrayList;
import java.util.List;

public class StarsView extends RelativeLayout {

    private View rootView;
    private List<ImageView> starViews;
    private LinearLayout mainLayout;

    public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Styleable.StarsView, 0, 0);
        int iStar = attributes.getInteger(0,0);
        attributes.recycle();
        updateStars(context, iStar);
    }

    private void initViews(Context context){
        // Inflating with this as root attaches the layout here. The rootView check in updateStars
        // keeps it from running twice.
        rootView = RelativeLayout.inflate(context, R.layout.start_view_layout, this);

        starViews = new ArrayList<>();

        mainLayout = (LinearLayout) rootView.findViewById(R.id.main_layout);

        ImageView first = (ImageView) rootView.findViewById(R.id.first);
        ImageView second = (ImageView) rootView.findViewById(R.id.second);
        ImageView third = (ImageView) rootView.findViewById(R.id.third);
        ImageView fourth = (ImageView) rootView.findViewById(R.id.fourth);
        ImageView fifth = (ImageView) rootView.findViewById(R.id.fifth);

        // List order is fill order, so index 0 is the first star to be filled.
        starViews.add(first);
        starViews.add(second);
        starViews.add(third);
        starViews.add(fourth);
        starViews.add(fifth);
    }

    private void updateStars(Context context, int iStar){

        if(rootView == null){
            initViews(context);
        }

        for (int i = 0; i < starViews.size(); i++) {
//            if rate is, for example, 2 then views that index are 0 and 1 >> i < iStar
            if (i < iStar){
                starViews.get(i).setImageResource(R.drawable.icn_star_full);
            }else{
                starViews.get(i).setImageResource(R.drawable.icn_star_empty);
            }
        }

    }

    public LinearLayout getMainLayout() {
        return mainLayout;
    }

    public void setStarsCount(int iStar){

        // Counts above 5 wrap by repeated subtraction: 7 becomes 2, 10 becomes 5 and 11 becomes 1.
        // Zero or negative counts leave all stars empty.
        while(iStar > 5){
            iStar-=5;
        }

        updateStars(getContext(), iStar);

        invalidate();
        requestLayout();
    }
}
