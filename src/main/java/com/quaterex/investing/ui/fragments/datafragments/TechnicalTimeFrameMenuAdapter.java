/*
 * Adapter for a dropdown list of time-frame titles. It reuses each row view through a tag holder
 * and marks the row whose text equals the selected text with a visible icon and orange text.
 */
package com.quaterex.investing.ui.fragments.datafragments;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaterex.investing.R;

public class TechnicalTimeFrameMenuAdapter extends ArrayAdapter< String >
{
	private final int layoutResourceId;
	private final Context context;
	/**
	 * The single highlighted title; null highlights no row.
	 */
	private String m_selectedText;
	private String[] titles;

	public TechnicalTimeFrameMenuAdapter(Context context, int layoutResourceId, String[] data, String selectedText)
	{
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.titles = data;
		m_selectedText = selectedText;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ItemAndIconHolder holder;

		if (convertView == null)
		{
			// Casts context to Activity, so the adapter must be built with an Activity context.
			LayoutInflater inflater = ( (Activity) context ).getLayoutInflater();
			convertView = inflater.inflate(layoutResourceId, parent, false);

			holder = new ItemAndIconHolder();
			holder.txtTitle = convertView.findViewById(R.id.technical_dropdown_menu_item_title);
			holder.imgIcon = convertView.findViewById(R.id.technical_dropdown_menu_item_icon);
			// Storing the holder avoids findViewById when a recycled row is bound again.
			convertView.setTag(holder);
		}
		else
		{
			holder = (ItemAndIconHolder) convertView.getTag();
		}

		String title = titles[position];
		holder.txtTitle.setText( title );

		// Example: with titles {"1H", "1D"} and selectedText "1D", only the second row shows the
		// icon in orange. Every other row hides the icon with GONE and uses the dark title color,
		// which also resets recycled rows.
		if ( holder.txtTitle.getText().equals( m_selectedText ) ) {
			holder.imgIcon.setVisibility( View.VISIBLE );
			holder.txtTitle.setTextColor( context.getResources().getColor( R.color.orange ) );
		}
		else {
			holder.imgIcon.setVisibility( View.GONE );
			holder.txtTitle.setTextColor( context.getResources().getColor( R.color.text_title_material_dark ) );
		}

		return convertView;
	}

	static class ItemAndIconHolder
	{
		TextView txtTitle;
		ImageView imgIcon;
	}
}
