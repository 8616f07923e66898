package com.quaterex.investing.ui.components.rangeSeekBar;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.github.mikephil.charting_old.data.Entry;
import com.github.mikephil.charting_old.data.LineData;
import com.github.mikephil.charting_old.data.LineDataSet;
import com.google.android.material.slider.RangeSlider;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing.data.responses.a_stock_screener.SecondaryCriteriaResponse;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecData;
import com.quaterex.investing.databinding.StockScreenRangeDialogBinding;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

import java.util.ArrayList;

import chart.HistogramBucket;

/**
 * The stock screener's range dialog for one criterion (P/E ratio, market cap, ...): the criterion's histogram, a range
 * bar over its bucket values whose two thumbs set the range's lower and upper bounds, the bounds' labels and, as a
 * thumb is let go, the number of stocks that match. Opened with a histogram the screen already has, or with a
 * criterion's key, whose histogram it asks the service for.
 */
public class RangeCriteriaDialog extends Dialog {

    public interface OnDoneClickListener {
        void onDone(String minLabel, String maxLabel, double min, double max, ArrayList<Double> values,
                    ArrayList<String> labels, ArrayList<HistogramBucket> entries);
    }

    public interface OnFinishMovingThumpListener {
        void onFinishMoving(double min, double max);
    }

    private final StockScreenRangeDialogBinding binding;
    private final MetaDataHelper meta;
    private final String title;
    private ArrayList<Double> values = new ArrayList<>();
    private ArrayList<String> labels = new ArrayList<>();
    private ArrayList<HistogramBucket> entries = new ArrayList<>();
    private double min;
    private double max;
    private OnDoneClickListener doneListener;
    private OnFinishMovingThumpListener movingListener;
    private String key;

    public RangeCriteriaDialog(Activity activity, double min, double max, ArrayList<Double> values, ArrayList<String> labels,
                               ArrayList<HistogramBucket> entries, int theme, String title, MetaDataHelper meta, InvestingApplication app) {
        super(activity, theme);
        this.meta = meta;
        this.title = title;
        binding = StockScreenRangeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setHistogram(values, labels, entries, min, max);
    }

    /** Asks the service for the histogram of the criterion key in countryId; the bar shows once it comes. */
    public RangeCriteriaDialog(Activity activity, int theme, MetaDataHelper meta, InvestingApplication app, String countryId,
                               String key, String label) {
        super(activity, theme);
        this.meta = meta;
        this.title = label;
        this.key = key;
        binding = StockScreenRangeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.firstText.setText(label);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(histogramReceiver,
                new IntentFilter("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_HISTOGRAMS"));
        Intent intent = new Intent("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_HISTOGRAMS");
        intent.putExtra("STOCK_SCREENER_COUNTRY", countryId);
        intent.putExtra("STOCK_SCREENER_HISTOGRAM_NAMES_LIST", key);
        WakefulIntentService.sendWakefulWork(activity, intent);
    }

