/*
 * Builds the notification settings screen and saves each change through the app object mApp.
 * Signed-in users get sound and vibration icons for instrument, economic event and author alerts,
 * which onClick toggles and updateIconView redraws. Signed-out users get a sign-in row instead. A
 * four-row switch list stores the economic events, breaking news, sound and vibrate flags. The
 * e-mail alert status is read and changed by starting a wakeful service intent and waiting for a
 * local broadcast on the same action. onResume registers the receivers and refreshes every row,
 * and onPause unregisters them.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.SwitchCompat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.activities.SignInOutActivity;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.NotificationSignalTypesEnum;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;

/**
 * Fragment that acts as click listener for the six sound and vibration icons, while sign-out and
 * channel rows get their own listeners in onCreateView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class NotificationPreferenceFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout SignOutLayout;
    private RelativeLayout InstrumentLayout;
    private RelativeLayout EconomicEventLayout;
    private RelativeLayout AuthorsLayout;
    private LinearLayout userAlertsContainer;
    private RelativeLayout notificationChannelLayout;
    ProgressBar emailAlertSpinner;
    SwitchCompat emailAlertToggle;
    private ListView list;
    /**
     * Snapshot of the breaking news and economic event flags taken on each onResume; the failure
     * dialog's exit button writes these back.
     */
    boolean mBreakingLastState, mEconomicLastState;
    protected ProgressDialog mProgressDialog;
    protected AlertDialog settingsDialog;
    private boolean mEconomicIsChanged = false;
    private boolean mBreakingIsChanged = false;
    public boolean isFromNotificationCenter = false;
    private View rootView;
    /**
     * Last known e-mail alert status, set before the toggle is changed in code so the toggle
     * listener can tell a real user change from a programmatic one.
     */
    boolean emailChecked = false;
    private RelativeLayout emailAlertLayout;
    /**
     * Attached only to the sign-out row, so the single id check here is the only branch it needs.
     */
    View.OnClickListener ClickListener = view -> {

        if (view.getId() == R.id.my_alert_sign_out) {
            // in tablet change fragment on the right side, in handset just open SignInOutActivity

            if (AppUtils.isTablet && AppUtils.isLiveTabletActivity(getActivity())) {
                ((LiveActivityTablet) getActivity()).getFragmentContainer().showOtherFragment(TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG, null);
            } else {
                Intent intent = new Intent(getActivity(), SignInOutActivity.class);
                getActivity().startActivity(intent);
            }
        }
    };

    /**
     * Runs once per fragment instance, so the analytics event is not repeated when the view is
     * recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAnalytics.trackEvent(getString(R.string.analytics_event_settings), getString(R.string.analytics_event_settings_notification));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached, so inflation, lookups and listener wiring happen only on
        // the first call and later calls return the same view with its state.
        if (rootView == null) {

            rootView = inflater.inflate(getFragmentLayout(), container, false);

            SignOutLayout = (RelativeLayout) rootView.findViewById(R.id.my_alert_sign_out);
            InstrumentLayout = (RelativeLayout) rootView.findViewById(R.id.my_alert_instrument);
            EconomicEventLayout = (RelativeLayout) rootView.findViewById(R.id.my_alert_economic_event);
            AuthorsLayout = (RelativeLayout) rootView.findViewById(R.id.my_alert_authors);
            userAlertsContainer = rootView.findViewById(R.id.my_alert_container);
            notificationChannelLayout = rootView.findViewById(R.id.channel_settings);

            // The six icons all route to this fragment's onClick, which tells them apart by view
            // id.
            InstrumentLayout.findViewById(R.id.instrument_sound_icon).setOnClickListener(this);
            InstrumentLayout.findViewById(R.id.instrument_vibration_icon).setOnClickListener(this);

            EconomicEventLayout.findViewById(R.id.economic_event_sound_icon).setOnClickListener(this);
            EconomicEventLayout.findViewById(R.id.economic_event_vibration_icon).setOnClickListener(this);

            AuthorsLayout.findViewById(R.id.authors_sound_icon).setOnClickListener(this);
            AuthorsLayout.findViewById(R.id.authors_vibration_icon).setOnClickListener(this);

            SignOutLayout.setOnClickListener(ClickListener);

            emailAlertLayout = (RelativeLayout) rootView.findViewById(R.id.email_alerts_layout);

            emailAlertToggle = (SwitchCompat) rootView.findViewById(R.id.email_alert_toggle);
            emailAlertSpinner = (ProgressBar) rootView.findViewById(R.id.email_alert_spinner);

            // The adapter reads the four switch values from settings when it is built here, so
            // later changes to those settings show only after a new adapter is set.
            list = rootView.findViewById(R.id.notification_list);
            NotificationAdapter notificationAdapter = new NotificationAdapter();
            list.setAdapter(notificationAdapter);
            // Opens the system screen for notification channels, using the intent AppUtils builds.
            notificationChannelLayout.setOnClickListener(view -> startActivity(AppUtils.getNotificationChannelSettingsIntent()));
        }

        return rootView;
    }

    /**
     * On Android O and later the switch list is hidden, and for signed-in users the alert icons
     * are swapped for the channel settings row; below O nothing here changes.
     */
    private void setChannelsViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rootView.findViewById(R.id.notification_list_layout).setVisibility(View.GONE);
            if (mApp.isUserSignedIn()) {
                userAlertsContainer.setVisibility(View.GONE);
                notificationChannelLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and paired with the unregister in onPause, so the receiver
        // only acts while the screen is in front.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quaterex.investing.ACTION_UPDATE_USER_REGISTRATION");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRegistrationReceiver, intentFilter);
        // Both flags default to true when never stored, matching the defaults the adapter uses for
        // rows 0 and 1.
        mBreakingLastState = mApp.getBooleanSetting(R.string.pref_notification_is_show_breaking_news, true);
        mEconomicLastState = mApp.getBooleanSetting(R.string.pref_notification_is_show_economic_events, true);
        // The e-mail row is shown before the status arrives; onReceive later swaps its spinner for
        // the toggle.
        if (!AppUtils.isEmailAlertsUnavailable(mApp)) {
            initEmailNotification();
            emailAlertLayout.setVisibility(View.VISIBLE);
        } else {
            emailAlertLayout.setVisibility(View.GONE);
        }
        // switchSettingsMode must run after the e-mail block because for signed-out users it hides
        // the e-mail row again, and setChannelsViews runs last so its O-specific hiding wins.
        switchSettingsMode();
        setChannelsViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering the e-mail receiver when it was never registered, as when e-mail alerts
        // are unavailable, does nothing in LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRegistrationReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(emailNotificationReceiver);
    }

    // shows the e-mail alerts status and lets the user change it
    BroadcastReceiver emailNotificationReceiver = new BroadcastReceiver() {
        // One receiver serves both the status read and the status change, because it is
        // re-registered for whichever action is being awaited. An int extra of 0, or a missing
        // extra, reads as off and any other value as on.
        @Override
        public void onReceive(Context context, Intent intent) {
            emailAlertLayout.setVisibility(View.VISIBLE);
            if (intent.getIntExtra(IntentExtras.EMAIL_ALERTS_STATUS, 0) == 0) {
                // emailChecked is updated before setChecked, so a listener attached by an earlier
                // broadcast sees enabled equal to emailChecked and sends no new request.
                emailChecked = false;
                emailAlertToggle.setChecked(false);
            } else {
                emailChecked = true;
                emailAlertToggle.setChecked(true);
            }
            emailAlertSpinner.setVisibility(View.GONE);
            emailAlertToggle.setVisibility(View.VISIBLE);

            // Replaces any earlier listener. For example, with emailChecked false, the user
            // turning the toggle on gives true != false, so a change request is sent and the
            // spinner stands in until the reply.
            emailAlertToggle.setOnCheckedChangeListener((buttonView, enabled) -> {
                if (enabled != emailChecked) {
                    changeEmailNotificationStatus(enabled);
                    emailAlertToggle.setVisibility(View.GONE);
                    emailAlertSpinner.setVisibility(View.VISIBLE);
                }
            });
        }
    };

    /**
     * Handles the reply to a registration update. The status extra defaults to true, so a
     * broadcast without it counts as success.
     */
    BroadcastReceiver mRegistrationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            boolean status = intent.getBooleanExtra("com.quaterex.investing.BROADCAST_REGISTRATION_STATUS", true);

            if (status) {
                // On success any progress dialog is closed and the receiver removes itself; the
                // later unregister in onPause then has nothing to remove.
                if (mProgressDialog != null) mProgressDialog.dismiss();
                LocalBroadcastManager.getInstance(NotificationPreferenceFragment.this.getActivity()).unregisterReceiver(mRegistrationReceiver);
            } else {
                // On failure the user can retry, which only closes the dialog, or exit, which
                // rolls the two flags back.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog));
                builder.setMessage(NotificationPreferenceFragment.this.getResources().getString(R.string.notification_settings_change_failed_msg))
                        .setTitle(NotificationPreferenceFragment.this.getResources().getString(R.string.notification_settings_change_failed_title))
                        .setPositiveButton(R.string.notification_settings_change_failed_retry, (dialog, which) -> {

                        })
                        .setNegativeButton(R.string.notification_settings_change_failed_exit, (dialog, which) -> {
                            // Restores the values snapshot in onResume and builds a new adapter,
                            // because settingsValues is read only when an adapter is created.
                            mApp.setBooleanSetting(R.string.pref_notification_is_show_breaking_news, mBreakingLastState);
                            mApp.setBooleanSetting(R.string.pref_notification_is_show_economic_events, mEconomicLastState);
                            list.setAdapter(new NotificationAdapter());
                        });

                settingsDialog = builder.create();
                // Any exception from showing the dialog is logged to Crashlytics instead of being
                // thrown out of onReceive.
                try {
                    settingsDialog.show();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }

        }

    };

    /**
     * Asks the service for the current e-mail alert status; the answer arrives on the same action
     * and is handled by emailNotificationReceiver.
     */
    private void initEmailNotification() {

        // Unregistering first keeps the receiver from being registered twice across repeated
        // resumes, which would deliver each reply twice.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(emailNotificationReceiver);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(emailNotificationReceiver, new IntentFilter("com.quaterex.investing.ACTION_GET_EMAIL_ALERTS_STATUS"));
        Intent intent = new Intent("com.quaterex.investing.ACTION_GET_EMAIL_ALERTS_STATUS");
        WakefulIntentService.startWakefully(getContext(), intent);

    }

    /**
     * Sends a change of e-mail alert status. emailChecked takes the requested value first, so the
     * toggle update in the reply does not start another request.
     */
    final void changeEmailNotificationStatus(boolean enabled) {
        emailChecked = enabled;
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(emailNotificationReceiver);
        // The receiver now listens for the set action, so the reply to this request, not the read,
        // drives the toggle.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(emailNotificationReceiver, new IntentFilter("com.quaterex.investing.ACTION_SET_EMAIL_ALERTS_STATUS"));
        Intent intent = new Intent("com.quaterex.investing.ACTION_SET_EMAIL_ALERTS_STATUS");
        intent.putExtra(IntentExtras.EMAIL_ALERTS_STATUS, enabled);
        WakefulIntentService.startWakefully(getContext(), intent);

    }

    /**
     * Redraws one icon from the stored signal state after onClick has flipped it. Turning a
     * vibration signal on also vibrates the device for 200 ms as feedback, while sound icons only
     * change their drawable.
     */
    private void updateIconView(final NotificationSignalTypesEnum type) {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Each case reads the state again from mApp instead of taking it as an argument, so the
        // icon shows what was stored. Other enum values fall to default and change nothing.
        switch (type) {

            case INSTRUMENT_SOUND:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_SOUND))
                    ((ImageView) InstrumentLayout.findViewById(R.id.instrument_sound_icon)).setImageResource(R.drawable.snd_on);
                else
                    ((ImageView) InstrumentLayout.findViewById(R.id.instrument_sound_icon)).setImageResource(R.drawable.snd_off);
                break;
            case INSTRUMENT_VIBRATION:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION)) {
                    ((ImageView) InstrumentLayout.findViewById(R.id.instrument_vibration_icon)).setImageResource(R.drawable.vib_on);
                    v.vibrate(200);
                } else
                    ((ImageView) InstrumentLayout.findViewById(R.id.instrument_vibration_icon)).setImageResource(R.drawable.vib_off);
                break;
            case ECONOMIC_EVENT_SOUND:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND))
                    ((ImageView) EconomicEventLayout.findViewById(R.id.economic_event_sound_icon)).setImageResource(R.drawable.snd_on);
                else
                    ((ImageView) EconomicEventLayout.findViewById(R.id.economic_event_sound_icon)).setImageResource(R.drawable.snd_off);
                break;
            case ECONOMIC_EVENT_VIBRATION:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION)) {
                    ((ImageView) EconomicEventLayout.findViewById(R.id.economic_event_vibration_icon)).setImageResource(R.drawable.vib_on);
                    v.vibrate(200);
                } else
                    ((ImageView) EconomicEventLayout.findViewById(R.id.economic_event_vibration_icon)).setImageResource(R.drawable.vib_off);
                break;
            case AUTHOR_SOUND:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_SOUND))
                    ((ImageView) AuthorsLayout.findViewById(R.id.authors_sound_icon)).setImageResource(R.drawable.snd_on);
                else
                    ((ImageView) AuthorsLayout.findViewById(R.id.authors_sound_icon)).setImageResource(R.drawable.snd_off);
                break;
            case AUTHOR_VIBRATION:
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_VIBRATION)) {
                    ((ImageView) AuthorsLayout.findViewById(R.id.authors_vibration_icon)).setImageResource(R.drawable.vib_on);
                    v.vibrate(200);
                } else
                    ((ImageView) AuthorsLayout.findViewById(R.id.authors_vibration_icon)).setImageResource(R.drawable.vib_off);
                break;
            default:
                break;
        }

    }

    /**
     * Sets row visibility by sign-in state and draws all six icons from the stored signals. It
     * does nothing before onCreateView has built rootView.
     */
    private void switchSettingsMode() {

        if (rootView != null) {
            if (mApp.isUserSignedIn()) {

                SignOutLayout.setVisibility(View.GONE);
                InstrumentLayout.setVisibility(View.VISIBLE);
                EconomicEventLayout.setVisibility(View.VISIBLE);
                AuthorsLayout.setVisibility(View.VISIBLE);

                // Only the instrument sound icon plays a click sound effect when its signal is on;
                // all other icons just get the matching drawable.
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_SOUND)) {
                    ImageView soundIcon = (ImageView) InstrumentLayout.findViewById(R.id.instrument_sound_icon);
                    soundIcon.playSoundEffect(SoundEffectConstants.CLICK);
                    soundIcon.setVisibility(View.VISIBLE);
                    soundIcon.setImageResource(R.drawable.snd_on);
                } else {
                    ImageView iv = (ImageView) InstrumentLayout.findViewById(R.id.instrument_sound_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.snd_off);
                }
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION)) {
                    ImageView iv = (ImageView) InstrumentLayout.findViewById(R.id.instrument_vibration_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.vib_on);
                } else {
                    ImageView iv = (ImageView) InstrumentLayout.findViewById(R.id.instrument_vibration_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.vib_off);
                }

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND)) {
                    ImageView iv = (ImageView) EconomicEventLayout.findViewById(R.id.economic_event_sound_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.snd_on);
                } else {
                    ImageView iv = (ImageView) EconomicEventLayout.findViewById(R.id.economic_event_sound_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.snd_off);
                }
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION)) {
                    ImageView iv = (ImageView) EconomicEventLayout.findViewById(R.id.economic_event_vibration_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.vib_on);
                } else {
                    ImageView iv = (ImageView) EconomicEventLayout.findViewById(R.id.economic_event_vibration_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.vib_off);
                }

                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_SOUND)) {
                    ImageView iv = (ImageView) AuthorsLayout.findViewById(R.id.authors_sound_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.snd_on);
                } else {
                    ImageView iv = (ImageView) AuthorsLayout.findViewById(R.id.authors_sound_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.snd_off);
                }
                if (mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_VIBRATION)) {
                    ImageView iv = (ImageView) AuthorsLayout.findViewById(R.id.authors_vibration_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.vib_on);
                } else {
                    ImageView iv = (ImageView) AuthorsLayout.findViewById(R.id.authors_vibration_icon);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.vib_off);
                }

                // Limited alerts mode hides the author and economic event rows after they are
                // drawn, so signed-in users see only instrument alerts.
                if (AppUtils.isLimitedAlertsMode()) {
                    AuthorsLayout.setVisibility(View.GONE);
                    EconomicEventLayout.setVisibility(View.GONE);
                }
            } else {
                // Signed-out users see only the sign-in row, and the e-mail row is hidden even if
                // onResume just made it visible.
                SignOutLayout.setVisibility(View.VISIBLE);
                InstrumentLayout.setVisibility(View.GONE);
                EconomicEventLayout.setVisibility(View.GONE);
                AuthorsLayout.setVisibility(View.GONE);
                emailAlertLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Backs the four-row switch list. Array index 0 is economic events, 1 breaking news, 2 sound
     * and 3 vibrate, and the same index is stored as each switch's tag.
     */
    private class NotificationAdapter extends BaseAdapter {

        String[] settings = {
                NotificationPreferenceFragment.this.meta.getTerm(R.string.settings_notification_economic_events),
                NotificationPreferenceFragment.this.meta.getTerm(R.string.settings_notification_breaking_news),
                NotificationPreferenceFragment.this.meta.getTerm(R.string.settings_notification_sound),
                NotificationPreferenceFragment.this.meta.getTerm(R.string.settings_notification_vibrate)
        };

        /**
         * The values are read once, when the adapter is created, and switchListener keeps them
         * current. Economic events and breaking news
         * default to on, and sound and vibrate default to off.
         */
        boolean[] settingsValues = {
                NotificationPreferenceFragment.this.mApp.getBooleanSetting(R.string.pref_notification_is_show_economic_events, true),
                NotificationPreferenceFragment.this.mApp.getBooleanSetting(R.string.pref_notification_is_show_breaking_news, true),
                NotificationPreferenceFragment.this.mApp.getBooleanSetting(R.string.pref_notification_settings_is_sound, false),
                NotificationPreferenceFragment.this.mApp.getBooleanSetting(R.string.pref_notification_settings_is_vibrate, false)
        };

        /**
         * The tag gives the array index, already shifted in limited mode, so each write reaches
         * the right setting. Only economic events and breaking news also call
         * onNotificationPreferenceChanged; sound and vibrate are only stored.
         */
        CompoundButton.OnCheckedChangeListener switchListener = (buttonView, isChecked) -> {

            settingsValues[(int) buttonView.getTag()] = isChecked;
            switch ((int) buttonView.getTag()) {

                case 0:
                    mApp.setBooleanSetting(R.string.pref_notification_is_show_economic_events, isChecked);
                    mEconomicIsChanged = !mEconomicIsChanged;
                    NotificationPreferenceFragment.this.mApp.onNotificationPreferenceChanged();
                    break;
                case 1:
                    mApp.setBooleanSetting(R.string.pref_notification_is_show_breaking_news, isChecked);
                    mBreakingIsChanged = !mBreakingIsChanged;
                    NotificationPreferenceFragment.this.mApp.onNotificationPreferenceChanged();
                    break;
                case 2:
                    mApp.setBooleanSetting(R.string.pref_notification_settings_is_sound, isChecked);
                    break;
                case 3:
                    mApp.setBooleanSetting(R.string.pref_notification_settings_is_vibrate, isChecked);
                    break;
                default:
            }
        };

        @Override
        public int getCount() {
            // Limited mode drops the economic events row, so the list shows 3 rows instead of 4.
            return AppUtils.isLimitedAlertsMode() ? settings.length - 1 : settings.length;
        }

        @Override
        public Object getItem(int position) {
            // Shifted by one in limited mode, so list position 0 returns settings[1], breaking
            // news.
            return AppUtils.isLimitedAlertsMode() ? settings[position + 1] : settings[position];
        }

        @Override
        public long getItemId(int position) {
            // The list position, not the shifted array index, is the id.
            return position;
        }

        /**
         * Holds a row's views so recycled rows skip the findViewById calls.
         */
        class ViewHolder {
            TextViewExtended settingTitle;
            SwitchCompat settingSwitch;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // the economic events row is skipped in limited mode
            if (AppUtils.isLimitedAlertsMode()) position++;

            ViewHolder holder;

            if (convertView == null) {
                LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = li.inflate(R.layout.notification_row_layout, null);

                holder = new ViewHolder();

                holder.settingTitle = (TextViewExtended) convertView.findViewById(R.id.setting_title);
                holder.settingSwitch = (SwitchCompat) convertView.findViewById(R.id.setting_switch);
                // The tag is the shifted index. For example, in limited mode list row 0 becomes
                // position 1, tag 1, and maps to breaking news in switchListener.
                holder.settingSwitch.setTag(position);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
                // A recycled row may now show another setting, so its switch is re-tagged with the
                // current index.
                holder.settingSwitch.setTag(position);
            }

            holder.settingTitle.setText(settings[position]);

            // The listener is detached before setChecked so that binding a recycled row does not
            // fire switchListener and write its old value into another setting.
            holder.settingSwitch.setOnCheckedChangeListener(null);
            holder.settingSwitch.setChecked(settingsValues[position]);
            holder.settingSwitch.setOnCheckedChangeListener(switchListener);

            return convertView;
        }

    }

    /**
     * Layout that onCreateView inflates for this fragment.
     */
    @Override
    public int getFragmentLayout() {
        return R.layout.notification_preference_layout;
    }

    /**
     * Each icon case flips the stored signal by writing the negation of its current value, redraws
     * the icon, then logs an analytics event for that signal. For example, author sound stored on
     * becomes off and its icon switches to snd_off.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.authors_sound_icon:
                mApp.setNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_SOUND, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_SOUND));
                updateIconView(NotificationSignalTypesEnum.AUTHOR_SOUND);
                mAnalytics.trackEventWithLabel(getString(R.string.analytics_event_notifications), getString(R.string.analytics_event_notifications_outerauthorsound), null, null);
                break;
            case R.id.authors_vibration_icon:
                mApp.setNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_VIBRATION, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.AUTHOR_VIBRATION));
                updateIconView(NotificationSignalTypesEnum.AUTHOR_VIBRATION);
                mAnalytics.trackEventWithLabel(getString(R.string.analytics_event_notifications), getString(R.string.analytics_event_notifications_outerauthorvibration), null, null);
                break;
            case R.id.economic_event_sound_icon:
                mApp.setNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND));
                updateIconView(NotificationSignalTypesEnum.ECONOMIC_EVENT_SOUND);
                mAnalytics.trackEventWithLabel(getString(R.string.analytics_event_notifications), getString(R.string.analytics_event_notifications_outereconomicsound), null, null);
                break;
            case R.id.economic_event_vibration_icon:
                mApp.setNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION));
                updateIconView(NotificationSignalTypesEnum.ECONOMIC_EVENT_VIBRATION);
                mAnalytics.trackEventWithLabel(getString(R.string.analytics_event_notifications), getString(R.string.analytics_event_notifications_outereconomicvibration), null, null);
                break;
            case R.id.instrument_sound_icon:
                mApp.setNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_SOUND, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_SOUND));
                updateIconView(NotificationSignalTypesEnum.INSTRUMENT_SOUND);
                mAnalytics.trackEventWithLabel(getString(R.string.analytics_event_notifications), getString(R.string.analytics_event_notifications_outerinstrumentsound), null, null);
                break;
            case R.id.instrument_vibration_icon:
                mApp.setNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION, !mApp.isNotificationSignalOn(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION));
                updateIconView(NotificationSignalTypesEnum.INSTRUMENT_VIBRATION);
                mAnalytics.trackEventWithLabel(getString(R.string.analytics_event_notifications), getString(R.string.analytics_event_notifications_outerinstrumentvibration), null, null);
                break;
            default:
        }

    }

}
