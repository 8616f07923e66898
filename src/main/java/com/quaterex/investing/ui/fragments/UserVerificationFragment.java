/*
 * Runs a two-step verification screen for a phone number or an email address: the user first
 * requests a code, then types it in to verify. Each request goes out as an intent through
 * WakefulIntentService, and each result comes back as a local broadcast that receiver turns into
 * UI changes, so results are handled only while the receiver is registered between onResume and
 * onPause. The "type" argument picks phone or email. The tag "1" or "2" on codeRequestButton and
 * callLayout records whether a click asks for a code or submits one: showVerifyViews sets "2" and
 * the resend handler sets "1". A java.util.Timer counts down to endTimestamp while requests are
 * blocked and posts its text updates to handler; onPause saves endTimestamp to preferences and
 * onResume restarts the countdown from it. A country dialog backed by CountriesAdapter sets the
 * region and prefix that phone requests carry.
 */
package com.quaterex.investing.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.AnalyticsTracker;
import app.analytics3.UrlPathBuilder;
import app.analytics3.PerfTrace;

import auth.AuthAction;
import auth.AuthMode;
import auth.AuthNetwork;
import auth.EntryPoint;

import com.crypto.currency.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing.data.enums.AuthenticationTypeEnum;
import com.quaterex.investing.features.webinars.model.WebinarData;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.MandatorySignupActivity;
import com.quaterex.investing.ui.activities.SignInOutActivity;
import com.quaterex.investing.ui.activities.UserVerificationActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.CustomEditText;
import com.quaterex.investing.ui.components.CustomImageView;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.LoginScreenController;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import app.metadata2.CountriesRepository;

import country.CountryItem;

import colors.DrawableResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import signin.SignInUtils;

import signup.SignUpEventSender;
import signup.SignUpNavigator;

import snackbar.SnackbarHelper;

import app.resources3.SystemServiceProvider;

import app.core2.DateFormatter;

import viewholders.CountryViewHolder;

import pelsania.WebinarActiveConsentFragment;

import webinardata.WebinarDataParser;

import webinarevents.WebinarPhoneVerificationEventSender;

import kotlin.Lazy;

/**
 * Hosted either by UserVerificationActivity or inside a parent fragment that acts as
 * LoginScreenController; the code checks the host at several points to choose between finishing
 * the activity and navigating through the controller.
 */
public class UserVerificationFragment extends BaseFragment {
  /**
   * Localized texts loaded from meta in onCreateView; they stay null until then, so the receiver,
   * the listeners and the timer runnables depend on onCreateView having run first.
   */
  private String smsMsg;
  private String emailMsg;
  private String emailMsgAlmostDone;
  private String textMeACode;
  private String verifyCode;
  /**
   * Template whose "{x}" placeholder is replaced with the remaining wait, either a plain second
   * count from the receiver or the padded form that updateText builds.
   */
  private String timerOriginalString;
  private String limitString;
  /**
   * Starts empty so that setting it as the title before onCreateView loads the phone explanation
   * text does not pass null.
   */
  private String originalTitle = "";
  private RelativeLayout emailVerification;
  private RelativeLayout phoneVerification;
  private EditTextExtended codeEdittext;
  private RelativeLayout codeRequestButton;
  private CustomEditText phoneNumber;
  private TextViewExtended title;
  private TextViewExtended codeText;
  private LinearLayout phoneNumberLayout;
  private LinearLayout phoneCodeLayout;
  private CustomImageView countryChosen;
  private TextViewExtended timerText;
  private EditTextExtended removeFocus;
  private TextViewExtended phoneError;
  private TextViewExtended mailError;
  private CustomEditText mailVerification;
  private RelativeLayout callLayout;
  private LinearLayout subTitle;
  private TextViewExtended viaText;
  private ImageView typeImage;
  private TextViewExtended callText;
  private ProgressBar loading;
  private View underCodeLine;
  private TextViewExtended codeErrorMsg;
  private TextViewExtended userFullName;
  private RelativeLayout accountPresentLayout;
  private TextViewExtended goToSignIn;
  private RelativeLayout errorReceiveCodeButton;
  /**
   * Inflated once and then kept: onCreateView reuses it when the fragment's view is created again,
   * so initUI binds the same view objects again and earlier listeners may still be attached to
   * them.
   */
  private View rootView;
  /**
   * Country code taken from the PHONE_PREFIX_NAME argument; setDefaultCountry replaces it with the
   * stored geo-location when it is empty.
   */
  private String phonePrefixName;
  /**
   * Dialling prefix of the country last picked in the dialog; requests send the copy shown by
   * countryChosen, which the dialog updates at the same time.
   */
  public String phonePrefix;
  /**
   * Compared with 1 in the resend handler while a countdown runs: below 1 the wait text is shown,
   * and at 1 or more the phone field is locked and limitString is shown instead.
   */
  private int smsSendCount = 0;
  /**
   * Bound to the looper of the thread that creates the fragment; timer ticks post updateText and
   * removeTimerText here so that view changes are not made on the Timer thread.
   */
  private Handler handler = new Handler();
  /**
   * preference key for the geo-located country code
   */
  public static final String PREF_GEO_LOCATION = "pref_geo_loaction";
  /**
   * preference key for the time stamp until which code requests are limited
   */
  public static final String PREF_VERIFICATION_LIMIT_TIME = "verification_limit_time";

  /**
   * end time of the code request wait, used for the timer text
   */
  long timerSeconds = 15 * 1000;

  /**
   * Values of the "type" argument passed to newInstance; several ternaries and else branches treat
   * any value other than PHONE_VERIFICATION as email.
   */
  public static final int PHONE_VERIFICATION = 1;
  public static final int EMAIL_VERIFICATION = 2;

