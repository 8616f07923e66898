package com.quaterex.investing.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.quaterex.investing.R;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing.databinding.AddEconomicAlertFragmentBinding;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import app.content.Term;
import app.content.TermResolver;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

/**
 * The economic event alert form that AddEconomicAlertActivity hosts, filled from the launch extras
 * (economic_event_name, _currency, _flag, _frequency, _reminder, _show_delete and item_id): the
 * event, and whether the alert fires once or on every release. Create and delete go through
 * MainService; its answer (created, failed or unfollowed) goes back to the caller as result 543
 * with the service's action, which the event screen reads; for a created alert, only once the
 * stored alerts, which the event screen's bell reads, are refreshed.
 */
public class AddEconomicAlertFragment extends BaseFragment {

    private static final Term RECURRING = new Term("recurring_alert", "Recurring alert");

    private final Lazy<TermResolver> termResolver = KoinJavaComponent.inject(TermResolver.class);

    private AddEconomicAlertFragmentBinding binding;
    private String eventId;
    private String reminder;
    private boolean recurring;
    private boolean sending;
    private String createdRowId;

    private final BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            String action = intent.getAction();
            if ("com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED".equals(action)) {
                // The answer goes back once the stored alerts are refreshed.
                createdRowId = intent.getStringExtra("rowId");
                WakefulIntentService.sendWakefulWork(activity, MainService.getIntent("com.quaterex.investing.ACTION_EC_ALERTS_REFRESH"));
                return;
            }
            if ("com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED".equals(action)) {
                // A refresh done before this form's alert was created is no answer.
                if (createdRowId == null) {
                    return;
                }
                action = "com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED";
            }
            Intent result = new Intent(action);
            result.putExtra("rowId", createdRowId);
            activity.setResult(543, result);
            activity.finish();
        }
    };

    @Override
    public int getFragmentLayout() {
        return R.layout.add_economic_alert_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddEconomicAlertFragmentBinding.inflate(inflater, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        eventId = args.getString("item_id");
        reminder = args.getString("economic_event_reminder");
        // A new alert starts as a one-time alert; an existing one keeps its frequency.
        recurring = "Recurring".equals(args.getString("economic_event_frequency"));

        binding.title.setText(args.getString("economic_event_name"));
        binding.subtitle.setText(args.getString("economic_event_currency"));
        String flag = args.getString("economic_event_flag");
        if (flag != null && TextUtils.isDigitsOnly(flag)) {
            // Country ids name the flag drawables, as in the calendar rows: id 5 is "d5".
            int flagId = getResources().getIdentifier("d" + flag, "drawable", requireContext().getPackageName());
            if (flagId != 0) {
                binding.image.setImageResource(flagId);
            }
        }

        binding.label.setText(termResolver.getValue().resolve(RECURRING));
        binding.row.setOnClickListener(v -> {
            recurring = !recurring;
            showFrequency();
        });
        showFrequency();

        boolean existing = args.getBoolean("economic_event_show_delete", false);
        binding.value.setText(meta.getTerm(existing ? R.string.save_changes : R.string.create_alert));
        binding.footer.setOnClickListener(v -> createAlert());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED");
        filter.addAction("com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED");
        filter.addAction("com.quaterex.investing.ACTION_UNFOLLOWED_EVENT");
        filter.addAction("com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(resultReceiver, filter);
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(resultReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private void showFrequency() {
        binding.checkmark.setVisibility(recurring ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * One request per opening: the form closes on the service's answer. The reminder of an
     * existing alert is sent back unchanged; a new alert has none.
     */
    private void createAlert() {
        if (sending || eventId == null) {
            return;
        }
        sending = true;
        Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_CREATE_ECONOMIC_ALERT");
        serviceIntent.putExtra("item_id", eventId);
        serviceIntent.putExtra("ECONOMIC_EVENT_TYPE", recurring ? "Recurring" : "Once");
        serviceIntent.putExtra("economic_event_reminder", reminder != null ? reminder : "none");
        WakefulIntentService.sendWakefulWork(requireContext(), serviceIntent);
    }

    /**
     * Called from the activity's delete icon, shown only for an event that already has an alert.
     */
    public void deleteAlert() {
        if (sending || eventId == null) {
            return;
        }
        sending = true;
        Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_UNFOLLOW_EVENT");
        serviceIntent.putExtra("ALERT_PAIR_ID", eventId);
        WakefulIntentService.sendWakefulWork(requireContext(), serviceIntent);
    }
}
