package com.quaterex.investing.ui.fragments;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaterex.investing.data.entities.Author;
import com.quaterex.investing.data.entities.EconimicEventAlert;
import com.quaterex.investing.data.entities.InstrumentEventAlert;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

import java.util.ArrayList;
import java.util.List;

import app.earnings.alert.EarningAlert;

/**
 * The rows of one alerts center tab (0 instruments, 1 earnings, 2 economic events, 3 authors):
 * the alert's name over its detail (trigger and value, frequency or currency).
 */
public class NotificationsCenterListAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<String[]> rows = new ArrayList<>();

    public NotificationsCenterListAdapter(int position, Activity activity, MetaDataHelper meta, View.OnClickListener listener) {
        this.activity = activity;
    }

    public void setInstrumentData(List<InstrumentEventAlert> alerts) {
        rows.clear();
        for (InstrumentEventAlert alert : alerts) {
            rows.add(new String[]{alert.name, alert.alert_trigger + " " + alert.value});
        }
        notifyDataSetChanged();
    }

    public void setEarningsEventData(List<EarningAlert> alerts) {
        rows.clear();
        for (EarningAlert alert : alerts) {
            rows.add(new String[]{alert.getCompany(), alert.getFrequency()});
        }
        notifyDataSetChanged();
    }

    public void setEconimicEventData(List<EconimicEventAlert> alerts) {
        rows.clear();
        for (EconimicEventAlert alert : alerts) {
            rows.add(new String[]{alert.name, alert.currency});
        }
        notifyDataSetChanged();
    }

    public void setAuthorsData(List<Author> authors) {
        rows.clear();
        for (Author author : authors) {
            rows.add(new String[]{author.Name, null});
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int index) {
        return rows.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        String[] item = rows.get(index);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item[0]);
        ((TextView) row.findViewById(android.R.id.text2)).setText(item[1]);
        return row;
    }
}
