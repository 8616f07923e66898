/*
 * Feeds a popup list from its own copy of PopupItem objects. getView builds or reuses a row, fills
 * its icon, label, optional text color and content description, and attaches the item's click
 * listener to the icon's parent view. getItem and getItemId both return the position, not the
 * item.
 */
package app.popup2;

import common.experiments.StringResourceProvider;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaterex.investing.textview.TextViewExtended;

import java.util.ArrayList;

public class PopupAdapter extends BaseAdapter{
	StringResourceProvider host;
	ArrayList<PopupItem> items;
	Activity activity;

	public PopupAdapter(StringResourceProvider host, Activity activity, ArrayList<PopupItem> items) {
		super();
		this.host = host;
		this.activity = activity;
		// Because the list is copied, later changes to the caller's list do not change what the
		// adapter shows.
		this.items = new ArrayList<PopupItem>(items);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PopupItem currentItem = items.get(position);
		
		// A recycled convertView keeps whichever layout it was first inflated with, checkable or
		// not.
		if(convertView == null){
			if(currentItem.isCheckable())
				convertView = activity.getLayoutInflater().inflate(LayoutIds.checkableLayout, parent, false);
			else
				convertView = activity.getLayoutInflater().inflate(LayoutIds.layout, parent, false);
		}
		
		
		ImageView icon = (ImageView) convertView.findViewById(ViewIds.icon);
		TextViewExtended label = (TextViewExtended) convertView.findViewById(ViewIds.label);
		
		((View)icon.getParent()).setOnClickListener(items.get(position).getClickListener());

		// An icon of -999 keeps the placeholder image but hides it, so the row keeps its icon
		// space; 0 removes the icon view from the layout.
		if(items.get(position).getIcon() == -999){
			icon.setImageResource(DrawableIds.placeholder);
			icon.setVisibility(View.INVISIBLE);
		}
		else if(items.get(position).getIcon() == 0)
			icon.setVisibility(View.GONE);
		else {
			icon.setImageResource(items.get(position).getIcon());
			icon.setVisibility(View.VISIBLE);
		}
		label.setText(items.get(position).getLabel());

		// A value of 0 keeps the layout's text color; any other value is passed to getColor as a
		// color resource id.
		if (items.get(position).getTextColor() != 0)
			label.setTextColor(activity.getResources().getColor(items.get(position).getTextColor()));

		// The cast needs a RelativeLayout root; any failure is printed and the row is still
		// returned. Position 3 gets the description popup_3.
		try {
			((RelativeLayout) convertView).getChildAt(0).setContentDescription("popup_" + position);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}

}