    private final BroadcastReceiver histogramReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            @SuppressWarnings("unchecked")
            ArrayList<SecondaryCriteriaResponse.RangeDialogData> data =
                    (ArrayList<SecondaryCriteriaResponse.RangeDialogData>) intent.getSerializableExtra("STOCK_SCREENER_HISTOGRAMS_RESPONSE");
            if (data == null) {
                return;
            }
            for (SecondaryCriteriaResponse.RangeDialogData range : data) {
                if (range.col != null && range.col.equals(key) && range.data != null) {
                    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this);
                    ArrayList<Double> rangeValues = new ArrayList<>();
                    ArrayList<String> rangeLabels = new ArrayList<>();
                    ArrayList<HistogramBucket> rangeEntries = new ArrayList<>();
                    if (range.data.histogram != null) {
                        for (int i = 0; i < range.data.histogram.size(); i++) {
                            SecondaryCriteriaResponse.HistogramItem item = range.data.histogram.get(i);
                            rangeValues.add(item.value);
                            rangeLabels.add(KMNumbers.formatNumbers((long) item.value, String.valueOf(item.value)));
                            rangeEntries.add(new HistogramBucket(item.doc_count, i));
                        }
                    }
                    // A range without buckets still offers its two ends.
                    if (rangeValues.isEmpty()) {
                        rangeValues.add(range.data.min_raw);
                        rangeValues.add(range.data.max_raw);
                        rangeLabels.add(KMNumbers.formatNumbers((long) range.data.min_raw, String.valueOf(range.data.min_raw)));
                        rangeLabels.add(KMNumbers.formatNumbers((long) range.data.max_raw, String.valueOf(range.data.max_raw)));
                    }
                    setHistogram(rangeValues, rangeLabels, rangeEntries, range.data.min_raw, range.data.max_raw);
                    return;
                }
            }
        }
    };

    private final BroadcastReceiver matchesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this);
            ZennoTecData data = (ZennoTecData) intent.getSerializableExtra("STOCK_SCREENER_SEARCH_RESPONSE");
            binding.progressBar.setVisibility(View.GONE);
            if (data != null) {
                binding.fifthText.setText(String.valueOf(data.totalHits));
            }
        }
    };

    private void setHistogram(ArrayList<Double> values, ArrayList<String> labels, ArrayList<HistogramBucket> entries,
                              double min, double max) {
        this.values = values == null ? new ArrayList<>() : values;
        this.labels = labels == null ? new ArrayList<>() : labels;
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.min = min;
        this.max = max;
        binding.progressBar.setVisibility(View.GONE);
        binding.firstText.setText(title);

        ArrayList<Entry> bars = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        for (HistogramBucket bucket : this.entries) {
            bars.add(new Entry(bucket.docCount, bucket.x));
            xValues.add(bucket.x < this.labels.size() ? this.labels.get(bucket.x) : "");
        }
        LineDataSet histogram = new LineDataSet(bars, title);
        histogram.setColor(getContext().getResources().getColor(R.color.c305));
        binding.chart.setData(new LineData(xValues, histogram));

        // The bar's two thumbs stand on bucket indexes, the lower bound's and the upper one's.
        int last = Math.max(this.values.size() - 1, 1);
        binding.rangeSeekBar.setValueTo(last);
        binding.rangeSeekBar.setStepSize(1);
        binding.rangeSeekBar.setValues((float) Math.max(indexOf(min), 0), (float) Math.max(indexOf(max), 0));
        showBounds();
        binding.rangeSeekBar.addOnChangeListener((slider, value, fromUser) -> {
            int low = Math.round(slider.getValues().get(0));
            int high = Math.round(slider.getValues().get(1));
            if (fromUser && high < RangeCriteriaDialog.this.values.size()) {
                RangeCriteriaDialog.this.min = RangeCriteriaDialog.this.values.get(low);
                RangeCriteriaDialog.this.max = RangeCriteriaDialog.this.values.get(high);
                showBounds();
            }
        });
        binding.rangeSeekBar.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(RangeSlider slider) {
            }

            @Override
            public void onStopTrackingTouch(RangeSlider slider) {
                if (movingListener != null) {
                    movingListener.onFinishMoving(RangeCriteriaDialog.this.min, RangeCriteriaDialog.this.max);
                }
            }
        });
        binding.fourthText.setText(meta.getTerm(R.string.done));
        binding.fourthText.setOnClickListener(v -> {
            if (doneListener != null) {
                doneListener.onDone(labelOf(this.min), labelOf(this.max), this.min, this.max, this.values, this.labels, this.entries);
            }
            dismiss();
        });
    }

    /** The index of the bucket value nearest to value. */
    private int indexOf(double value) {
        int found = -1;
        for (int i = 0; i < values.size(); i++) {
            if (found < 0 || Math.abs(values.get(i) - value) < Math.abs(values.get(found) - value)) {
                found = i;
            }
        }
        return found;
    }

    private String labelOf(double value) {
        int index = indexOf(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : KMNumbers.formatNumbers((long) value, String.valueOf(value));
    }

    private void showBounds() {
        binding.secondText.setText(labelOf(min));
        binding.thirdText.setText(labelOf(max));
    }

    public void addOnDoneClick(OnDoneClickListener listener) {
        doneListener = listener;
    }

    public void addOnFinishMovingThumpListener(OnFinishMovingThumpListener listener) {
        movingListener = listener;
    }

    /** Shows the match count of the next screener search (the one the moved bounds ask for). */
    public void initMatchesReceiver() {
        binding.progressBar.setVisibility(View.VISIBLE);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(matchesReceiver,
                new IntentFilter("com.quaterex.investing.ACTION_STOCK_SCREENER_GET_SEARCH"));
    }

    @Override
    public void dismiss() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(histogramReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(matchesReceiver);
        super.dismiss();
    }
}
