/*
 * Shows and edits notification preferences. It offers a list of on/off switches for content
 * categories plus sound and vibration, per-section sound and vibration icons for signed-in users,
 * an email-alert toggle and a row that opens the system notification channel settings.
 * onCreateView inflates the layout once, caches its views through findViews and wires the click
 * handlers. onResume registers a local receiver for push registration results, snapshots the three
 * category preferences, starts the email status query, and sets section visibility through
 * switchSettingsMode and then setChannelsViews. Turning a category switch writes the preference
 * and calls mApp.registerForPush. Email status is read and written by sending work to
 * WakefulIntentService, and emailNotificationReceiver turns each reply into toggle state; onPause
 * removes both receivers.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.activities.SignInOutActivity;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.common.IntentKeys;
import com.quaterex.investing_base.common.AppUtils;
import com.quaterex.investing_base.common.analytics.AnalyticsPath;
import com.quaterex.investing_base.common.analytics.AnalyticsTracker;
import com.quaterex.investing_base.model.NotificationSignalTypesEnum;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;

/**
 * Serves as the click listener for the eight sound and vibration icons; the sign-out row uses the
 * separate ClickListener field instead.
 */
public class NotificationSettingsFragment extends BaseFragment implements View.OnClickListener {

    private ListView list;
    /**
     * Each of these three flags is negated on every change of its switch in NotificationAdapter,
     * so two toggles of the same row leave it false again: it records whether the row changed an
     * odd number of times.
     */
    private boolean isEconomicChanged = false;
    private boolean isBreakingChanged = false;
    private boolean isEarningsChanged = false;
    public boolean isFromNotificationCenter = false;
    private RelativeLayout signOutLayout;
    private RelativeLayout instrumentLayout;
    private RelativeLayout economicEventLayout;
    private RelativeLayout authorsLayout;
    private RelativeLayout webinarsLayout;
    private LinearLayout userAlertsContainer;
    private RelativeLayout notificationChannelLayout;
    private View rootView;
    /**
     * Category preference values read in onResume before the user touches anything on this visit;
     * the Exit button of the registration-failure dialog writes them back.
     */
    private boolean breakingLastState;
    private boolean economicLastState;
    private boolean earningsLastState;
    private RelativeLayout emailAlertLayout;
    private SwitchCompat emailAlertToggle;
    private ProgressBar emailAlertSpinner;
    /**
     * Holds the email subscription state last requested through changeEmailNotificationStatus or
     * last reported by a GET reply; a SET reply re-applies it to the toggle.
     */
    private boolean emailChecked = false;
    /**
     * Keeps the most recently created registration-failure dialog; a new failure replaces the
     * reference.
     */
    private AlertDialog settingsDialog;

    @Override
    public int getFragmentLayout() {
        return R.layout.notification_preference_layout;
    }

