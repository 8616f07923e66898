/*
 * Supplies the rows of an alert dialog option list and ticks the row that matches the condition
 * string. Mode 0 offers two rows: percentage and points. Mode 1 offers "both", "over" and "under"
 * rows, or only "over" and "under" when alertType is 2. The row count, the tick and the title are
 * each worked out independently from mode, alertType and condition, so these three branches must
 * stay in step.
 */
package app.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.textview.TextViewExtended;

public class OverUnderAdapter extends BaseAdapter{

	private Context context;	 
	private int mode = 0;
	private int alertType = 0;
	private MetaDataHelper metaData;
	
	/**
	 * The condition must be non-null, because a switch on a String calls its hashCode. Values
	 * other than "both", "over" and "under" match no case.
	 */
	private String condition = "";

	
	public OverUnderAdapter(Context context, int mode, String condition, int alertType, MetaDataHelper metaData){
		this.context = context;
		this.mode = mode;
		this.condition = condition;
		this.alertType = alertType;
		this.metaData = metaData;
	}
	
	@Override
	public int getCount() {

		 // mode 1 shows an extra "both" row unless the alert type is 2
		 if(mode==1 && alertType != 2) 
			return 3;
		 else
			return 2;
	}

	@Override
	public Object getItem(int position) {
		// An item is identified only by its position. The caller maps the position back to a
		// meaning using the same mode and alertType.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.alertdialog_list_item, parent, false);
		}
		
		TextView title = (TextViewExtended) convertView.findViewById(R.id.title_TV);
		ImageView selectedImg = convertView.findViewById(R.id.tick_IV);

		title.setTextColor(context.getResources().getColor(R.color.alert_item_data));
		
		//check selected state:
		if (mode==1 && alertType != 2){
			// This is the three-row layout: "both" ticks row 0, "over" ticks row 1 and "under"
			// ticks row 2. An unmatched condition leaves the tick as the recycled view had it.
			switch (condition) {
				case "both":
					if (position == 0) {
						selectedImg.setVisibility(View.VISIBLE);
					} else if (position == 1) {
						selectedImg.setVisibility(View.GONE);
					} else if (position == 2) {
						selectedImg.setVisibility(View.GONE);
					}
					break;
				case "over":
					if (position == 0) {
						selectedImg.setVisibility(View.GONE);
					} else if (position == 1) {
						selectedImg.setVisibility(View.VISIBLE);
					} else {
						selectedImg.setVisibility(View.GONE);
					}
					break;
				case "under":
					if (position == 0) {
						selectedImg.setVisibility(View.GONE);
					} else if (position == 1) {
						selectedImg.setVisibility(View.GONE);
					} else if (position == 2) {
						selectedImg.setVisibility(View.VISIBLE);
					}
					break;
			}
		} else {
			// This is the two-row layout: "over" ticks row 0 and "under" ticks row 1. "both" also
			// ticks row 0 here.
			switch (condition) {
				case "both":
					if (position == 0) {
						selectedImg.setVisibility(View.VISIBLE);
					} else if (position == 1) {
						selectedImg.setVisibility(View.GONE);
					} else if (position == 2) {
						selectedImg.setVisibility(View.GONE);
					}
					break;
				case "over":
					if (position == 0) {
						selectedImg.setVisibility(View.VISIBLE);
					} else if (position == 1) {
						selectedImg.setVisibility(View.GONE);
					}
					break;
				case "under":
					if (position == 0) {
						selectedImg.setVisibility(View.GONE);
					} else if (position == 1) {
						selectedImg.setVisibility(View.VISIBLE);
					}
					break;
			}
		}
		//set text based on mode:
		switch (mode){
			case 1:
				if(alertType != 2){
					if (position == 0){
						// The "both" title is a format string filled with the localized "goes
						// over" and "goes under" terms.
						title.setText(context.getResources().getString(R.string.alerts_dialog_both, metaData.getTerm(R.string.alerts_dialog_goes_over), metaData.getTerm(R.string.alerts_dialog_goes_under)));
					}else if (position == 1){
						title.setText(metaData.getTerm(R.string.alerts_dialog_goes_over));
					}else if (position == 2){
						title.setText(metaData.getTerm(R.string.alerts_dialog_goes_under));
					}
				} else {
					if (position == 0){
						title.setText(metaData.getTerm(R.string.alerts_dialog_goes_over));
					}else if (position == 1){
						title.setText(metaData.getTerm(R.string.alerts_dialog_goes_under));
					}
				}
				
				break;
			case 0:
				if (position == 0){
					title.setText(metaData.getTerm(R.string.stocks_percentage));
				}
				if (position == 1){
					title.setText(metaData.getTerm(R.string.points));
				}
				
				break;
				
			}
		
		return convertView;
	}
	
}
