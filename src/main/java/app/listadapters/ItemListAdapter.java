/*
 * Feeds a ListView with rows that show an item's title and, when the item names one, an image from
 * the app's drawables. A row reuses any recycled view and looks up its title and image views on
 * every bind.
 */
package app.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import java.util.List;

public class ItemListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	
	private Context context;

	private List<Item> items;

	private InvestingApplication app;

	public ItemListAdapter(Context context, List<Item> items, InvestingApplication app) {

		this.inflater = LayoutInflater.from(context);

		this.context = context;

		this.items = items;

		this.app = app;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int pos) {
		// Returns the position itself, not the Item at that position.
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.item_simple_row, parent, false);
		}

		ImageView img = view.findViewById(R.id.imageViewItem);

		TextView itemName = (TextViewExtended) view.findViewById(R.id.textViewItemName);

		// Hidden by default, so a recycled row that showed an image drops it when the new item has
		// none.
		img.setVisibility(View.GONE);

		itemName.setText(items.get(position).title);
        if (items.get(position).imageName != null) {
            img.setVisibility(View.VISIBLE);
            // The drawable is found by name at run time. For example, an imageName of "flag_us"
            // looks up "drawable/flag_us" in this package. getIdentifier returns 0 when no such
            // resource exists.
            String imageName = "drawable/" + items.get(position).imageName;
            img.setImageResource(context.getResources().getIdentifier(imageName, null, context.getPackageName()));
        }

		return view;
	}

    public static class Item {
		public String title;
		public String imageName;
	}
}
