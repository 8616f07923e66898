/*
 * Shows a list of titles, one row per title, with an icon and a colour that mark the single row
 * whose text equals the selected title. getView recycles rows: a newly inflated row gets an
 * ItemAndIconHolder stored as its tag, and a reused row reads that holder back, so the child views
 * are looked up only once per row. The constructor's context must be an Activity, because rows are
 * inflated through its layout inflater.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.crypto.currency.R;

public class MyArrayAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final int layoutResourceId;
    private String[] titles;
    private String m_selectedText;

    public MyArrayAdapter(Context context, int layoutResourceId, String[] titles, String selectedTitle) {
        super(context, layoutResourceId, titles);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.titles = titles;
        m_selectedText = selectedTitle;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ItemAndIconHolder holder = null;

        if (row == null) {
            // Casting here means an application or service context would throw ClassCastException
            // on the first row.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ItemAndIconHolder();

            holder.txtTitle = (TextView) row.findViewById(R.id.tvTitle);
            holder.imgIcon = (ImageView) row.findViewById(R.id.selectedInstrument);

            row.setTag(holder);
        } else {
            holder = (ItemAndIconHolder) row.getTag();
        }

        String title = titles[position];
        holder.txtTitle.setText(title);
        // Both branches set the icon visibility and the text colour, because a recycled row may
        // still show the other row's state.
        if (holder.txtTitle.getText().equals(m_selectedText)) {
            holder.imgIcon.setVisibility(View.VISIBLE);
            holder.txtTitle.setTextColor( context.getResources().getColor(R.color.sibling_selected_color));


        } else {
            holder.imgIcon.setVisibility(View.GONE);
            holder.txtTitle.setTextColor(context.getResources().getColor(R.color.oppositeColorAsTheme));
        }

        return row;
    }

    /**
     * Cached child views for one row, held in the row's tag so recycled rows skip the lookups.
     */
    static class ItemAndIconHolder {
        TextView txtTitle;
        ImageView imgIcon;
    }
}
