/*
 * Shows a copied list of popup menu items as rows, each drawn with one of two layouts chosen by
 * the item's isTextFirst flag. getViewTypeCount and getItemViewType report the same split, so a
 * recycled row always has the right layout. Binding a row sets its click listener, its image
 * (visible, hidden but holding space, or removed), its text and text color, and a per-position
 * content description.
 */
package com.quaterex.investing.ui.components;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.crypto.currency.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.textview.TextViewExtended;

import java.util.ArrayList;

public class CustomPopupAdapter extends BaseAdapter {
    /**
     * Image resource sentinel: the row keeps the image's space but shows nothing, unlike 0, which
     * removes the image view.
     */
    public final static int EMPTY_PLACE_HOLDER = -999;
    Activity context;
    ArrayList<PopupItemObject> menuItems;
    MetaDataHelper metaData;

    public CustomPopupAdapter(MetaDataHelper metaData, Activity context, ArrayList<PopupItemObject> menuItems) {
        super();
        this.metaData = metaData;
        this.context = context;
        // Shallow copy: later adding or removing in the caller's list does not change the rows,
        // but the item objects stay shared.
        this.menuItems = new ArrayList<>(menuItems);
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the item; to get the item, index
        // menuItems.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 means text-first and 1 image-first; this must match the inflate choice in getView, or
        // a recycled row would come back with the other layout.
        return menuItems.get(position).isTextFirst() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PopupItemObject current_item = menuItems.get(position);

        // The layout variant is picked only when inflating; getItemViewType makes a recycled
        // convertView one of the same variant.
        if (convertView == null) {
            // if the text is first, use the text-first layout:
            if (current_item.isTextFirst()) {
                convertView = context.getLayoutInflater().inflate(R.layout.alerts_menu_item_text_first, parent, false);
            } else {
                convertView = context.getLayoutInflater().inflate(R.layout.alerts_menu_item, parent, false);
            }
            // Stores the layout's own text colors under the action_text id, so a recycled row can
            // restore them when its item has no color resource.
            convertView.setTag(R.id.action_text, ((TextViewExtended) convertView.findViewById(R.id.action_text)).getTextColors());
        }

        ImageView imageView = convertView.findViewById(R.id.action_image);
        TextViewExtended textView = convertView.findViewById(R.id.action_text);

        ((View) imageView.getParent()).setOnClickListener(menuItems.get(position).getItemListener());

        // if resource is EMPTY_PLACE_HOLDER, just place the check image, but make it invisible
        if (menuItems.get(position).getImageResourceId() == EMPTY_PLACE_HOLDER) {
            imageView.setImageResource(R.drawable.icn_check_popup);
            imageView.setVisibility(View.INVISIBLE);
            // if no resource was set, don't place an image, just GONE the image view
        } else if(menuItems.get(position).getImageResourceId() == 0) {
            imageView.setVisibility(View.GONE);
            // otherwise just set the resource
        } else {
            imageView.setImageResource(menuItems.get(position).getImageResourceId());
            imageView.setVisibility(View.VISIBLE);
        }
        textView.setText(menuItems.get(position).getItemText());
        // Set text color, only if set
        if (menuItems.get(position).getTextColorRes() != 0) {
            // A nonzero value is taken as a color resource id and resolved through the activity's
            // resources.
            textView.setTextColor(context.getResources().getColor(menuItems.get(position).getTextColorRes()));
        } else {
            // Restores the colors saved at inflation, undoing any color a previous item set on
            // this recycled row.
            textView.setTextColor((ColorStateList) convertView.getTag(R.id.action_text));
        }

        try {
            // Casts the row root to RelativeLayout; if that cast fails, the exception is caught
            // and logged. At position 3 the first child gets the description "popup_3".
            RelativeLayout relativeLayout = (RelativeLayout) convertView;
            View subView = relativeLayout.getChildAt(0);
            subView.setContentDescription("popup_" + position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }
}