    /**
     * Handles only the sign-out row. In tablet mode the host activity is cast to
     * LiveActivityTablet, so that branch requires that host and shows the login fragment in place;
     * otherwise SignInOutActivity is started as a separate screen.
     */
    View.OnClickListener ClickListener = v -> {

        switch (v.getId()) {
            case R.id.my_alert_sign_out:
                // Both conditions must hold: the tablet-mode flag alone, on a device AppUtils does
                // not treat as a tablet, still takes the phone path.
                if (AppUtils.tabletMode && AppUtils.isTablet(getActivity())) {
                    ((LiveActivityTablet) getActivity()).getMenuFragment()
                            .showOtherFragment(TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG, null);
                } else {
                    Intent signOutIntent = new Intent(getActivity(), SignInOutActivity.class);
                    getActivity().startActivity(signOutIntent);
                }
                break;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.instrument_sound_icon:
                // The new value must be stored before updateIconView runs, because updateIconView
                // reads the signal back from mApp rather than taking it as an argument.
                mApp.setNotificationSignal(NotificationSignalTypesEnum.INSTRUMENT_SOUND, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_SOUND));
                updateIconView(NotificationSignalTypesEnum.INSTRUMENT_SOUND);
                // send analytics event
                AnalyticsTracker analytics = new AnalyticsTracker(getContext());
                // All six instrument, economic and author cases share this category and differ
                // only in the action string, which names the icon that was tapped.
                analytics.setCategory(getString(R.string.analytics_event_notifications));
                analytics.setAction(getString(R.string.analytics_event_notifications_outerinstrumentsound));
                analytics.sendEvent();
                break;
            case R.id.instrument_vibration_icon:
                mApp.setNotificationSignal(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION));
                updateIconView(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION);
                // send analytics event
                AnalyticsTracker analyticsIssueVibration = new AnalyticsTracker(getContext());
                analyticsIssueVibration.setCategory(getString(R.string.analytics_event_notifications));
                analyticsIssueVibration.setAction(getString(R.string.analytics_event_notifications_outerinstrumentvibration));
                analyticsIssueVibration.sendEvent();
                break;
            case R.id.economic_event_sound_icon:
                mApp.setNotificationSignal(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND));
                updateIconView(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND);
                // send analytics event
                AnalyticsTracker analyticsEconomicSound = new AnalyticsTracker(getContext());
                analyticsEconomicSound.setCategory(getString(R.string.analytics_event_notifications));
                analyticsEconomicSound.setAction(getString(R.string.analytics_event_notifications_outereconomicsound));
                analyticsEconomicSound.sendEvent();
                break;
            case R.id.economic_event_vibration_icon:
                mApp.setNotificationSignal(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION));
                updateIconView(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION);
                // send analytics event
                AnalyticsTracker analyticsEconomicVibration = new AnalyticsTracker(getContext());
                analyticsEconomicVibration.setCategory(getString(R.string.analytics_event_notifications));
                analyticsEconomicVibration.setAction(getString(R.string.analytics_event_notifications_outereconomicvibration));
                analyticsEconomicVibration.sendEvent();
                break;
            case R.id.authors_sound_icon:
                mApp.setNotificationSignal(NotificationSignalTypesEnum.AUTHOR_SOUND, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_SOUND));
                updateIconView(NotificationSignalTypesEnum.AUTHOR_SOUND);
                // send analytics event
                AnalyticsTracker analyticsAuthorsSound = new AnalyticsTracker(getContext());
                analyticsAuthorsSound.setCategory(getString(R.string.analytics_event_notifications));
                analyticsAuthorsSound.setAction(getString(R.string.analytics_event_notifications_outerauthorsound));
                analyticsAuthorsSound.sendEvent();
                break;
            case R.id.authors_vibration_icon:
                mApp.setNotificationSignal(NotificationSignalTypesEnum.AUTHOR_VIBRATION, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_VIBRATION));
                updateIconView(NotificationSignalTypesEnum.AUTHOR_VIBRATION);
                // send analytics event
                AnalyticsTracker analyticsAuthorsVibration = new AnalyticsTracker(getContext());
                analyticsAuthorsVibration.setCategory(getString(R.string.analytics_event_notifications));
                analyticsAuthorsVibration.setAction(getString(R.string.analytics_event_notifications_outerauthorvibration));
                analyticsAuthorsVibration.sendEvent();
                break;
            // The webinar toggles update the signal and icon but send no analytics event, unlike
            // the other six cases.
            case R.id.webinars_sound:
                mApp.setNotificationSignal(NotificationSignalTypesEnum.WEBINAR_SOUND, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.WEBINAR_SOUND));
                updateIconView(NotificationSignalTypesEnum.WEBINAR_SOUND);
                break;
            case R.id.webinars_vibration:
                mApp.setNotificationSignal(NotificationSignalTypesEnum.WEBINAR_VIBRATION, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.WEBINAR_VIBRATION));
                // Last case of the switch, so it needs no break; an unlisted id falls through with
                // no effect.
                updateIconView(NotificationSignalTypesEnum.WEBINAR_VIBRATION);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsPath analyticsPath = new AnalyticsPath("/");
        analyticsPath.append(getString(R.string.analytics_event_settings));
        analyticsPath.append(getString(R.string.analytics_event_settings_notification));

        // send analytics screen
        AnalyticsTracker analytics = new AnalyticsTracker(getContext());
        analytics.setScreenName(analyticsPath.toString());
        analytics.sendScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in rootView. When the fragment view is requested again, the
        // same view is returned and no listeners are added a second time.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            // findViews must run first, because every layout field used below is null until it
            // fills them from rootView.
            findViews();
            instrumentLayout.findViewById(R.id.instrument_sound_icon).setOnClickListener(this);
            instrumentLayout.findViewById(R.id.instrument_vibration_icon).setOnClickListener(this);
            economicEventLayout.findViewById(R.id.economic_event_sound_icon).setOnClickListener(this);
            economicEventLayout.findViewById(R.id.economic_event_vibration_icon).setOnClickListener(this);
            authorsLayout.findViewById(R.id.authors_sound_icon).setOnClickListener(this);
            authorsLayout.findViewById(R.id.authors_vibration_icon).setOnClickListener(this);
            webinarsLayout.findViewById(R.id.webinars_sound).setOnClickListener(this);
            webinarsLayout.findViewById(R.id.webinars_vibration).setOnClickListener(this);

            signOutLayout.setOnClickListener(ClickListener);
            // The adapter reads its titles and preference values in its field initializers, so
            // they reflect the preferences as they stand at this moment.
            list.setAdapter(new NotificationAdapter());

            // The intent comes from AppUtils.getNotificationChannelIntent. This row is only made
            // visible by setChannelsViews, on Android O and later for signed-in users.
            notificationChannelLayout.setOnClickListener(v -> startActivity(AppUtils.getNotificationChannelIntent(getContext())));
        }

        return rootView;
    }

    @Override
    public void onPause() {
        // Both receivers are unregistered here to pair with registration in onResume and in the
        // email request methods. LocalBroadcastManager returns quietly for a receiver that is not
        // registered, which matters because emailNotificationReceiver removes itself after a
        // successful reply.
        super.onPause();

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRegistrationReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(emailNotificationReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // listen to registration success \ fail
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quaterex.investing.ACTION_UPDATE_USER_REGISTRATION");
        // This receiver is registered on every resume and removed on every pause, so it only hears
        // registration results while the screen is in the foreground.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRegistrationReceiver, filter);

        // Snapshot taken on each resume. The default of true matches the defaults
        // NotificationAdapter uses for the same three keys, so both see the same value when a key
        // was never written.
        breakingLastState = mApp.getBooleanPref(R.string.pref_notification_is_show_breaking_news, true);
        economicLastState = mApp.getBooleanPref(R.string.pref_notification_is_show_economic_events, true);
        earningsLastState = mApp.getBooleanPref(R.string.pref_notification_is_show_earnings_reports, true);

        // When email alerts are allowed, the status query starts and the layout is shown.
        // switchSettingsMode runs afterwards and hides this layout again for signed-out users, so
        // the signed-out state wins.
        if (!AppUtils.isEmailAlertsRestricted(mApp)) {
            initEmailNotification();
            emailAlertLayout.setVisibility(View.VISIBLE);
        } else {
            emailAlertLayout.setVisibility(View.GONE);
        }

        // Order matters: switchSettingsMode sets section visibility first, then setChannelsViews
        // may hide the whole user alert container on Android O and later.
        switchSettingsMode();
        setChannelsViews();

        // On Android O and later, push registration is requested again on every resume, in
        // addition to the calls made when a category switch changes.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mApp.registerForPush();
        }

    }

    /**
     * The requested value is stored in emailChecked before anything else, because the SET reply
     * handler restores the toggle from that field. The receiver is registered for the SET action
     * before the work is sent, so the reply broadcast has a listener when it arrives.
     */
    private void changeEmailNotificationStatus(boolean isChecked) {
        emailChecked = isChecked;
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(emailNotificationReceiver, new IntentFilter("com.quaterex.investing.ACTION_SET_EMAIL_ALERTS_STATUS"));
        Intent intent = new Intent("com.quaterex.investing.ACTION_SET_EMAIL_ALERTS_STATUS");
        intent.putExtra(IntentKeys.EMAIL_ALERTS_ENABLED, isChecked);
        // Hands the intent to WakefulIntentService.sendWakefulWork, which keeps the device awake
        // while the work is handed off; the result comes back as a local broadcast with the same
        // action.
        WakefulIntentService.sendWakefulWork(getContext(), intent);
    }


    /**
     * Backs the in-app list with five parallel entries: index 0 economic events, 1 breaking news,
     * 2 earnings reports, 3 sound, 4 vibrate. When alerts are restricted, entry 0 is hidden and
     * every list position is shifted up by one; for example, a count of 4 and list position 0 map
     * to index 1, breaking news.
     */
    private class NotificationAdapter extends BaseAdapter {

        String[] settings = {meta.getTerm(R.string.settings_notification_economic_events),
                meta.getTerm(R.string.settings_notification_breaking_news),
                meta.getTerm(R.string.earnings_reports),
                meta.getTerm(R.string.settings_notification_sound),
                meta.getTerm(R.string.settings_notification_vibrate)
        };

        /**
         * Read once when the adapter is built. Categories default to true, sound and vibrate to
         * false; building a new adapter, as the failure dialog's Exit button does, reads them
         * again.
         */
        boolean[] settingsValues = {mApp.getBooleanPref(R.string.pref_notification_is_show_economic_events, true),
                mApp.getBooleanPref(R.string.pref_notification_is_show_breaking_news, true),
                mApp.getBooleanPref(R.string.pref_notification_is_show_earnings_reports, true),
                mApp.getBooleanPref(R.string.pref_notification_settings_is_sound, false),
                mApp.getBooleanPref(R.string.pref_notification_settings_is_vibrate, false)
        };

        @Override
        public int getCount() {
            // Drops one row when alerts are restricted, and getItem and getView compensate with
            // the same +1 shift.
            return AppUtils.isAlertsRestricted() ? settings.length - 1 : settings.length;
        }

        @Override
        public Object getItem(int i) {
            // Uses the same shift as getView, so the item for a position matches the title that
            // row displays.
            return AppUtils.isAlertsRestricted() ? settings[i + 1] : settings[i];
        }

        @Override
        public long getItemId(int i) {
            // Returns the unshifted list position, not the array index used by getItem and
            // getView.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Remaps the list position to the array index, so settings, settingsValues and the
            // switch cases below all address the same entry.
            position = AppUtils.isAlertsRestricted() ? position + 1 : position;
            ViewHolder holder;
            // Rows are recycled: a fresh view gets a ViewHolder stored in its tag, and a reused
            // view takes the holder from that tag instead of searching for its views again.
            if (convertView == null) {

                LayoutInflater mInflater =
                        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.notification_row_layout, null);

                holder = new ViewHolder();
                holder.settingTitle = convertView.findViewById(R.id.setting_title);
                holder.settingSwitch = convertView.findViewById(R.id.setting_switch);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.settingTitle.setText(settings[position]);
            // Removing the listener before setChecked matters for recycled rows. Otherwise the
            // listener left from the row's previous position would fire and write the new checked
            // value into the wrong preference.
            holder.settingSwitch.setOnCheckedChangeListener(null);
            holder.settingSwitch.setChecked(settingsValues[position]);
            // A separate local is needed because position is reassigned above, and the lambda can
            // capture only an effectively final variable.
            int index = position;
            holder.settingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Keeps the in-memory value in step with the switch, so a later redraw or recycled
                // row shows the new state rather than the value read at construction.
                settingsValues[index] = isChecked;
                switch (index) {
                    case 0:
                        mApp.setBooleanPref(R.string.pref_notification_is_show_economic_events, isChecked);
                        isEconomicChanged = !isEconomicChanged;
                        // Only the three category rows trigger push re-registration.
                        // mRegistrationReceiver listens for the registration update broadcast
                        // while the fragment is resumed.
                        mApp.registerForPush();
                        break;
                    case 1:
                        mApp.setBooleanPref(R.string.pref_notification_is_show_breaking_news, isChecked);
                        isBreakingChanged = !isBreakingChanged;
                        mApp.registerForPush();
                        break;
                    case 2:
                        mApp.setBooleanPref(R.string.pref_notification_is_show_earnings_reports, isChecked);
                        isEarningsChanged = !isEarningsChanged;
                        mApp.registerForPush();
                        break;
                    case 3:

                        // Sound and vibrate are only stored; they do not trigger push
                        // re-registration.
                        mApp.setBooleanPref(R.string.pref_notification_settings_is_sound, isChecked);
                        break;
                    case 4:
                        mApp.setBooleanPref(R.string.pref_notification_settings_is_vibrate, isChecked);
                        break;

                    default:
                        break;
                }

            });

            return convertView;
        }

        /**
         * Caches the two row views so getView finds them only once per inflated row.
         */
        class ViewHolder {
            TextViewExtended settingTitle;
            SwitchCompat settingSwitch;
        }

    }

    /**
     * Must run after rootView is inflated. Every field it fills is used later without a null
     * check, so each id has to exist in the layout.
     */
    private void findViews() {
        signOutLayout = rootView.findViewById(R.id.my_alert_sign_out);
        instrumentLayout = rootView.findViewById(R.id.my_alert_instrument);
        economicEventLayout = rootView.findViewById(R.id.my_alert_economic_event);
        authorsLayout = rootView.findViewById(R.id.my_alert_authors);
        webinarsLayout = rootView.findViewById(R.id.webinars_alerts);
        userAlertsContainer = rootView.findViewById(R.id.my_alert_container);
        notificationChannelLayout = rootView.findViewById(R.id.channel_settings);
        emailAlertLayout = rootView.findViewById(R.id.email_alerts_layout);
        emailAlertToggle = rootView.findViewById(R.id.email_alert_toggle);
        emailAlertSpinner = rootView.findViewById(R.id.email_alert_spinner);
        list = rootView.findViewById(R.id.notification_list);

    }

    private void initEmailNotification() {
        // The receiver is registered before the service is started, for the same reason as in
        // changeEmailNotificationStatus. It removes itself after a successful reply, and onPause
        // also removes it.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(emailNotificationReceiver, new IntentFilter("com.quaterex.investing.ACTION_GET_EMAIL_ALERTS_STATUS"));
        // The request carries no extras; a successful reply reports the subscription state in the
        // INTENT_EMAIL_SUBSCRIBED extra, which emailNotificationReceiver reads.
        Intent intent = new Intent("com.quaterex.investing.ACTION_GET_EMAIL_ALERTS_STATUS");
        WakefulIntentService.sendWakefulWork(getContext(), intent);
    }

    /**
     * On Android O and later, the in-app notification list is hidden for every user, and signed-in
     * users also get the channel-settings row in place of the per-section alert container. Below O
     * this method changes nothing.
     */
    private void setChannelsViews() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rootView.findViewById(R.id.notification_list_layout).setVisibility(View.GONE);
            if (mApp.isUserLoggedIn()) {
                userAlertsContainer.setVisibility(View.GONE);
                notificationChannelLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns without effect before the view exists. Signed-in users see the four sections with
     * each icon drawn from its stored signal; signed-out users see only the sign-in row, with the
     * sections and the email layout hidden.
     */
    private void switchSettingsMode() {
        if (rootView != null) {
            if (mApp.isUserLoggedIn()) {
                signOutLayout.setVisibility(View.GONE);
                instrumentLayout.setVisibility(View.VISIBLE);
                economicEventLayout.setVisibility(View.VISIBLE);
                authorsLayout.setVisibility(View.VISIBLE);
                webinarsLayout.setVisibility(View.VISIBLE);

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_SOUND)) {

                    AppCompatImageView imageViewInstrumentSound = instrumentLayout.findViewById(R.id.instrument_sound_icon);
                    // Plays a click sound effect on the instrument sound icon on each call while
                    // instrument sound is on; no other icon branch does this.
                    imageViewInstrumentSound.playSoundEffect(SoundEffectConstants.CLICK);
                    imageViewInstrumentSound.setVisibility(View.VISIBLE);
                    imageViewInstrumentSound.setImageResource(R.drawable.snd_on);
                } else {
                    AppCompatImageView imageViewInstrumentSound = instrumentLayout.findViewById(R.id.instrument_sound_icon);
                    imageViewInstrumentSound.setVisibility(View.VISIBLE);
                    imageViewInstrumentSound.setImageResource(R.drawable.snd_off);
                }

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION)) {

                    AppCompatImageView imageViewInstrumentVibration = instrumentLayout.findViewById(R.id.instrument_vibration_icon);
                    imageViewInstrumentVibration.setVisibility(View.VISIBLE);
                    imageViewInstrumentVibration.setImageResource(R.drawable.vib_on);
                } else {
                    AppCompatImageView imageViewInstrumentVibration = instrumentLayout.findViewById(R.id.instrument_vibration_icon);
                    imageViewInstrumentVibration.setVisibility(View.VISIBLE);
                    imageViewInstrumentVibration.setImageResource(R.drawable.vib_off);
                }

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND)) {

                    AppCompatImageView imageViewEconomicEventSound = economicEventLayout.findViewById(R.id.economic_event_sound_icon);
                    imageViewEconomicEventSound.setVisibility(View.VISIBLE);
                    imageViewEconomicEventSound.setImageResource(R.drawable.snd_on);
                } else {
                    AppCompatImageView imageViewEconomicEventSound = economicEventLayout.findViewById(R.id.economic_event_sound_icon);
                    imageViewEconomicEventSound.setVisibility(View.VISIBLE);
                    imageViewEconomicEventSound.setImageResource(R.drawable.snd_off);
                }

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION)) {

                    AppCompatImageView imageViewEconomicEventVibration = economicEventLayout.findViewById(R.id.economic_event_vibration_icon);
                    imageViewEconomicEventVibration.setVisibility(View.VISIBLE);
                    imageViewEconomicEventVibration.setImageResource(R.drawable.vib_on);
                } else {
                    AppCompatImageView imageViewEconomicEventVibration = economicEventLayout.findViewById(R.id.economic_event_vibration_icon);
                    imageViewEconomicEventVibration.setVisibility(View.VISIBLE);
                    imageViewEconomicEventVibration.setImageResource(R.drawable.vib_off);
                }

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_SOUND)) {

                    AppCompatImageView imageViewAuthorsSound = authorsLayout.findViewById(R.id.authors_sound_icon);
                    imageViewAuthorsSound.setVisibility(View.VISIBLE);
                    imageViewAuthorsSound.setImageResource(R.drawable.snd_on);
                } else {
                    AppCompatImageView imageViewAuthorsSound = authorsLayout.findViewById(R.id.authors_sound_icon);
                    imageViewAuthorsSound.setVisibility(View.VISIBLE);
                    imageViewAuthorsSound.setImageResource(R.drawable.snd_off);
                }

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_VIBRATION)) {

                    AppCompatImageView imageViewAuthorsVibration = authorsLayout.findViewById(R.id.authors_vibration_icon);
                    imageViewAuthorsVibration.setVisibility(View.VISIBLE);
                    imageViewAuthorsVibration.setImageResource(R.drawable.vib_on);
                } else {
                    AppCompatImageView imageViewAuthorsVibration = authorsLayout.findViewById(R.id.authors_vibration_icon);
                    imageViewAuthorsVibration.setVisibility(View.VISIBLE);
                    imageViewAuthorsVibration.setImageResource(R.drawable.vib_off);
                }

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.WEBINAR_SOUND)) {

                    AppCompatImageView imageViewWebinarSound = webinarsLayout.findViewById(R.id.webinars_sound);
                    imageViewWebinarSound.setVisibility(View.VISIBLE);
                    imageViewWebinarSound.setImageResource(R.drawable.snd_on);
                } else {
                    AppCompatImageView imageViewWebinarSound = webinarsLayout.findViewById(R.id.webinars_sound);
                    imageViewWebinarSound.setVisibility(View.VISIBLE);
                    imageViewWebinarSound.setImageResource(R.drawable.snd_off);
                }

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.WEBINAR_VIBRATION)) {

                    AppCompatImageView imageViewWebinarVibration = webinarsLayout.findViewById(R.id.webinars_vibration);
                    imageViewWebinarVibration.setVisibility(View.VISIBLE);
                    imageViewWebinarVibration.setImageResource(R.drawable.vib_on);
                } else {
                    AppCompatImageView imageViewWebinarVibration = webinarsLayout.findViewById(R.id.webinars_vibration);
                    imageViewWebinarVibration.setVisibility(View.VISIBLE);
                    imageViewWebinarVibration.setImageResource(R.drawable.vib_off);
                }

                // Runs after all icons are set and hides the author and economic sections when
                // alerts are restricted. This matches NotificationAdapter dropping the economic
                // events row under the same check.
                if (AppUtils.isAlertsRestricted()) {
                    authorsLayout.setVisibility(View.GONE);
                    economicEventLayout.setVisibility(View.GONE);
                }


            } else {
                signOutLayout.setVisibility(View.VISIBLE);
                instrumentLayout.setVisibility(View.GONE);
                economicEventLayout.setVisibility(View.GONE);
                authorsLayout.setVisibility(View.GONE);
                // Overrides the visibility onResume gave the email layout, since this method runs
                // after it.
                emailAlertLayout.setVisibility(View.GONE);
                webinarsLayout.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Reads the stored signal back rather than taking the new value as an argument, so it must be
     * called after setNotificationSignal. Only the icon's image changes here; visibility is
     * handled in switchSettingsMode.
     */
    private void updateIconView(NotificationSignalTypesEnum type) {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        switch (type) {
            case INSTRUMENT_SOUND:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_SOUND)) {
                    AppCompatImageView imageViewInstrumentSound = instrumentLayout.findViewById(R.id.instrument_sound_icon);
                    imageViewInstrumentSound.setImageResource(R.drawable.snd_on);
                } else {
                    AppCompatImageView imageViewInstrumentSound = instrumentLayout.findViewById(R.id.instrument_sound_icon);
                    imageViewInstrumentSound.setImageResource(R.drawable.snd_off);
                }
                break;
            case INSTRUMENT_VIBRATION:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION)) {
                    AppCompatImageView imageViewInstrumentVibration = instrumentLayout.findViewById(R.id.instrument_vibration_icon);
                    imageViewInstrumentVibration.setImageResource(R.drawable.vib_on);
                    // Turning a vibration signal on gives a 200 ms vibration as feedback. Turning
                    // it off, or any sound toggle, gives no physical feedback.
                    v.vibrate(200);
                } else {
                    AppCompatImageView imageViewInstrumentVibration = instrumentLayout.findViewById(R.id.instrument_vibration_icon);
                    imageViewInstrumentVibration.setImageResource(R.drawable.vib_off);

                }
                break;
            case ECONOMIC_EVENT_SOUND:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND)) {
                    AppCompatImageView imageViewEconomicEventSound = economicEventLayout.findViewById(R.id.economic_event_sound_icon);
                    imageViewEconomicEventSound.setImageResource(R.drawable.snd_on);
                } else {
                    AppCompatImageView imageViewEconomicEventSound = economicEventLayout.findViewById(R.id.economic_event_sound_icon);
                    imageViewEconomicEventSound.setImageResource(R.drawable.snd_off);
                }
                break;
            case ECONOMIC_EVENT_VIBRATION:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION)) {
                    AppCompatImageView imageViewEconomicEventVibration = economicEventLayout.findViewById(R.id.economic_event_vibration_icon);
                    imageViewEconomicEventVibration.setImageResource(R.drawable.vib_on);
                    v.vibrate(200);
                } else {
                    AppCompatImageView imageViewEconomicEventVibration = economicEventLayout.findViewById(R.id.economic_event_vibration_icon);
                    imageViewEconomicEventVibration.setImageResource(R.drawable.vib_off);
                }
                break;
            case AUTHOR_SOUND:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_SOUND)) {
                    AppCompatImageView imageViewAuthorsSound = authorsLayout.findViewById(R.id.authors_sound_icon);
                    imageViewAuthorsSound.setImageResource(R.drawable.snd_on);
                } else {
                    AppCompatImageView imageViewAuthorsSound = authorsLayout.findViewById(R.id.authors_sound_icon);
                    imageViewAuthorsSound.setImageResource(R.drawable.snd_off);
                }
                break;
            case AUTHOR_VIBRATION:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_VIBRATION)) {
                    AppCompatImageView imageViewAuthorsVibration = authorsLayout.findViewById(R.id.authors_vibration_icon);
                    imageViewAuthorsVibration.setImageResource(R.drawable.vib_on);
                    v.vibrate(200);
                } else {
                    AppCompatImageView imageViewAuthorsVibration = authorsLayout.findViewById(R.id.authors_vibration_icon);
                    imageViewAuthorsVibration.setImageResource(R.drawable.vib_off);
                }
                break;
            case WEBINAR_SOUND:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.WEBINAR_SOUND)) {
                    AppCompatImageView imageViewWebinarSound = webinarsLayout.findViewById(R.id.webinars_sound);
                    imageViewWebinarSound.setImageResource(R.drawable.snd_on);
                } else {
                    AppCompatImageView imageViewWebinarSound = webinarsLayout.findViewById(R.id.webinars_sound);
                    imageViewWebinarSound.setImageResource(R.drawable.snd_off);
                }
                break;
            case WEBINAR_VIBRATION:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.WEBINAR_VIBRATION)) {
                    AppCompatImageView imageViewWebinarVibration = webinarsLayout.findViewById(R.id.webinars_vibration);
                    imageViewWebinarVibration.setImageResource(R.drawable.vib_on);
                    v.vibrate(200);
                } else {
                    AppCompatImageView imageViewWebinarVibration = webinarsLayout.findViewById(R.id.webinars_vibration);
                    imageViewWebinarVibration.setImageResource(R.drawable.vib_off);
                }
                break;
        }
    }

    /**
     * A missing status extra defaults to true, so a broadcast without it counts as success. On
     * success the receiver unregisters itself, so later registration broadcasts are not heard
     * until onResume registers it again.
     */
    BroadcastReceiver mRegistrationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("com.quaterex.investing.BROADCAST_REGISTRATION_STATUS", true)) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRegistrationReceiver);
            } else {
                // The dialog builder wraps the activity in the Holo light dialog theme instead of
                // using the activity's own theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog));
                builder.setMessage(getResources().getString(R.string.notification_settings_change_failed_msg))
                        .setTitle(getResources().getString(R.string.notification_settings_change_failed_title))
                        .setPositiveButton(R.string.notification_settings_change_failed_retry,
                                (dialog, id) -> {

                                })
                        .setNegativeButton(R.string.notification_settings_change_failed_exit,
                                (dialog, id) -> {
                                    // Exit writes back the three category values captured in
                                    // onResume, then sets a new adapter so the switches re-read
                                    // them. For example, if breaking news was on at resume and the
                                    // user turned it off, Exit stores true again and the row shows
                                    // on.
                                    mApp.setBooleanPref(R.string.pref_notification_is_show_breaking_news, breakingLastState);
                                    mApp.setBooleanPref(R.string.pref_notification_is_show_economic_events, economicLastState);
                                    mApp.setBooleanPref(R.string.pref_notification_is_show_earnings_reports, earningsLastState);
                                    list.setAdapter(new NotificationAdapter());
                                });
                settingsDialog = builder.create();
                // Any exception thrown by show is reported to Crashlytics instead of escaping from
                // onReceive.
                try {
                    settingsDialog.show();
                } catch (Exception ex) {
                    Crashlytics.logException(ex);
                }
            }
        }
    };

    /**
     * One receiver serves both the GET and SET email requests and tells them apart by action. It
     * acts only on replies marked successful; after a failed reply it stays registered, and the
     * spinner stays visible until onPause.
     */
    BroadcastReceiver emailNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The success extra defaults to false, so a reply without it is ignored just like a
            // failure.
            if (intent != null && intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false)) {

                // Unregistering removes every filter this receiver was registered with, so each
                // request expects a single successful reply.
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this);

                if ("com.quaterex.investing.ACTION_GET_EMAIL_ALERTS_STATUS".equals(intent.getAction())) {
                    emailAlertSpinner.setVisibility(View.GONE);
                    // The subscription state defaults to false when the extra is absent, and it
                    // becomes the baseline for emailChecked.
                    emailChecked = intent.getBooleanExtra("INTENT_EMAIL_SUBSCRIBED", false);
                    emailAlertToggle.setChecked(emailChecked);
                    emailAlertToggle.setVisibility(View.VISIBLE);
                } else if ("com.quaterex.investing.ACTION_SET_EMAIL_ALERTS_STATUS".equals(intent.getAction())) {
                    // The listener is cleared before restoring the toggle, so setting it back to
                    // emailChecked does not start another SET request.
                    emailAlertToggle.setOnCheckedChangeListener(null);
                    emailAlertToggle.setChecked(emailChecked);

                    emailAlertSpinner.setVisibility(View.GONE);
                    emailAlertToggle.setVisibility(View.VISIBLE);
                }

                // Re-attached after every successful reply. A user change sends a SET request and
                // swaps the toggle for the spinner until the matching reply arrives.
                emailAlertToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    changeEmailNotificationStatus(isChecked);
                    emailAlertToggle.setVisibility(View.GONE);
                    emailAlertSpinner.setVisibility(View.VISIBLE);
                });

            }
        }
    };


}
