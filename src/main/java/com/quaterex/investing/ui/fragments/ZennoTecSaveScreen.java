/*
 * Builds a plain layout in code, a name field and a save button, with no layout resource
 * (getFragmentLayout gives 0). save sends the screener's criteria and the trimmed name as wakeful
 * work and registers savedReceiver for the same action just before. The receiver removes itself on
 * the first reply. On success it clears the screener's cached saved screens and goes back.
 */
package com.quaterex.investing.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.quaterex.investing.R;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

/**
 * Saves the stock screener's current criteria under a name the user types, to the user's screens on the server; the
 * saved screens come back in the screener's "my screens" list.
 */
public class ZennoTecSaveScreen extends BaseFragment {

    private EditText nameField;

    public static ZennoTecSaveScreen newInstance() {
        return new ZennoTecSaveScreen();
    }

    @Override
    public int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MetaDataHelper meta = JavaDI.get(MetaDataHelper.class);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        nameField = new EditText(requireContext());
        nameField.setSingleLine(true);
        // The hint is the save-a-screen term with the screener's separator replaced by a space.
        nameField.setHint(meta.getTerm(R.string.htc_save_a_screen).replace(ZennoTecScreenFragment.TAP_TO_SAVE_SEPARATOR, " "));
        Button save = new Button(requireContext());
        save.setText(meta.getTerm(R.string.save_changes));
        save.setOnClickListener(v -> save());
        layout.addView(nameField);
        layout.addView(save);
        return layout;
    }

    private void save() {
        String name = nameField.getText().toString().trim();
        // A blank or whitespace-only name sends nothing. So does a screener without its criteria
        // fragment, whose prepareCriterias supplies the list sent.
        if (TextUtils.isEmpty(name) || ZennoTecScreenFragment.getInstance().zennoTecFragment == null) {
            return;
        }
        // The receiver is registered before the work is sent, so it is already listening when the
        // reply comes.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(savedReceiver,
                new IntentFilter("com.quaterex.investing.ACTION_STOCK_SCREENER_SAVE_SCREEN"));
        Intent intent = new Intent("com.quaterex.investing.ACTION_STOCK_SCREENER_SAVE_SCREEN");
        intent.putExtra("STOCK_SCREENER_CRITERIAS_LIST", ZennoTecScreenFragment.getInstance().zennoTecFragment.prepareCriterias());
        intent.putExtra("STOCK_SCREENER_SAVE_SCREEN_NAME", name);
        WakefulIntentService.sendWakefulWork(requireContext(), intent);
    }

    /** Once saved, the list of saved screens is fetched anew and the screener shows again. */
    private final BroadcastReceiver savedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Removed on the first reply whatever its outcome, so after a failure the next tap
            // registers it again.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            // A missing OK extra counts as failure and leaves this screen open.
            if (intent.getBooleanExtra("INTENT_SAVED_SCREEN_OK", false)) {
                ZennoTecScreenFragment.getInstance().savedScreens = null;
                ZennoTecScreenFragment.getInstance().showPreviousFragment();
            }
        }
    };
}
