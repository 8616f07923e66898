package com.quaterex.investing.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.quaterex.investing.R;
import com.quaterex.investing.data.service.MainService;

/**
 * The alert form opened on an existing alert: an instrument alert (fromWhere 2), whose stored
 * trigger, threshold and value fill the form and are saved as an update, or an earnings alert
 * (fromWhere 4), which the create form already edits. Either can be deleted from the action bar.
 */
public class EditAlertFragment extends CreateAlertFragment {

    private boolean isFilled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (fromWhere == 2 && !isFilled) {
            isFilled = true;
            fillFromAlert();
        }
        return view;
    }

    private void fillFromAlert() {
        Bundle args = getArguments();
        rowId = args.getString("rowId");
        String alertTrigger = args.getString("ALERT_TRIGGER", "price");

        initData();
        updateUI();

        // The type buttons set their own trigger, threshold and labels, as a tap does.
        if ("change_percent".equals(alertTrigger)) {
            rootView.findViewById(R.id.percentage_button).performClick();
        } else if ("volume".equals(alertTrigger)) {
            rootView.findViewById(R.id.volume_button).performClick();
        } else {
            rootView.findViewById(R.id.price_button).performClick();
        }
        if (!TextUtils.isEmpty(args.getString("ALERT_THRESHOLD"))) {
            threshold = args.getString("ALERT_THRESHOLD");
        }
        alertValue.setText(args.getString("value"));
        recurringAlertCheckbox.setSelected(args.getBoolean("RECURRING_ALERT", false));
        createText.setText(meta.getTerm(R.string.save_changes));
    }

    /**
     * An edited instrument alert is saved under its row id; MainService answers with
     * ACTION_ALERT_CREATED when the server took it.
     */
    @Override
    protected void sendDataToServer(String threshold, String value) {
        if (fromWhere != 2) {
            super.sendDataToServer(threshold, value);
            return;
        }
        Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_UPDATE_INSTRUMENT_NOTIFICATION");
        serviceIntent.putExtra("rowId", rowId);
        serviceIntent.putExtra("ALERT_TRIGGER", trigger);
        serviceIntent.putExtra("ALERT_THRESHOLD", threshold);
        serviceIntent.putExtra("ALERT_VALUE", value);
        serviceIntent.putExtra("ALERT_FREQUENCY", recurringAlertCheckbox.isSelected() ? "Recurring" : "Once");
        serviceIntent.putExtra("ALERT_EMAIL", emailAlertCheckbox.isSelected() ? "Yes" : "No");
        WakefulIntentService.sendWakefulWork(getActivity(), serviceIntent);
    }

    /**
     * Deletes the alert on the server; deletionReceiver closes the screen on the answer.
     */
    public void alertDelete() {
        Intent serviceIntent;
        if (fromWhere == 4) {
            serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_DELETE_EARNINGS_EVENT");
            serviceIntent.putExtra("INTENT_ROW_ID", rowId);
            serviceIntent.putExtra("ALERT_PAIR_ID", getArguments().getString("ALERT_PAIR_ID"));
        } else {
            serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_DELETE_INSTRUMENT_NOTIFICATION");
            serviceIntent.putExtra("ALERT_PAIR_ID", rowId);
        }
        WakefulIntentService.sendWakefulWork(getActivity(), serviceIntent);
    }
}
