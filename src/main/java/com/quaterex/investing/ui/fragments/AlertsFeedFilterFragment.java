/*
 * Lists every AlertFeedFilterEnum constant as a row with a label and a check box. The box's state
 * is read from and written to the preference named by getPreferenceKey. Touching the row toggles
 * the box, whose listener then stores the new value.
 */
package com.quaterex.investing.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.AlertFeedFilterEnum;
import com.quaterex.investing.databinding.AlertFeedFilterFragmentBinding;
import com.quaterex.investing.databinding.AlertFeedFilterItemBinding;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

/**
 * The alerts feed's filters, one row a kind of alert. A row's check box keeps the filter's
 * preference, the one InvestingApplication.isAlertFilterEnabled reads (every filter on by default).
 */
public class AlertsFeedFilterFragment extends BaseFragment {

    /**
     * values() returns a new array on each call, so the constants are read once and the adapter
     * indexes this array by position.
     */
    private static final AlertFeedFilterEnum[] FILTERS = AlertFeedFilterEnum.values();

    @Override
    public int getFragmentLayout() {
        return R.layout.alert_feed_filter_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AlertFeedFilterFragmentBinding binding = AlertFeedFilterFragmentBinding.inflate(inflater, container, false);
        binding.filterText.setText(meta.getTerm(R.string.alerts_feed_filters));
        binding.listView.setAdapter(new FiltersAdapter());
        return binding.getRoot();
    }

    /**
     * Preference keys come from string resources; any constant other than the four named ones
     * falls to the webinars key.
     */
    private String getPreferenceKey(AlertFeedFilterEnum filter) {
        switch (filter) {
            case EVENT_ALERT:
                return getString(R.string.AlertFilterEvents);
            case ANALYSIS_EVENT:
                return getString(R.string.AlertFilterAnalysis);
            case EARNINGS_EVENT:
                return getString(R.string.AlertFilterEarnings);
            case INSTRUMENT_ALERT:
                return getString(R.string.AlertFilterInstruments);
            default:
                return getString(R.string.AlertFilterWebinars);
        }
    }

    /**
     * The row labels follow the same mapping as the keys, and the default branch again covers any
     * other constant.
     */
    private String getLabel(AlertFeedFilterEnum filter) {
        switch (filter) {
            case EVENT_ALERT:
                return meta.getTerm(R.string.economic_event);
            case ANALYSIS_EVENT:
                return meta.getTerm(R.string.analysis);
            case EARNINGS_EVENT:
                return meta.getTerm(R.string.earnings_calendar);
            case INSTRUMENT_ALERT:
                return meta.getTerm(R.string.markets);
            default:
                return meta.getTerm(R.string.webinars_title);
        }
    }

    private class FiltersAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return FILTERS.length;
        }

        @Override
        public Object getItem(int position) {
            return FILTERS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not used.
            AlertFeedFilterItemBinding item = AlertFeedFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            AlertFeedFilterEnum filter = FILTERS[position];
            String key = getPreferenceKey(filter);
            item.textView.setText(getLabel(filter));
            // The box is checked before its listener is attached, so restoring the stored value
            // writes nothing back.
            item.checkBox.setChecked(mPrefsManager.getBoolean(key, true));
            item.checkBox.setOnCheckedChangeListener((button, checked) -> mPrefsManager.putBoolean(key, checked));
            // Toggling the box fires its change listener, so a tap anywhere on the row is saved
            // too.
            item.contentLayout.setOnClickListener(v -> item.checkBox.toggle());
            return item.getRoot();
        }
    }
}
