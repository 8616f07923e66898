/*
 * Shows resolved activities as list rows with an app label and icon. getView reuses a recycled row
 * when one is given, otherwise inflates app_chooser_layout, then bindView fills the row from the
 * ResolveInfo at that position.
 */
package com.quaterex.investing;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

@Deprecated
class AppChooserAdapter extends ArrayAdapter<ResolveInfo> {

	/**
	 * Used by bindView to load each entry's label and icon.
	 */
	private PackageManager pm = null;
	/**
	 * Supplies the layout inflater for new rows.
	 */
	private Activity activity = null;

	AppChooserAdapter(PackageManager pm, List<ResolveInfo> apps, Activity activity) {
		super(activity, R.layout.app_chooser_layout, apps);
		this.pm = pm;
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means no recycled row exists, so a fresh one is inflated; otherwise
		// the old row is simply rebound.
		if (convertView == null) {
			convertView = createView(parent);
		}

		bindView(position, convertView);
		return convertView;
	}

	private View createView(ViewGroup parent) {
		return activity.getLayoutInflater().inflate(R.layout.app_chooser_layout, parent, false);
	}

	private void bindView(int position, View row) {
		TextView label = (TextView) row.findViewById(R.id.app_name_string);
		label.setText(getItem(position).loadLabel(pm));

		ImageView icon = (ImageView) row.findViewById(R.id.app_icon);
		icon.setImageDrawable(getItem(position).loadIcon(pm));
	}
}