  /**
   * Parent fragment cast in onAttach; it stays null when there is no parent or the cast fails, and
   * the back and sign-in navigation that goes through it is then skipped.
   */
  private LoginScreenController fragmentController;
  /**
   * Action of the latest broadcast, added as a custom key when setRegisteredUser reports an
   * exception.
   */
  private String lastIntentAction = "";
  /**
   * Local broadcast receiver for the verification flow
   */
  private BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context context, final Intent intent) {
      try {
        // Returns before touching any view once the fragment has been detached; getActivity() is
        // checked again below before the switch.
        if (isDetached()) {
          return;
        }
        loading.setVisibility(View.GONE);
        // Resets both buttons to enabled for every action; the FAIL cases below disable them again
        // straight away.
        enableButton();
        if (getActivity() != null) {
          lastIntentAction = intent.getAction();
          switch (intent.getAction()) { // Check which message is coming through!

            // Both successes share this case. A pincode success also shows a confirmation and
            // records the registration event, then both go through the countdown and nextAction
            // handling below.
            case "com.quaterex.investing.ACTION_VERIFICATION_CODE_REQUEST_SUCCESS":
            case "com.quaterex.investing.ACTION_VERIFICATION_PINCODE_SUCCESS":
              if ("com.quaterex.investing.ACTION_VERIFICATION_PINCODE_SUCCESS".equals(intent.getAction())) {
                // The confirmation text is chosen by the current verificationType, not by any
                // extra in the intent.
                if (verificationType == EMAIL_VERIFICATION) {

                  SnackbarHelper.show(rootView, meta.getTerm(R.string.phone_verified_confirmation_email));
                } else {
                  SnackbarHelper.show(rootView, meta.getTerm(R.string.phone_verified_confirmation));
                }
                if ("Watchlist News".equals(DateFormatter.getCurrentScreenName())) {
                  new AnalyticsEventBuilder(context).category("Registrations")
                      .label("Watchlist News Signup")
                      .action("Signup")
                      .addParam("watchlist_news_registration", null)
                      .send();
                }

                // Marks the new-registration event as sent, under a preference key that is itself
                // read from a string resource.
                mPrefsManager.putBoolean(context.getString(R.string.is_new_registration_event_sent), true);

                // Sends queued analytics events now, before the registration handling further
                // down, which can finish the activity.
                AnalyticsTracker.getInstance().flush();

              }

              // Only a code-request success starts a countdown, and only when none is running.
              // PHONE_VERIFICATION_DELAY is in seconds: a delay of 30 at now = 1,000,000 ms gives
              // an end of 1,030,000 ms. A missing extra gives 0, so the first tick finds the time
              // already passed and clears the timer.
              if (timer == null && intent.getAction().equals("com.quaterex.investing.ACTION_VERIFICATION_CODE_REQUEST_SUCCESS")) {
                startTimer(System.currentTimeMillis() + intent.getLongExtra("PHONE_VERIFICATION_DELAY", 0) * 1000);
              }

              // A nextAction extra switches the screen. The three email actions turn the screen
              // into the email flow with the name and address from the intent; any other value is
              // only logged. In both cases the countdown is stopped first.
              if (intent.getStringExtra("nextAction") != null) {
                String nextAction = intent.getStringExtra("nextAction");
                stoptimertask();
                switch (nextAction) {
                  case "email_pincode_verification":
                  case "email_activation_code_verification":
                  case "email_verification":
                    Logger.tag(TAG).d("nextAction: " + nextAction);
                    userFullName.setText(intent.getStringExtra("fullName"));
                    mailVerification.setText(intent.getStringExtra("email"));
                    codeEdittext.setText("");
                    codeText.setText(textMeACode);
                    errorReceiveCodeButton.setVisibility(View.GONE);
                    phoneNumberLayout.setVisibility(View.VISIBLE);
                    subTitle.setVisibility(View.GONE);
                    phoneCodeLayout.setVisibility(View.GONE);

                    title.setText(emailMsgAlmostDone);
                    initEmailVerification();
                    // The type changes after initEmailVerification, so from here on every branch
                    // keyed on verificationType takes the email path.
                    verificationType = EMAIL_VERIFICATION;
                    codeRequestButton.setTag("1");
                    callLayout.setTag("1");
                    enableButton();
                    codeEdittext.setHint(meta.getTerm(R.string.code));

                    getActivity().invalidateOptionsMenu();
                    // showVerifyViews then moves to the code-entry step and sets both tags to "2",
                    // so the next click submits the email code.
                    showVerifyViews();

                    break;
                  default:
                    Logger.tag(TAG).d("nextAction: " + nextAction);
                    break;
                }
              } else if (intent.getBooleanExtra("PHONE_VERIFICATION_SUCCESS", false)) {
                signInUtils.handleRegistration(AuthenticationTypeEnum.REGISTER.getType(), intent);
                signInUtils.completeRegistration(mApp);
                setRegisteredUser(true);
                if (getParentFragment() != null && getParentFragment() instanceof WebinarActiveConsentFragment) {
                  ((WebinarActiveConsentFragment) getParentFragment()).dismissConsent();
                  DateFormatter.showKeyboard(rootView);
                }
              } else {
                // A success with neither nextAction nor the success flag means a code was sent, so
                // the code-entry step is shown.
                showVerifyViews();
              }
              break;
            // A rejected pincode. A positive delay restarts the countdown from now and disables
            // the buttons; in every case the code field and its underline get the c430 colour.
            case "com.quaterex.investing.ACTION_VERIFICATION_PINCODE_FAIL":
              if (intent.getLongExtra("PHONE_VERIFICATION_DELAY", 0) > 0) {
                if (timer != null) {
                  timer.cancel();
                }
                startTimer(System.currentTimeMillis() + intent.getLongExtra("PHONE_VERIFICATION_DELAY", 0) * 1000);
                disableButton(false);

                codeRequestButton.setClickable(false);
                timerText.setVisibility(View.VISIBLE);
                // Stays until the first tick of updateText replaces it; the expression comes down
                // to the delay itself, so a delay of 45 shows "45".
                timerText.setText(timerOriginalString.replace("{x}", (int) ((System.currentTimeMillis() +
                    intent.getLongExtra("PHONE_VERIFICATION_DELAY", 0) * 1000 -
                    System.currentTimeMillis()) / 1000) + ""));
                codeRequestButton.setBackgroundColor(getResources().getColor(R.color.c525));
                codeText.setTextColor(getResources().getColor(R.color.c268));
              }
              String errorMessage = intent.getStringExtra("PHONE_VERIFICATION_ERROR_MESSAGE");
              codeEdittext.setTextColor(getResources().getColor(R.color.c430));
              underCodeLine.setBackgroundColor(getResources().getColor(R.color.c430));

              // A "general" error type is only logged; any other type shows codeErrorMsg with the
              // server message, or a fixed text when the message is missing.
              if (intent.getExtras().getString("PHONE_VERIFICATION_ERROR_TYPE").equals("general")) {
                Logger.tag(TAG).d("onReceive: ");
              } else {
                codeErrorMsg.setVisibility(View.VISIBLE);
                codeErrorMsg.setText(errorMessage == null ? "Wrong pincode!" : errorMessage);
              }
              break;
            // A refused code request: the screen returns to the request step with both buttons
            // disabled and the wait visible, and a non-empty server message goes under the phone
            // or the mail field according to the type.
            case "com.quaterex.investing.ACTION_VERIFICATION_CODE_REQUEST_FAIL":

              // A countdown that is already running is kept instead of being restarted.
              if (timer == null) {
                startTimer(System.currentTimeMillis() + intent.getLongExtra("PHONE_VERIFICATION_DELAY", 0) * 1000);
              }
              disableButton(false);

              codeRequestButton.setClickable(false);
              callLayout.setBackgroundResource(R.drawable.phone_verification_invalid_layout_border);
              callText.setTextColor(getResources().getColor(R.color.c525));
              codeText.setText(verificationType == PHONE_VERIFICATION ? textMeACode : meta.getTerm(R.string.send_email));
              errorReceiveCodeButton.setVisibility(View.GONE);
              phoneNumberLayout.setVisibility(View.VISIBLE);
              phoneCodeLayout.setVisibility(View.GONE);
              title.setText(originalTitle);
              timerText.setVisibility(View.VISIBLE);
              timerText.setText(timerOriginalString.replace("{x}", (int) ((System.currentTimeMillis() +
                  intent.getLongExtra("PHONE_VERIFICATION_DELAY", 0) * 1000 -
                  System.currentTimeMillis()) / 1000) + ""));
              codeRequestButton.setBackgroundColor(getResources().getColor(R.color.c525));
              codeText.setTextColor(getResources().getColor(R.color.c268));
              String errorMsg = intent.getStringExtra("PHONE_VERIFICATION_ERROR_MESSAGE");
              if (errorMsg != null && errorMsg.length() > 0) {
                if (verificationType == PHONE_VERIFICATION) {
                  phoneError.setText(errorMsg);
                  phoneError.setVisibility(View.VISIBLE);
                } else {
                  mailError.setText(errorMsg);
                  mailError.setVisibility(View.VISIBLE);
                }
              }
              // A "general" error with a positive delay hides both field errors again, leaving
              // only the wait text on screen.
              if (!TextUtils.isEmpty(intent.getStringExtra("PHONE_VERIFICATION_ERROR_TYPE")) &&
                  intent.getStringExtra("PHONE_VERIFICATION_ERROR_TYPE").equals("general")) {
                if (intent.getLongExtra("PHONE_VERIFICATION_DELAY", 0) > 0) {
                  mailError.setVisibility(View.GONE);
                  phoneError.setVisibility(View.GONE);
                }
              }
              break;
          }

        }
      } catch (Exception e) {
        // Any failure while handling a result also reports the exception, after
        // setRegisteredUser(false) has run its host checks.
        setRegisteredUser(false);
        mExceptionReporter.withException(new Exception(e));
      }
    }
  };
  /**
   * Non-null while a countdown runs. Several checks use it as the "requests blocked" flag, and
   * stoptimertask and removeTimerText set it back to null.
   */
  private Timer timer;
  /**
   * Task of the current countdown; a finishing tick compares itself with this field, so a task
   * that a later startTimer replaced does no cleanup.
   */
  private TimerTask timerTask;
  /**
   * Kept so that initListeners can remove the previous watcher before it adds a new one when the
   * view is created again.
   */
  private TextWatcher codeWatcher;
  /**
   * Click handler for codeRequestButton. The screen type and the clicked view's tag ("1" requests
   * a code, any other tag submits one) pick one of four intents sent through WakefulIntentService;
   * the spinner shows and the buttons stay disabled until receiver gets a result.
   */
  private View.OnClickListener verifyButtonListener = new View.OnClickListener() {

    @Override
    public void onClick(View v) {

      if (verificationType == PHONE_VERIFICATION) {
        if (v.getTag().toString().equals("1")) {
          new AnalyticsEventBuilder(getActivity()).category("Registration Process")
              .action("Phone Verification")
              .label("Text Me The Code")
              .send();
          // Focus moves to removeFocus, away from the phone field, before the number is checked.
          mApp.setKeyboardEnabled(true);
          removeFocus.requestFocus();
          DateFormatter.showKeyboard(removeFocus);

          if (phoneNumber.isValid()) {
            loading.setVisibility(View.VISIBLE);
            disableButton(true);

            Logger.tag(TAG).d("onClick: " + countryCode);
            Intent intent = new Intent("com.quaterex.investing.ACTION_VERIFICATION_CODE_REQUEST");
            intent.putExtra("PHONE_VERIFICATION_BY", "phone");
            // The prefix is taken from the countryChosen view and the region from countryCode; the
            // country dialog updates both together.
            intent.putExtra("PHONE_VERIFICATION_AREA", countryChosen.getPhoneCode());
            intent.putExtra("PHONE_VERIFICATION_PHONE_NUMBER", phoneNumber.text.getText().toString());
            // Arguments are read without a null check; newInstance always sets them.
            intent.putExtra("token", getArguments().getString("token"));
            intent.putExtra("PHONE_VERIFICATION_SERVICE", "sms");
            intent.putExtra("PHONE_VERIFICATION_COUNTRY_CODE", countryCode);
            intent.putExtra("ENTRY_POINT", getEntryPointValue(entryPoint));

            // Clearing the code makes the watcher disable the submit button until four or more
            // characters are typed again.
            codeEdittext.setText("");
            WakefulIntentService.sendWakefulWork(getContext(), intent);

            if (webinarData != null) {
              webinarPhoneVerificationEventSender.getValue().sendCodeRequest(webinarData.getId(), webinarData.getTitle(), webinarData.isFromWebinarList());
            }

          } else {
            // An invalid number sends nothing; the field is only made unfocusable.
            phoneNumber.setFocusable(false);
          }

        } else {
          new AnalyticsEventBuilder(getActivity()).category("Registration Process")
              .action("Phone Verification")
              .label("Verify Phone Code")
              .send();

          if (webinarData != null) {
            webinarPhoneVerificationEventSender.getValue().sendVerifyCode(webinarData.getId(), webinarData.getTitle(), webinarData.isFromWebinarList());
          }
          loading.setVisibility(View.VISIBLE);
          disableButton(true);
          Intent intent = new Intent("com.quaterex.investing.ACTION_VERIFICATION_PINCODE");
          intent.putExtra("PHONE_VERIFICATION_BY", "phone");
          intent.putExtra("PHONE_VERIFICATION_CODE", codeEdittext.getText().toString());
          intent.putExtra("token", getArguments().getString("token"));
          intent.putExtra("networkId", networkId);
          intent.putExtra("PHONE_VERIFICATION_SERVICE", "sms");
          intent.putExtra("ENTRY_POINT", getEntryPointValue(entryPoint));
          WakefulIntentService.sendWakefulWork(getContext(), intent);

        }
      } else if (verificationType == EMAIL_VERIFICATION) {
        // Each email click is tracked as a verify-code network event, whichever step the tag
        // selects.
        signUpEventSender.getValue().trackNetwork(entryPoint, AuthMode.EMAIL_CONFIRMATION, AuthNetwork.VERIFY_CODE);
        mailError.setVisibility(View.GONE);
        if (v.getTag().toString().equals("1")) {
          // The resend analytics fire only while the button still shows the resend text that the
          // resend handler sets.
          if (codeText.getText().toString().equals(meta.getTerm(R.string.forgot_success_screen_resend_text))) {
            UrlPathBuilder path = new UrlPathBuilder().add("Email Verification").add("Resend Email");
            new AnalyticsEventBuilder(getActivity()).setScreenName(path.toString()).track();

            new AnalyticsEventBuilder(getActivity()).category("Registration Process")
                .action("Email Confirmation")
                .label("Resend Email")
                .send();
          }
          mApp.setKeyboardEnabled(true);
          mailVerification.text.requestFocus();
          DateFormatter.showKeyboard(mailVerification.text);
          // The address is checked locally first; an invalid one shows mailError and no request
          // goes out.
          if (DateFormatter.isValidEmail(mailVerification.text.getText().toString())) {
            loading.setVisibility(View.VISIBLE);
            disableButton(true);

            Intent intent = new Intent("com.quaterex.investing.ACTION_VERIFICATION_CODE_REQUEST");
            intent.putExtra("PHONE_VERIFICATION_BY", "email");
            intent.putExtra("PHONE_VERIFICATION_MAIL", mailVerification.text.getText().toString());
            intent.putExtra("token", getArguments().getString("token"));
            intent.putExtra("PHONE_VERIFICATION_COUNTRY_CODE", countryCode);
            intent.putExtra("ENTRY_POINT", getEntryPointValue(entryPoint));

            WakefulIntentService.sendWakefulWork(getContext(), intent);

          } else {
            mailError.setVisibility(View.VISIBLE);
          }

        } else {
          // Submitting an email code sends the code, the token and networkId.
          new AnalyticsEventBuilder(getActivity()).category("Registration Process")
              .action("Email Confirmation")
              .label("Verify Email Code")
              .send();
          loading.setVisibility(View.VISIBLE);
          disableButton(true);
          Intent intent = new Intent("com.quaterex.investing.ACTION_VERIFICATION_PINCODE");
          intent.putExtra("PHONE_VERIFICATION_BY", "email");
          intent.putExtra("PHONE_VERIFICATION_CODE", codeEdittext.getText().toString());
          intent.putExtra("token", getArguments().getString("token"));
          intent.putExtra("networkId", networkId);
          WakefulIntentService.sendWakefulWork(getContext(), intent);
        }
      }
    }
  };


  /**
   * Read from the entry_point_key argument and may be null; getEntryPointValue maps null to
   * EntryPoint.NONE.
   */
  private EntryPoint entryPoint;
  private int networkId = 0;
  /**
   * Parsed from the arguments in onCreate; when it is not null, every code request, call request,
   * resend and verify also reports to the webinar event sender.
   */
  private WebinarData webinarData;

  /**
   * int member to define whether this uiType is for phone verification or email verification
   */
  private int verificationType;

  /**
   * Restores both buttons to their active look and attaches verifyButtonListener again; it leaves
   * the tags alone, so the current step still decides what a click does.
   */
  private void enableButton() {
    callLayout.setBackgroundResource(R.drawable.phone_verification_layout_border);
    callText.setTextColor(getResources().getColor(R.color.c293));


    codeRequestButton.setBackgroundColor(getResources().getColor(R.color.c293));
    codeText.setTextColor(getResources().getColor(R.color.c249));
    codeText.setVisibility(View.VISIBLE);
    codeRequestButton.setClickable(true);
    codeRequestButton.setOnClickListener(verifyButtonListener);
  }

  /**
   * Gives both buttons the inactive look and blocks codeRequestButton clicks; hideText also hides
   * its label while a request is in flight. callLayout keeps its click listener, and only its look
   * changes.
   */
  private void disableButton(boolean hideText) {
    callLayout.setBackgroundResource(R.drawable.phone_verification_invalid_layout_border);
    callText.setTextColor(getResources().getColor(R.color.c525));
    codeRequestButton.setBackgroundColor(getResources().getColor(R.color.c525));
    codeText.setTextColor(getResources().getColor(R.color.c268));
    if (hideText) {
      codeText.setVisibility(View.INVISIBLE);
    }
    codeRequestButton.setClickable(false);
  }

  /**
   * Applies the layout for verificationType; it must run after initUI because both branches use
   * the bound views.
   */
  private void setUiType() {
    switch (verificationType) {
      case PHONE_VERIFICATION:
        initPhoneVerification();
        break;
      case EMAIL_VERIFICATION:
        initEmailVerification();
        break;
    }
  }

  private static final long HOUR = 15 * 1000;
  /**
   * Formats the time left until endTimestamp into timerOriginalString. Hours and minutes appear
   * only when above zero, each padded to two digits and followed by a colon; seconds always show
   * two digits. With 3,725,000 ms left: hours 1, minutes 2, seconds 5, giving "01:02:05". With
   * 65,000 ms the text is "01:05", and with 42,000 ms only "42".
   */
  private Runnable updateText = new Runnable() {
    @Override
    public void run() {
      long diff = endTimestamp - System.currentTimeMillis();

      long diffSeconds = diff / 1000;
      long diffMinutes = diff / (60 * 1000) % 60;
      long diffHours = diff / (60 * 60 * 1000);

      StringBuilder stringBuilder = new StringBuilder("");

      if (diffHours > 0) {
        stringBuilder.append((diffHours >= 10) ? "" + diffHours + ":" : "0" + diffHours + ":");
      }

      if (diffMinutes > 0) {
        stringBuilder.append((diffMinutes >= 10) ? "" + diffMinutes + ":" : "0" + diffMinutes + ":");
      }

      stringBuilder.append(((diffSeconds - diffMinutes * 60) % 60) >= 10 ? "" + ((diffSeconds - diffMinutes * 60) % 60) : "0" + ((diffSeconds - diffMinutes * 60) % 60));

      timerText.setText(timerOriginalString.replace("{x}", stringBuilder.toString()));
    }
  };
  /**
   * Ends a countdown on the handler's thread. In the request step (tag "1") it re-enables the
   * request button and hides the subtitle; in the code step it clears the code error and
   * re-enables submitting only when more than three characters are typed. Both paths set timer to
   * null, which unblocks requests.
   */
  private Runnable removeTimerText = new Runnable() {
    @Override
    public void run() {
      // A posted run can arrive after the fragment is removed, so it stops there before touching
      // resources.
      if (!isAdded()) return;
      timerText.setVisibility(View.GONE);
      if (codeRequestButton.getTag().toString().equals("1")) {
        codeRequestButton.setBackgroundColor(getResources().getColor(R.color.c293));

        callLayout.setBackgroundResource(R.drawable.phone_verification_layout_border);
        callText.setTextColor(getResources().getColor(R.color.c293));
        codeText.setTextColor(getResources().getColor(R.color.c249));

        codeRequestButton.setClickable(true);
        subTitle.setVisibility(View.GONE);
        timer = null;
      } else {
        codeErrorMsg.setVisibility(View.GONE);
        codeEdittext.setTextColor(getResources().getColor(R.color.c201));
        underCodeLine.setBackgroundColor(getResources().getColor(R.color.c419));
        if (codeEdittext.getText().length() > 3) {

          callLayout.setBackgroundResource(R.drawable.phone_verification_layout_border);
          codeRequestButton.setBackgroundColor(getResources().getColor(R.color.c293));
          codeText.setTextColor(getResources().getColor(R.color.c249));
          codeRequestButton.setClickable(true);
        }
        timer = null;
      }

    }
  };

  /**
   * Stores uiType as "type" in the given bundle or in a new one; the other values read later, such
   * as token, networkId, userPhone and userEmail, must already be in args.
   */
  public static UserVerificationFragment newInstance(final int uiType, Bundle args) {
    UserVerificationFragment f = new UserVerificationFragment();
    if (args == null) args = new Bundle();
    args.putInt("type", uiType);
    f.setArguments(args);
    return f;
  }

  @Override
  public String getAnalyticsScreenName() {
    return "Phone Verification";
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.phone_verification_fragment;
  }

  /**
   * Builds the action bar with a back item and a title chosen by verificationType. Back is
   * forwarded to fragmentController as the PHONE_VERIFICATION screen and does nothing when there
   * is no controller.
   */
  @Override
  public View getBarManagerCustomView(ActionBarManager barManager) {
    View customView = barManager.initItems(new int[]{R.drawable.btn_back, -1});

    for (int i = 0; i < barManager.getItemsCount(); i++) {
      if (barManager.getItemView(i) != null) {
        final int index = i;
        barManager.getItemView(i).setOnClickListener(v -> {
          if (barManager.getItemResourceId(index) == R.drawable.btn_back) {
            if (fragmentController != null) {
              fragmentController.onBackPressed(LoginContainer.CurrentScreen.PHONE_VERIFICATION);
            }
          }
        });
      }
    }
    // meta is loaded here if it is still null, because the title below needs it.
    if (meta == null) {
      meta = MetaDataHelper.getInstance(getContext());
    }
    barManager.setTitleText(verificationType == PHONE_VERIFICATION ? meta.getTerm(R.string.phone_verification_title) : meta.getTerm(R.string
        .email_verification_title));
    // Outside UserVerificationActivity the back item is bound again by its drawable id, replacing
    // the listener set in the loop.
    if (!(getActivity() instanceof UserVerificationActivity) && fragmentController != null) //it's a fragment
    {
      barManager.getItemViewById(R.drawable.btn_back).setOnClickListener(v -> fragmentController.onBackPressed(LoginContainer.CurrentScreen.PHONE_VERIFICATION));
    }

    return customView;
  }

  @Override
  public void onAttach(@NotNull Context context) {
    PerfTrace trace = new PerfTrace(this, "onAttach");
    trace.start();
    super.onAttach(context);

    try {
      signInUtils = new SignInUtils();
      fragmentController = (LoginScreenController) getParentFragment();
    } catch (Exception e) {
      Logger.error("Parent fragment should implement LoginScreenController");
    }
    trace.stop();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    webinarData = KoinJavaComponent.<WebinarDataParser>get(WebinarDataParser.class).parseWebinarData(getArguments());
    allCountries = new ArrayList<>(countriesRepository.getValue().getAll().values());
  }

  /**
   * Koin lazies resolve on their first getValue, so each service is looked up only when a method
   * first needs it.
   */
  private Lazy<SignUpEventSender> signUpEventSender = KoinJavaComponent.inject(SignUpEventSender.class);

  private final Lazy<WebinarPhoneVerificationEventSender> webinarPhoneVerificationEventSender = KoinJavaComponent.inject(WebinarPhoneVerificationEventSender.class);
  private final Lazy<SystemServiceProvider> androidSystemServiceProvider = KoinJavaComponent.inject(SystemServiceProvider.class);
  private final Lazy<CountriesRepository> countriesRepository = KoinJavaComponent.inject(CountriesRepository.class);
  private final Lazy<DrawableResolver> currencyIconResourceProvider = KoinJavaComponent.inject(DrawableResolver.class);
  private SignInUtils signInUtils;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    PerfTrace trace = new PerfTrace(this, "onCreateView");
    trace.start();

    if (rootView == null) {
      rootView = inflater.inflate(getFragmentLayout(), container, false);
    }
    boolean isShowVerifyView = getArguments().getBoolean("showVerifyViews");
    phonePrefixName = getArguments().getString("PHONE_PREFIX_NAME");

    originalTitle = meta.getTerm(R.string.phone_verification_explanation_text);
    emailMsgAlmostDone = meta.getTerm(R.string.almost_done_text_email);
    smsMsg = meta.getTerm(R.string.enter_code_explanation_text_phone);
    emailMsg = meta.getTerm(R.string.enter_code_explanation_text_email);
    textMeACode = meta.getTerm(R.string.text_code);
    verifyCode = meta.getTerm(R.string.verify_code);
    timerOriginalString = meta.getTerm(R.string.wait_before_try_again);
    limitString = meta.getTerm(R.string.code_request_Limit);
    networkId = getArguments().getInt("networkId");

    verificationType = getArguments().getInt("type");
    entryPoint = (EntryPoint) getArguments().getSerializable("entry_point_key");

    initUI();
    setUiType();
    initListeners();

    // With a signed-in user the sign-in prompt is hidden. Otherwise its link is tracked by whether
    // the title shows the change-email text, then opens sign-up from the activity or the sign-in
    // fragment through the controller.
    if (userState.getValue().hasUser()) {
      accountPresentLayout.setVisibility(View.GONE);
    } else {
      goToSignIn.setOnClickListener((view) -> {
        if (meta.getTerm(R.string.change_email_text).equals(title.getText().toString())) {
          signUpEventSender.getValue().trackAction(entryPoint, AuthMode.RESEND_EMAIL, AuthAction.SIGN_IN);
        } else {
          signUpEventSender.getValue().trackAction(entryPoint, AuthMode.EMAIL_CONFIRMATION, AuthAction.SIGN_IN);
        }
        if (getActivity() instanceof UserVerificationActivity) {
          KoinJavaComponent.<SignUpNavigator>get(SignUpNavigator.class).openSignUp(this, entryPoint);
          getActivity().finish();
        } else {
          if (fragmentController != null) {
            fragmentController.onNewFragmentRequired(LoginContainer.CurrentScreen.MAIN_SCREEN, SignInFragment.newInstance(false, null, entryPoint));
          }
          getActivity().invalidateOptionsMenu();
        }
      });
    }

    if (verificationType == PHONE_VERIFICATION) {
      new AnalyticsEventBuilder(getActivity()).setScreenName("Phone Verification").track();

      codeText.setText(textMeACode);
      phoneNumber.setText(getArguments().getString("userPhone"));

    } else if (verificationType == EMAIL_VERIFICATION) {
      mailVerification.setText(getArguments().getString("userEmail"));
      userFullName.setText(getArguments().getString("ARGS_USER_ID") != null ? getArguments().getString("ARGS_USER_ID") : "");

      new AnalyticsEventBuilder(getActivity()).setScreenName("Email Verification").track();
      codeText.setText(meta.getTerm(R.string.send_email));
      callLayout.setVisibility(View.GONE);

    }
    // The phone error starts hidden whatever the prefilled number is.
    phoneError.setVisibility(View.GONE);

    setBackButtonIfNeed(verificationType);

    if (isShowVerifyView) {
      showVerifyViews();
    }
    // The cursor stays hidden until the code field gains focus.
    codeEdittext.setCursorVisible(false);

    trace.stop();
    return rootView;
  }

  private void setBackButtonIfNeed(int verificationType) {
    getActivity().invalidateOptionsMenu();
  }

  /**
   * Shows the email block, hides the phone block and records the email confirmation screen;
   * callLayout is left for the caller to hide.
   */
  private void initEmailVerification() {
    signUpEventSender.getValue().trackScreen(entryPoint, AuthMode.EMAIL_CONFIRMATION);
    typeImage.setImageResource(R.drawable.envelope); //todo:static resource
    title.setText(emailMsgAlmostDone);
    phoneVerification.setVisibility(View.GONE);
    emailVerification.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the phone block and attaches the phone field validation and the country picker; under a
   * webinar consent parent the title also gets the c533 colour.
   */
  private void initPhoneVerification() {
    typeImage.setImageResource(R.drawable.phone); //todo:static resource
    title.setText(originalTitle);
    if (getParentFragment() != null && getParentFragment() instanceof WebinarActiveConsentFragment) {
      title.setTextColor(getResources().getColor(R.color.c533));
    }
    phoneVerification.setVisibility(View.VISIBLE);
    emailVerification.setVisibility(View.GONE);
    initPhoneVerificationListeners();
  }

  /**
   * Switches to the code-entry step: both tags become "2", the request fields hide, the code field
   * shows and the subtitle shows where the code went. The placeholder is replaced with an empty
   * string, so the title itself carries no number or address. The buttons start disabled until the
   * watcher sees enough characters.
   */
  private void showVerifyViews() {
    UrlPathBuilder path = new UrlPathBuilder();
    if (verificationType == PHONE_VERIFICATION) {
      path.add("Phone Verification");
      path.add("Code Verification");
    } else {
      path.add("Email Verification");
      path.add("Code Verification");
    }
    new AnalyticsEventBuilder(getActivity()).setScreenName(path.toString()).track();
    disableButton(false);

    subTitle.setVisibility(View.VISIBLE);
    codeRequestButton.setTag("2");
    callLayout.setTag("2");

    codeText.setText(verifyCode);
    errorReceiveCodeButton.setVisibility(View.VISIBLE);
    phoneNumberLayout.setVisibility(View.GONE);
    callLayout.setVisibility(View.GONE);
    phoneCodeLayout.setVisibility(View.VISIBLE);

    if (verificationType == PHONE_VERIFICATION) {
      title.setText(smsMsg.replace("%phone_number%", ""));

    } else {
      title.setText(emailMsg.replace("%email%", ""));
    }
    // For phone the subtitle is the prefix, a space and the number; for email it is the address.
    viaText.setText(verificationType == PHONE_VERIFICATION ? countryChosen.getPhoneCode() + " " + phoneNumber.getText() : mailVerification.getText());
  }

  private void initListeners() {
    // Gaining focus clears the hint and shows the cursor; the keyboard request waits 200 ms and is
    // skipped if the fragment is no longer visible by then.
    codeEdittext.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        codeEdittext.setHint(" ");
        codeEdittext.setCursorVisible(true);
        // delay the soft keyboard until the field is shown
        codeEdittext.postDelayed(() -> {
          if (UserVerificationFragment.this.isVisible()) {
            androidSystemServiceProvider.getValue().getInputMethodManager().showSoftInput(codeEdittext, 0);
          }
        }, 200);
      } else {
        codeEdittext.setHint(meta.getTerm(R.string.code));
      }

    });

    codeRequestButton.setOnClickListener(verifyButtonListener);

    // Voice counterpart of verifyButtonListener on the phone screen: tag "1" asks for the code by
    // a call, any other tag submits the typed code with the voice service. The analytics event
    // fires before the tag check, so both steps are counted as a call request.
    callLayout.setOnClickListener(v -> {
      new AnalyticsEventBuilder(getActivity()).category("Registration Process")
          .action("Phone Verification")
          .label("Call Me With The Code")
          .send();

      if (v.getTag().toString().equals("1")) {
        mApp.setKeyboardEnabled(true);
        removeFocus.requestFocus();
        DateFormatter.showKeyboard(removeFocus);
        if (phoneNumber.isValid()) {
          loading.setVisibility(View.VISIBLE);
          disableButton(true);

          Intent intent = new Intent("com.quaterex.investing.ACTION_VERIFICATION_CODE_REQUEST");
          intent.putExtra("PHONE_VERIFICATION_BY", "phone");
          intent.putExtra("PHONE_VERIFICATION_AREA", countryChosen.getPhoneCode());
          intent.putExtra("PHONE_VERIFICATION_PHONE_NUMBER", phoneNumber.text.getText().toString());
          intent.putExtra("token", getArguments().getString("token"));
          intent.putExtra("PHONE_VERIFICATION_SERVICE", "voice");
          intent.putExtra("ENTRY_POINT", getEntryPointValue(entryPoint));
          WakefulIntentService.sendWakefulWork(getContext(), intent);
          if (webinarData != null) {
            webinarPhoneVerificationEventSender.getValue().sendCallRequest(webinarData.getId(), webinarData.getTitle(), webinarData.isFromWebinarList());
          }
        } else {
          phoneNumber.setFocusable(false);
        }

      } else {
        new AnalyticsEventBuilder(getActivity()).category("Registration Process")
            .action("Phone Verification")
            .label("Verify Phone Code")
            .send();
        loading.setVisibility(View.VISIBLE);
        disableButton(true);
        Intent intent = new Intent("com.quaterex.investing.ACTION_VERIFICATION_PINCODE");
        intent.putExtra("PHONE_VERIFICATION_BY", "phone");
        intent.putExtra("PHONE_VERIFICATION_CODE", codeEdittext.getText().toString());
        intent.putExtra("token", getArguments().getString("token"));
        intent.putExtra("networkId", networkId);
        intent.putExtra("PHONE_VERIFICATION_SERVICE",
            "voice");
        WakefulIntentService.sendWakefulWork(getContext(), intent);
      }

    });

    // Handles a code that did not arrive by going back from the code step to the request step with
    // tags "1". While a countdown runs the buttons stay blocked and the wait or limit text shows;
    // otherwise removeTimerText re-enables requests. Email screens also switch to the resend
    // wording and the change-email title.
    errorReceiveCodeButton.setOnClickListener(v -> {
      if (webinarData != null) {
        webinarPhoneVerificationEventSender.getValue().sendResendRequest(webinarData.getId(), webinarData.getTitle(), webinarData.isFromWebinarList());
      }
      underCodeLine.setBackgroundColor(getResources().getColor(R.color.c419));
      codeErrorMsg.setVisibility(View.GONE);
      codeEdittext.setTextColor(getResources().getColor(R.color.c201));
      codeRequestButton.setTag("1");
      callLayout.setTag("1");
      if (verificationType == PHONE_VERIFICATION) {
        callLayout.setVisibility(View.VISIBLE);
      }
      subTitle.setVisibility(View.GONE);
      disableButton(false);
      mApp.setKeyboardEnabled(false);
      // Posts one refresh of the wait text computed from the current endTimestamp.
      handler.post(updateText);

      if (timer != null) {
        codeRequestButton.setClickable(false);

        callLayout.setBackgroundResource(R.drawable.phone_verification_invalid_layout_border);
        callText.setTextColor(getResources().getColor(R.color.c525));


        // At one or more the phone field is locked, the countdown stops and limitString replaces
        // the wait text.
        if (smsSendCount < 1) {
          codeText.setText(textMeACode);
          errorReceiveCodeButton.setVisibility(View.GONE);
          phoneNumberLayout.setVisibility(View.VISIBLE);
          phoneCodeLayout.setVisibility(View.GONE);
          title.setText(originalTitle);
          timerText.setVisibility(View.VISIBLE);
          timerText.setText(timerOriginalString.replace("{x}", (int) ((timerSeconds - System.currentTimeMillis()) / 1000) + ""));
          codeRequestButton.setBackgroundColor(getResources().getColor(R.color.c525));
          codeText.setTextColor(getResources().getColor(R.color.c268));

        } else {
          codeText.setText(textMeACode);
          errorReceiveCodeButton.setVisibility(View.GONE);
          phoneNumberLayout.setVisibility(View.VISIBLE);
          phoneCodeLayout.setVisibility(View.GONE);
          title.setText(originalTitle);
          phoneNumberLayout.setAlpha(0.2f);
          phoneNumber.text.setEnabled(false);
          phoneNumber.text.setInputType(InputType.TYPE_NULL);
          codeRequestButton.setBackgroundColor(getResources().getColor(R.color.c525));
          codeText.setTextColor(getResources().getColor(R.color.c268));
          stoptimertask();
          timerText.setVisibility(View.VISIBLE);
          timerText.setText(limitString);

        }

      } else {
        if (phoneNumberLayout.getVisibility() == View.GONE) {
          codeText.setText(textMeACode);
          errorReceiveCodeButton.setVisibility(View.GONE);
          phoneNumberLayout.setVisibility(View.VISIBLE);
          phoneCodeLayout.setVisibility(View.GONE);
          title.setText(originalTitle);
        }

        // With no countdown running, removeTimerText is posted so that its tag "1" path re-enables
        // the request button.
        handler.post(removeTimerText);

      }

      if (verificationType == EMAIL_VERIFICATION) {
        signUpEventSender.getValue().trackAction(entryPoint, AuthMode.EMAIL_CONFIRMATION, AuthAction.CODE_NOT_RECEIVED);
        signUpEventSender.getValue().trackNetwork(entryPoint, AuthMode.EMAIL_CONFIRMATION, AuthNetwork.RESEND_EMAIL);
        signUpEventSender.getValue().trackScreen(entryPoint, AuthMode.RESEND_EMAIL);
        codeText.setText(meta.getTerm(R.string.forgot_success_screen_resend_text));
        title.setText(meta.getTerm(R.string.change_email_text));
        getActivity().invalidateOptionsMenu();

      }
    });

    // The same codeEdittext can outlive one view creation through the kept rootView, so the
    // watcher from an earlier call is removed first.
    if (codeWatcher != null) {
      codeEdittext.removeTextChangedListener(codeWatcher);
    }
    codeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Spaces are removed by setting the cleaned text, which calls this watcher again.
        if (s.toString().contains(" ")) {
          codeEdittext.setText(s.toString().replace(" ", ""));
        }
        // More than three characters enable submitting: "1234" enables it and "123" disables it.
        if (s.length() > 3) {
          enableButton();

        } else {
          disableButton(false);
        }
      }
    };
    codeEdittext.addTextChangedListener(codeWatcher);

  }


  /**
   * Initialize timer task for code request
   */
  public void initializeTimerTask() {

    timerTask = new TimerTask() {
      // java.util.Timer runs this on its own thread, so every view change is posted to handler
      // instead of done here. Once endTimestamp has passed, the task cancels itself and the main
      // thread stops the timer before running removeTimerText, so that runnable runs at most once
      // per countdown.
      public void run() {
        if (endTimestamp > System.currentTimeMillis()) {
          //get the current timer value
          handler.post(updateText);
        } else {
          cancel();
          final TimerTask task = this;
          handler.post(() -> {
            // A task from a countdown that was replaced later fails this check and leaves the
            // newer timer running.
            if (timerTask == task) {
              stoptimertask();
              removeTimerText.run();
            }
          });
        }
      }
    };
  }

  /**
   * stop the running timer task
   */
  public void stoptimertask() {
    // Resets timerSeconds to its default of 15,000 and cancels the timer; it does not post
    // removeTimerText, so the buttons keep whatever state they have.
    timerSeconds = 15 * 1000;

    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  private long endTimestamp = 0;

  /**
   * start timer for re-enable the request button
   *
   * @param endTimeStamp end time stamp of the timer
   */
  public void startTimer(long endTimeStamp) {
    // Replaces timer and timerTask; the first tick runs at once and then every 1000 ms on the
    // Timer's own thread.
    endTimestamp = endTimeStamp;
    timer = new Timer();
    initializeTimerTask();
    timer.schedule(timerTask, 0, 1000);
  }

  private void setRegisteredUser(boolean value) {
    // When value is true, user data is refreshed first. Then a SignInOutActivity or
    // MandatorySignupActivity host records the mandatory-signup flag and finishes, a
    // UserVerificationActivity host just finishes, and any other host stays open.
    try {

      Activity activity = getActivity();
      if (value) {
        mApp.refreshUserData();
      }

      if ((activity instanceof SignInOutActivity) || (activity instanceof MandatorySignupActivity)) {
        if (activity != null) {
          new AnalyticsEventBuilder(activity).setMandatorySignup(activity instanceof MandatorySignupActivity);

          activity.finish();
        }
      } else if (activity instanceof UserVerificationActivity) {
        activity.finish();
      }
    } catch (Exception e) {
      // Failures are reported with the last broadcast action and the language id as custom keys.
      mExceptionReporter.withCustomKey("Action", lastIntentAction).withCustomKey("langID", languageManager.getValue().getLangId()).withException(e);
      e.printStackTrace();
    }
  }

  /**
   * Initialize all UI View in layout
   */
  private void initUI() {
    phoneVerification = (RelativeLayout) rootView.findViewById(R.id.signinPhone);
    emailVerification = (RelativeLayout) rootView.findViewById(R.id.signinMail);
    codeEdittext = (EditTextExtended) rootView.findViewById(R.id.code_ed);
    codeRequestButton = (RelativeLayout) rootView.findViewById(R.id.verify_code_layout);
    errorReceiveCodeButton = (RelativeLayout) rootView.findViewById(R.id.didnt_recive_layout);
    phoneNumber = (CustomEditText) rootView.findViewById(R.id.EditTextPhone);
    title = (TextViewExtended) rootView.findViewById(R.id.title);
    codeText = (TextViewExtended) rootView.findViewById(R.id.verify_code_text);
    phoneNumberLayout = (LinearLayout) rootView.findViewById(R.id.phone_layout);
    phoneCodeLayout = (LinearLayout) rootView.findViewById(R.id.code_layout);

    countryChosen = (CustomImageView) rootView.findViewById(R.id.countryChoosenId);
    timerText = (TextViewExtended) rootView.findViewById(R.id.timer);

    removeFocus = (EditTextExtended) rootView.findViewById(R.id.remove_focus);

    phoneError = (TextViewExtended) rootView.findViewById(R.id.phone_error);
    mailError = (TextViewExtended) rootView.findViewById(R.id.mail_error);
    mailVerification = (CustomEditText) rootView.findViewById(R.id.mail_verification);
    callLayout = (RelativeLayout) rootView.findViewById(R.id.call_layout);
    subTitle = (LinearLayout) rootView.findViewById(R.id.sub_title);
    typeImage = (ImageView) rootView.findViewById(R.id.sub_icon);
    viaText = (TextViewExtended) rootView.findViewById(R.id.sub_text);
    callText = (TextViewExtended) rootView.findViewById(R.id.call_text);
    loading = (ProgressBar) rootView.findViewById(R.id.verifiction_loading);
    underCodeLine = rootView.findViewById(R.id.below_code_line);
    codeErrorMsg = (TextViewExtended) rootView.findViewById(R.id.error_msg_code);
    userFullName = (TextViewExtended) rootView.findViewById(R.id.user_full_name);
    accountPresentLayout = (RelativeLayout) rootView.findViewById(R.id.signUpDontTextWrapper);
    goToSignIn = (TextViewExtended) rootView.findViewById(R.id.signIn);
    codeEdittext.setHint(meta.getTerm(R.string.code));

    // Setting the default country needs phonePrefixName, which onCreateView reads before it calls
    // initUI.
    setDefaultCountry();
  }

  /**
   * Region code used by PhoneNumberUtil.parse as the default region and sent as
   * PHONE_VERIFICATION_COUNTRY_CODE with SMS and email code requests.
   */
  private String countryCode;
  private List<CountryData> allCountries = new ArrayList<>();

  /**
   * An empty prefix falls back to the stored geo-location, or "US" when nothing is stored. The
   * flag comes from a bundled drawable when the resolver returns an id above zero for the
   * country's currency id, and from the country's URL otherwise.
   */
  public void setDefaultCountry() {
    /*
        Fall back to the geo-located country when no prefix was passed
     */
    if (TextUtils.isEmpty(phonePrefixName)) {
      phonePrefixName = mPrefsManager.getString(PREF_GEO_LOCATION, "US");
    }
    countryCode = phonePrefixName;
    CountryItem country = signInUtils.getCountryItem(countryCode);
    int countryFlag = currencyIconResourceProvider.getValue().getDrawableId(country.getCurrencyId());
    if (countryFlag > 0) {
      countryChosen.setCountryFlagFromAssets(countryFlag);
    } else {
      countryChosen.setCountryFlag(country.getFlagUrl());
    }
    countryChosen.setCountryPhoneCode(country.getPhoneCode());
  }

  /**
   * List adapter for the country dialog; updateCountries swaps in the full or the filtered list
   * and redraws. Item ids are country ids, which the dialog's click handler uses to look up a
   * flag.
   */
  public class CountriesAdapter extends BaseAdapter {

    private List<CountryData> countries = new ArrayList<>();

    @Override
    public int getCount() {
      return countries.size();
    }

    @Override
    public Object getItem(int position) {
      return countries.get(position);
    }

    public String getCountryCode(int position) {
      return countries.get(position).getCountryCode();
    }

    public String getCountryPhoneCode(int position) {
      return countries.get(position).getPhoneCode();
    }

    @Override
    public long getItemId(int position) {
      return countries.get(position).getCountryId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      CountryViewHolder holder;
      if (convertView == null) {
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.country_item, parent, false);
        holder = new CountryViewHolder();
        holder.countryName = convertView.findViewById(R.id.countryName);
        holder.countryPhone = convertView.findViewById(R.id.countryPhone);
        holder.countryFlag = convertView.findViewById(R.id.countryflag);
        convertView.setTag(holder);
      } else {
        holder = (CountryViewHolder) convertView.getTag();
      }

      CountryData temp = countries.get(position);
      holder.countryName.setText(temp.getCountryNameTranslated());
      holder.countryPhone.setText(temp.getPhoneCode());

      int resourceId = currencyIconResourceProvider.getValue().getDrawableId(String.valueOf(temp.getCountryId()));
      if (resourceId != 0) {
        holder.countryFlag.setImageResource(resourceId);
      } else {
        loadImage(holder.countryFlag, temp.getImageUrl());
      }
      return convertView;
    }

    public void updateCountries(List<CountryData> filteredCountries) {
      this.countries = filteredCountries;
      notifyDataSetChanged();
    }
  }
  private final CountriesAdapter countriesAdapter = new CountriesAdapter();

  /**
   * Parses with countryCode as the default region, so a national number without a plus sign is
   * read as a number of that region. A parse failure leaves null and returns false; otherwise the
   * number must also pass libphonenumber's isValidNumber and be longer than five characters.
   */
  public boolean isPhoneValid(String phone) {
    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    Phonenumber.PhoneNumber phoneNumber = null;
    try {
      phoneNumber = phoneUtil.parse(phone, countryCode);
    } catch (NumberParseException e) {
      System.err.println("NumberParseException was thrown: " + e.toString());
    }
    return phoneNumber != null && phoneUtil.isValidNumber(phoneNumber) && phone.length() > 5;
  }

  private void initPhoneVerificationListeners() {
    // Any editor action moves focus to removeFocus and is consumed.
    phoneNumber.text.setOnEditorActionListener((v, actionId, event) -> {
      removeFocus.requestFocus();
      DateFormatter.showKeyboard(removeFocus);
      return true;
    });

    // showValidationError does nothing, and isValid shows or hides phoneError itself on each
    // check.
    phoneNumber.setValidationHandler(new CustomEditText.ValidationHandler() {
      @Override
      public void showValidationError(int errorStringResourceId) {
      }

      @Override
      public boolean isValid(String phoneNumberEditText) {
        boolean validPhoneNumber = isPhoneValid(phoneNumberEditText);

        if (validPhoneNumber) {
          phoneError.setVisibility(View.GONE);
        } else {
          phoneError.setText(meta.getTerm(R.string.lead_error_toast_phone));
          phoneError.setVisibility(View.VISIBLE);
        }

        return validPhoneNumber;
      }
    });

    countryChosen.setOnClickListener(v -> countriesListClick());
  }

  private void countriesListClick() {
    // Builds a new dialog on each call, with search, clear and cancel controls, over the shared
    // countriesAdapter reset to the full list.
    View phoneExtensionPopup = LayoutInflater.from(getContext()).inflate(R.layout.countries_chooser, null, false);

    final ListView listViewcountries = (ListView) phoneExtensionPopup.findViewById(R.id.listViewCountries);
    TextView title = (TextView) phoneExtensionPopup.findViewById(R.id.title);
    title.setText(meta.getTerm(R.string.sign_up_phone_choose_country_screen_title));

    EditText searchCountry = (EditText) phoneExtensionPopup.findViewById(R.id.searchCountry);
    searchCountry.setHint(meta.getTerm(R.string.sign_up_phone_choose_country_search_hint));

    TextView tvCancelButton = (TextView) phoneExtensionPopup.findViewById(R.id.tvCancelButton);
    tvCancelButton.setText(meta.getTerm(R.string.sign_up_phone_choose_country_cancel));

    View clearSearchView = phoneExtensionPopup.findViewById(R.id.menuSearchClear);
    clearSearchView.setOnClickListener(new ClearClickedListener(searchCountry));

    searchCountry.addTextChangedListener(new searchCountriesWatcher(clearSearchView));

    final Dialog popupWindow = new Dialog(getActivity());
    popupWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
    popupWindow.setContentView(phoneExtensionPopup);
    popupWindow.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    countriesAdapter.updateCountries(allCountries);

    listViewcountries.setOnItemClickListener((a, v, position, id) -> {

      // Picking a country updates countryCode, phonePrefix and the shown prefix; the flag changes
      // only when a drawable exists for the item id, so otherwise the earlier flag stays.
      UserVerificationFragment.this.countryCode = countriesAdapter.getCountryCode(position);
      UserVerificationFragment.this.phonePrefix = countriesAdapter.getCountryPhoneCode(position);

      countryChosen.setCountryPhoneCode(phonePrefix);
      int countryId = currencyIconResourceProvider.getValue().getDrawableId(Long.toString(id));
      if (countryId != 0) {
        countryChosen.setCountryFlagFromAssets(countryId);
      }
      popupWindow.dismiss();
    });

    listViewcountries.setAdapter(countriesAdapter);

    tvCancelButton.setOnClickListener(v -> popupWindow.dismiss());

    popupWindow.show();

    // Back dismisses the dialog and is consumed; other keys pass through.
    popupWindow.setOnKeyListener((dialog, keyCode, event) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        dialog.dismiss();
        return true;
      } else {
        return false;
      }
    });
  }

  @Override
  public void onResume() {
    PerfTrace trace = new PerfTrace(this, "onResume");
    trace.start();

    super.onResume();

    long restSeconds = mPrefsManager.getLong(PREF_VERIFICATION_LIMIT_TIME, 0);
    // The stored value is the endTimestamp that onPause saved, compared with the current time in
    // milliseconds.
    if (restSeconds > 0 && restSeconds > System.currentTimeMillis()) {
      if (!codeText.getText().equals(verifyCode)) {
        timerSeconds = restSeconds;

        startTimer(restSeconds);
        if (timerText.getVisibility() == View.GONE) {
          timerText.setVisibility(View.VISIBLE);
        }
        codeRequestButton.setClickable(false);
        codeRequestButton.setBackgroundColor(getResources().getColor(R.color.c25));
        codeText.setTextColor(getResources().getColor(R.color.c268));
      }
    }

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.quaterex.investing.ACTION_VERIFICATION_CODE_REQUEST_SUCCESS");
    intentFilter.addAction("com.quaterex.investing.ACTION_VERIFICATION_CODE_REQUEST_FAIL");
    intentFilter.addAction("com.quaterex.investing.ACTION_VERIFICATION_PINCODE_SUCCESS");
    intentFilter.addAction("com.quaterex.investing.ACTION_VERIFICATION_PINCODE_FAIL");
    intentFilter.addAction("com.quaterex.investing.ACTION_CREATE_PORTFOLIO");
    // Register the verification receiver.
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    signInUtils.resume(getContext(), null);

    trace.stop();
  }

  @Override
  public void onPause() {
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);

    super.onPause();

    signInUtils.release(getContext());

    if (timer != null) {
      stoptimertask();
      mPrefsManager.putLong(PREF_VERIFICATION_LIMIT_TIME, endTimestamp);
    }
  }

  /**
   * Empties the search field, which through searchCountriesWatcher hides the clear button and
   * brings back the full list.
   */
  class ClearClickedListener implements View.OnClickListener {

    EditText searchedCountry;

    public ClearClickedListener(EditText searchCountry) {
      this.searchedCountry = searchCountry;
    }

    @Override
    public void onClick(View v) {
      searchedCountry.setText("");
    }
  }

  /**
   * On every change, filters allCountries by a case-insensitive substring match on the translated
   * name; "ger" keeps every name that contains it, and an empty query keeps all of them.
   */
  class searchCountriesWatcher implements TextWatcher {

    View clearSearchView;

    public searchCountriesWatcher(View clearSearchView) {
      this.clearSearchView = clearSearchView;
    }

    @Override
    public void afterTextChanged(Editable s) {
      if (s.toString().length() == 0) {
        clearSearchView.setVisibility(View.GONE);
      } else {
        clearSearchView.setVisibility(View.VISIBLE);
      }

      List<CountryData> filteredCountries = allCountries.stream()
          .filter(c -> c.getCountryNameTranslated().toLowerCase().contains(s.toString().toLowerCase()))
          .collect(Collectors.toList());
      countriesAdapter.updateCountries(filteredCountries);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
  }

  /**
   * A null entry point is sent as EntryPoint.NONE's value.
   */
  private String getEntryPointValue(EntryPoint entryPoint) {
    if (entryPoint == null) {
      return EntryPoint.NONE.getValue();
    }

    return entryPoint.getValue();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    PerfTrace trace = new PerfTrace(this, "onViewCreated");
    trace.start();

    FragmentActivity activity = getActivity();
    if (activity instanceof MandatorySignupActivity) {
      ActionBar ab = ((MandatorySignupActivity) activity).getSupportActionBar();
      if (ab != null) {
        ab.hide();
        createToolbar();
      }
    }

    trace.stop();
  }

  /**
   * Shows the layout toolbar with the title for the current type; its navigation button calls the
   * activity's onBackPressed, unlike the bar manager's back item, which goes through
   * fragmentController.
   */
  private void createToolbar() {
    Context context = getContext();
    if (context == null) {
      return;
    }

    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    toolbar.setVisibility(View.VISIBLE);
    toolbar.setNavigationOnClickListener(v -> {
      Activity activity = getActivity();
      if (activity != null) {
        activity.onBackPressed();
      }
    });
    toolbar.setTitle(verificationType == PHONE_VERIFICATION ? meta.getTerm(R.string.phone_verification_title) : meta.getTerm(R.string.email_verification_title));
    toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.primary_text));
  }
}
