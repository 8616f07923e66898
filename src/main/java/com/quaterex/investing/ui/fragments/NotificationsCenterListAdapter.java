/*
 * Keeps each row as a two-string array holding a title and a subtitle. Each set…Data method clears
 * the rows, fills them from one kind of alert and notifies the list. Only setInstrumentData also
 * keeps the alerts themselves, indexed like the rows, so getView can build an edit intent for a
 * tapped row. The tab position given to the constructor decides whether rows get a click listener.
 */
package com.quaterex.investing.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaterex.investing.data.entities.Author;
import com.quaterex.investing.data.entities.EconimicEventAlert;
import com.quaterex.investing.data.entities.InstrumentEventAlert;
import com.quaterex.investing.ui.activities.AddAlertActivity;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

import java.util.ArrayList;
import java.util.List;

import app.earnings.alert.EarningAlert;

/**
 * The rows of one alerts center tab (0 instruments, 1 earnings, 2 economic events, 3 authors):
 * the alert's name over its detail (trigger and value, frequency or currency). An instrument
 * alert's row opens the alert form on it, to edit or delete it.
 */
public class NotificationsCenterListAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * The tab index; only 0, the instruments tab, makes rows clickable.
     */
    private final int position;
    /**
     * Each entry holds the text1 string, then the text2 string. A null second entry leaves the
     * subtitle empty.
     */
    private final List<String[]> rows = new ArrayList<>();
    /**
     * Filled only by setInstrumentData, in the same order as the rows it adds.
     */
    private final List<InstrumentEventAlert> instrumentAlerts = new ArrayList<>();

    public NotificationsCenterListAdapter(int position, Activity activity, MetaDataHelper meta, View.OnClickListener listener) {
        this.position = position;
        this.activity = activity;
    }

    public void setInstrumentData(List<InstrumentEventAlert> alerts) {
        rows.clear();
        instrumentAlerts.clear();
        instrumentAlerts.addAll(alerts);
        for (InstrumentEventAlert alert : alerts) {
            // The subtitle joins trigger and value with a space; for example, trigger "price" and
            // value "1.25" give "price 1.25".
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
            // Authors have no subtitle line.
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
        // A recycled row is reused as it is, and both of its texts are overwritten below.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        String[] item = rows.get(index);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item[0]);
        ((TextView) row.findViewById(android.R.id.text2)).setText(item[1]);
        if (position == 0 && index < instrumentAlerts.size()) {
            InstrumentEventAlert alert = instrumentAlerts.get(index);
            // Request code 5512 is passed back to the activity's onActivityResult when the form
            // closes.
            row.setOnClickListener(v -> activity.startActivityForResult(editIntent(alert), 5512));
        }
        return row;
    }

    /** The extras AddAlertActivity opens its edit form with (a non-empty value selects it). */
    private Intent editIntent(InstrumentEventAlert alert) {
        Intent intent = new Intent(activity, AddAlertActivity.class);
        // pair_ID is text and must parse as a long, or the tap throws NumberFormatException.
        intent.putExtra("item_id", Long.parseLong(alert.pair_ID));
        intent.putExtra("instrument_name", alert.name);
        intent.putExtra("rowId", alert.row_ID);
        intent.putExtra("value", alert.value);
        intent.putExtra("ALERT_TRIGGER", alert.alert_trigger);
        intent.putExtra("ALERT_THRESHOLD", alert.threshold);
        // These flags are derived from text. Only the exact strings "Recurring" and "Yes" give
        // true; anything else, null included, gives false.
        intent.putExtra("RECURRING_ALERT", "Recurring".equals(alert.frequency));
        intent.putExtra("EMAIL_ALERT", "Yes".equals(alert.email_alert));
        return intent;
    }
}
