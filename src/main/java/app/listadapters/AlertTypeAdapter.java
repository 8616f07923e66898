/*
 * Feeds a list of alert type choices into a list view and puts a tick on the row whose typeId
 * equals the current selection. Clicking a row stores that row's typeId as the selection and
 * passes it to the listener, if one is set. Ticks are recomputed only when getView runs again.
 */
package app.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quaterex.investing.R;
import com.quaterex.investing.data.objects.AlertTypeItem;
import com.quaterex.investing.textview.TextViewExtended;

public class AlertTypeAdapter extends BaseAdapter {
	
	private AlertTypeItem[] items;
	private int selectedTypeId;
	private Context context;
	private OnTypeSelectedListener listener;
	
	public AlertTypeAdapter(Context context, AlertTypeItem[] items, int selectedTypeId){
		this.context = context;
		this.items = items;
		this.selectedTypeId = selectedTypeId;
	}
	
	private void onItemClicked(int position, View v){
		// Selection is kept by typeId, not by position, so if two items share a typeId both rows
		// show the tick.
		selectedTypeId = items[position].typeId; 
		
		//notify that the selection changed:
		if (listener != null){
			listener.onTypeSelected(items[position].typeId);
		}
		
	}
	
	public interface OnTypeSelectedListener{
		void onTypeSelected(int type_id);
	}
	
	public void setOnTypeSelectedListener(OnTypeSelectedListener listener){
		this.listener = listener;
	}
	
	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.alertdialog_list_item, parent, false);
		}
		
		TextViewExtended title = convertView.findViewById(R.id.title_TV);
		ImageView selectedImg = convertView.findViewById(R.id.tick_IV);

		title.setTextColor(context.getResources().getColor(R.color.alert_item_data));
		title.setText(items[position].text);
		
		if (selectedTypeId == items[position].typeId){
			selectedImg.setVisibility(View.VISIBLE);
		}else {
			selectedImg.setVisibility(View.GONE);
		}
		
		// The click listener is set again on every bind because a recycled row would otherwise
		// keep the lambda holding its earlier position.
		convertView.setOnClickListener(v -> {
            onItemClicked(position, v);
        });
		
		return convertView;
	}

}
