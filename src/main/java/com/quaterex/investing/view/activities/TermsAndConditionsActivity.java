package com.quaterex.investing.view.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.core.helpers.AnalyticsTracker;
import com.quaterex.investing_base.core.helpers.LocalDataManager;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

import java.util.Locale;

/**
 * Terms screen. It finishes with RESULT_OK when the user agrees, or with RESULT_CANCELED when the
 * user picks Quit in the disagree dialog.
 */
public class TermsAndConditionsActivity extends AppCompatActivity {
    // broadcast receiver for the service that fetch terms and conditions
    BroadcastReceiver termsReceiver = new TermsFetchedReceiver(this);
    private View progressBar, agreeButton, disagreeButton;
    private TextView privacyText;
    private Dialog disagreeDialog;
    private MetaDataHelper mMetaData;
    private LocalDataManager mDM;
    private BaseInvestingApplication mApp;

    /**
     * track new user in case this is the first login/sign up
     */
    private void trackNewUserAgreement() {
        // if in pref no t&c is saved, it means that this is the first time for this user on this device, so we track.
        if (TextUtils.isEmpty(mApp.getStringPrefRes(R.string.pref_md5_terms_and_condition_agreed, ""))) {
            final AnalyticsTracker mAnalyticsTracker = new AnalyticsTracker(this);
            mAnalyticsTracker.setCategory(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree));
            mAnalyticsTracker.setAction(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree_events_new_user));
            // The label is the language id written with a fixed locale, so the digits stay ASCII
            // whatever the device locale is; id 7 gives "7".
            mAnalyticsTracker.setLabel(String.format(Locale.UK, "%d", mApp.getLangId()));
            mAnalyticsTracker.sendEvent();
        }
    }

    /**
     * Reads views set up in bindViews, so it must not run before onCreate has bound them. It also
     * hides the spinner once the text is shown.
     */
    final void loadPrivacyText() {
        String privacyDial = mMetaData.getTerm(R.string.privacy_text);
        privacyText.setText(Html.fromHtml(privacyDial));
        progressBar.setVisibility(View.GONE);
    }

    private void bindViews() {

        progressBar = findViewById(R.id.term_progress_bar);
        privacyText = findViewById(R.id.long_agreement);
        agreeButton = findViewById(R.id.agree);
        disagreeButton = findViewById(R.id.disagree);

    }


    private void fetchTerms() {
        // Uses the same action string as the IntentFilter registered in onResume.
        Intent fetchTerms = new Intent("com.quaterex.investing.ACTION_FETCH_TERMS_AND_CONDITION");
        fetchTerms.setPackage(getPackageName());
        WakefulIntentService.sendWakefulWork(this, fetchTerms);

    }

    /**
     * Shows the pop up in case the user chooses to disagree with the t&c.
     */
    private void showDisagreeDialog() {
        AlertDialog.Builder builder;

        // The wrapper gives the dialog the Holo light dialog theme instead of the activity's
        // theme.
        builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog));

        builder.setMessage(mMetaData.getTerm(R.string.TC_disagree_popup_body)).setTitle(mMetaData.getTerm(R.string.TC_disagree_popup_title))
                .setPositiveButton(mMetaData.getTerm(R.string.TC_disagree_popup_Back_btn), (dialog, id) -> disagreeDialog.dismiss())
                .setNegativeButton(mMetaData.getTerm(R.string.TC_disagree_popup_QuitApp_btn), (dialog, which) -> {
                    disagreeDialog.dismiss();
                    // Quitting returns RESULT_CANCELED so the caller can tell a refusal from an
                    // agreement.
                    setResult(RESULT_CANCELED, null);
                    TermsAndConditionsActivity.this.finish();
                });

        disagreeDialog = builder.create();

        // Touching outside cannot dismiss the dialog; the user has to pick Back or Quit.
        disagreeDialog.setCanceledOnTouchOutside(false);

        // The dialog is not shown if the activity is finishing. Any failure in show() is logged to
        // Crashlytics instead of crashing the screen.
        if (!isFinishing()) {
            try {
                disagreeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // This must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Tablets are held in landscape, which the user can still flip between the two landscape
        // sides. Phones are locked to portrait.
        if (getIntent().getBooleanExtra("IS_TABLET", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.terms_and_conditions);

        mApp = (BaseInvestingApplication) getApplication();
        mDM = LocalDataManager.getInstance(mApp);
        mMetaData = MetaDataHelper.getInstance(this);
        mApp = (BaseInvestingApplication) getApplication();


        // Must come after setContentView so the views exist, and before the click listeners below
        // are attached to them.
        bindViews();

        final AnalyticsTracker mAnalyticsTracker = new AnalyticsTracker(this);
        mAnalyticsTracker.setScreenName(getString(R.string.analytics_screen_terms_and_conditions));
        mAnalyticsTracker.sendScreen();

        // get the shared pref whether the disagree was pressed before or not
        mApp.setDisagreePressed(mApp.isDisagreePressed());

        // try to fetch the terms and conditions content
        fetchTerms();

        /**
         * case this is agree button, we need to save the terms and conditions md5 string in the shared pref
         */
        agreeButton.setOnClickListener(v -> {
            // Must run before the agreed pref is written below. Once that pref holds a value, the
            // new-user event is never sent again.
            trackNewUserAgreement();// track user if this is his first time
            mApp.markCryptoLoggedIn();
            // Stores the received terms hash as the agreed one. If nothing was received, the
            // built-in default string is stored instead.
            mApp.setStringRes(R.string.pref_md5_terms_and_condition_agreed, mApp.getStringPrefRes(R.string.pref_md5_terms_and_condition_received, "9d3ddc117e99baaec64fc8d7322119692f29b70d58164ca41dac07cf88aa759c7bd40ac4d13c3da4adfc1c8388d1b3fc-110"));

            // The flag is cleared right after the event, so agree-after-disagree is reported once
            // per disagree.
            if (mApp.isDisagreePressed()) {// in case prev clicked on disagree, then agreed, now track that event
                final AnalyticsTracker mAnalyticsTracker2 = new AnalyticsTracker(TermsAndConditionsActivity.this);
                mAnalyticsTracker2.setCategory(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree));
                mAnalyticsTracker2.setAction(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree_events));
                mAnalyticsTracker2.setLabel(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree_events_agreeafterdisagree));
                mAnalyticsTracker2.sendEvent();

                // set the disagree to false again
                mApp.setDisagreePressed(false);
            }
            TermsAndConditionsActivity.this.setResult(RESULT_OK, null);
            TermsAndConditionsActivity.this.finish();
        });


        /**
         * case disagree, we track that the user selected this option and get into the 2nd layer for choose quit or back, this step is actually still denied!
         */
        disagreeButton.setOnClickListener(v -> {
            // Remembered so that a later agree is tracked as agree-after-disagree.
            mApp.setDisagreePressed(true);
            final AnalyticsTracker mAnalyticsTracker1 = new AnalyticsTracker(TermsAndConditionsActivity.this);
            mAnalyticsTracker1.setCategory(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree));
            mAnalyticsTracker1.setAction(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree_events));
            mAnalyticsTracker1.setLabel(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree_events_disagree));
            mAnalyticsTracker1.sendEvent();

            // this popus the 2nd dialog for getting the decision to quit or back if the user are not agree
            showDisagreeDialog();
        });

    }

    /**
     * The receiver is registered only while the screen is resumed. A local broadcast sent while
     * paused does not reach this screen.
     */
    @Override
    protected void onPause() {

        // unregister the t&c receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(termsReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // track that we are in terms and conditions popup
        final AnalyticsTracker mAnalyticsTracker = new AnalyticsTracker(this);
        // Sent on every resume, not only the first time the screen opens.
        mAnalyticsTracker.setCategory(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree));
        mAnalyticsTracker.setAction(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree_events));
        mAnalyticsTracker.setLabel(getString(R.string.analytics_event_TermsAndConditionsAgreeAndDisagree_events_tcscreenshowen));
        mAnalyticsTracker.sendEvent();

        // register a broadcast receiver for listener to the end of the service or the terms and conditions
        LocalBroadcastManager.getInstance(this).registerReceiver(termsReceiver, new IntentFilter("com.quaterex.investing.ACTION_FETCH_TERMS_AND_CONDITION"));

    }

}
