/*
 * Collects an email address, enables sending only while the address passes the email check, and
 * sends a forgot-password request as wakeful work to a service. While the fragment is resumed, a
 * local broadcast receiver listens on the same action string as the request. It restores the send
 * button and routes the outcome: status 1 hands the email to the host activity, any other status
 * shows a server-supplied message, and a failed or missing success flag shows a generic snackbar.
 * The view and its listeners are built once and reused each time the view is created again.
 */
package com.quaterex.investing.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;

import com.crypto.currency.R;
import com.quaterex.investing.data.enums.AuthenticationTypeEnum;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.ForgotPasswordActivity;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import app.core2.DateFormatter;

import snackbar.SnackbarHelper;

public class ForgotPasswordFragment extends BaseFragment {

    private EditTextExtended emailField;
    private TextViewExtended sendButton;
    private ProgressBar sendLoader;

    private View rootView;

    /**
     * Runs for each matching local broadcast. It first undoes the loading state set by the send
     * click, so the user can retry whatever the result was.
     */
    private BroadcastReceiver forgotPasswordReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sendLoader.setVisibility(View.GONE);
            sendButton.setText(meta.getTerm(R.string.forgot_screen_send_button));
            sendButton.setBackgroundColor(getResources().getColor(R.color.c293));
            sendButton.setEnabled(true);

            // A missing success extra defaults to false and counts as a failure. A missing status
            // defaults to 0, so only an explicit 1 counts as success.
            boolean success = intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false);
            if (success) {
                int status = intent.getIntExtra("status", 0);
                if (status == 1) {//ok
                    onPasswordReceived();
                } else {
                    // validation error
                    showServerError(intent.getStringExtra("display_message"));
                }
            } else {
                // server error
                SnackbarHelper.show(rootView, meta.getTerm(R.string.validation_vaid_email));
            }
        }
    };
    /**
     * Gates the send button on the email check after every edit. Until the first change, the
     * button keeps whatever state the layout gives it.
     */
    private TextWatcher emailValidator = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any typed character removes the field's compound drawables. They are not put back if
            // the text is later emptied.
            if (s.length() > 0) {
                emailField.setCompoundDrawablesRelative(null, null, null, null);
            }
            if (DateFormatter.isValidEmail(s.toString())) {
                sendButton.setBackgroundColor(getResources().getColor(R.color.c293));
                sendButton.setTextColor(getResources().getColor(R.color.c8));
                sendButton.setEnabled(true);
            } else {
                // Invalid input uses the same drawable as the sending state and disables clicks,
                // so an empty or malformed address cannot be sent.
                sendButton.setBackground((getResources().getDrawable(R.drawable.c421)));
                sendButton.setTextColor(getResources().getColor(R.color.c268));
                sendButton.setEnabled(false);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace mTrace = new PerfTrace(this, "onCreateView");
        mTrace.start();

        // rootView is kept across onCreateView calls, so initUI and its listener registration run
        // only once per fragment instance, not once per view creation.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initUI();
        }

        mTrace.stop();
        return rootView;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Forgot Password";
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.signin_forgot_password_fragment;
    }

    private void initUI() {
        emailField = rootView.findViewById(R.id.email);
        sendButton = rootView.findViewById(R.id.send_button);
        sendLoader = rootView.findViewById(R.id.send_loader);
        // The click puts the button into a loading state before sending: the spinner is shown, the
        // text is cleared and the button is disabled. Only the receiver or a later email edit
        // turns it back on.
        sendButton.setOnClickListener(v -> {
            sendLoader.setVisibility(View.VISIBLE);
            sendButton.setText("");
            sendButton.setBackground((getResources().getDrawable(R.drawable.c421)));
            sendButton.setEnabled(false);
            sendDataToServer();
            new AnalyticsEventBuilder(getActivity()).setCategory("User management")
                    .setAction("Forgot Password")
                    .setLabel("Tap on send button")
                    .sendEvent();

        });

        emailField.setHint(meta.getTerm(R.string.sign_in_screen_email_hint_text));
        emailField.addTextChangedListener(emailValidator);
    }

    /**
     * Passes the typed email under ARGS_EMAIL to the host's next screen. A host that is not
     * ForgotPasswordActivity just goes back instead.
     */
    private void onPasswordReceived() {
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_EMAIL", emailField.getText().toString());
        Activity activity = getActivity();
        if (activity instanceof ForgotPasswordActivity) {
            ((ForgotPasswordActivity)getActivity()).showPasswordReceived(bundle);
        } else {
            activity.onBackPressed();
        }
    }

    private void sendDataToServer() {
        // The request carries the email, the forgot-password authentication type and an
        // entry-point tag. sendWakefulWork starts the service while holding a wake lock.
        Intent intent = new Intent("com.quaterex.investing.ACTION_AUTHENTICATE");
        intent.putExtra("email", emailField.getText().toString());
        intent.putExtra("authentication_type", AuthenticationTypeEnum.FORGOT_PASSWORD.getType());
        intent.putExtra("ENTRY_POINT", "forgot_password");
        WakefulIntentService.sendWakefulWork(getContext(), intent);
    }

    private void showServerError(String termKey) {
        String errorText = meta.getTerm(R.string.validation_exisitng_email_pop_up_title);
        if (!TextUtils.isEmpty(termKey)) {
            errorText = meta.getTerm(termKey).replace("@EMAIL@", emailField.getText().toString());
        }
        SnackbarHelper.show(rootView, errorText);
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, so results delivered while the fragment is paused are
        // not received here.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(forgotPasswordReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered after super.onResume, so the receiver is active only between onResume and
        // onPause.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(forgotPasswordReceiver, new IntentFilter("com.quaterex.investing.ACTION_AUTHENTICATE"));
    }
}
