/*
 * Shows a support form for one of three categories (1, 2 or 3), checks the required fields as the
 * user types, can upload one picked image as an attachment, and sends the form as a ticket through
 * the Zendesk Support request provider. onAttach reads the category and source from the arguments.
 * onCreateView then inflates the layout that getFragmentLayout picks and runs initUIViews,
 * updateUIWithCategory and initData in that order: the second needs the views found by the first,
 * and initData sets up the providers that upload and submit use. The methods share the category,
 * the option maps (each key is the value sent with the ticket, each value is the label shown),
 * fileToken, senderEmailAddr and isSubmitButtonClicked. When the cached rootView is reused, the
 * form is only reset.
 */
package com.quaterex.investing.ui.fragments;

import app.device.DeviceInfo;
import app.device.DeviceInfoProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quaterex.investing.R;
import com.quaterex.investing_base.model.ZenDeskFieldsEnum;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import app.feedback.analytics.FeedbackAnalytics;
import app.snackbar.SnackbarHost;
import app.monitoring.AppInfo;
import kotlin.Lazy;
import app.core2.DateFormatter;
import app.core2.ZendeskHelpCenter;
import app.storage2.FileUtils;
import app.analytics3.PerfTrace;
import app.deviceid.DeviceIdProvider;
import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import user.User;
import user.UserType;

import service.ErrorResponse;
import service.ZendeskCallback;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.CreateRequest;
import zendesk.support.CustomField;
import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.RequestProvider;
import zendesk.support.Support;
import zendesk.support.UploadProvider;
import zendesk.support.UploadResponse;

/**
 * One onClick handles the submit, delete-attachment and upload taps, telling them apart by view
 * id.
 */
public class FeedbackFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Prefixes for the package-name and language lines in the footer that createNewTicket appends
	 * to the ticket description.
	 */
	private final static String APP_LANGUAGE_KEY = "app language: ";
	private final static String APP_PACKAGE_NAME_KEY = "app package name: ";
	/**
	 * Ticket form ids passed to setTicketFormId, one each for categories 1, 2 and 3.
	 */
	private final static long ASK_A_QUESTION_TFI = 360000055037L;
	private final static long REPORT_A_PROBLEM_TFI = 360000055057L;
	private final static long GIVE_A_SUGGESTION_TFI = 360000070138L;
	/**
	 * Request code for the image picker; onActivityResult handles only results that carry this
	 * code.
	 */
	public static final int LOAD_IMAGE_REQUEST_CODE = 12312;
	/**
	 * Tag added to the ticket when the user has the PRO type or source is 1.
	 */
	public static final String INVESTING_PRO_ZENDESK_TAG = "BribeVo";
	public static final String FEEDBACK_PREVIEW_FRAGMENT_TAG = "zendesk_preview_fragment_tag";
	public static final String FEEDBACK_FRAGMENT_TAG = "zendesk_fragment_tag";
	private TextViewExtended uploadFileTitle;
	private RelativeLayout uploadFileBtn;
	private ImageView uploadFileIcn, deleteFileIcn;
	private RelativeLayout submitLayout;
	private EditTextExtended reporterEmail;
	private EditTextExtended requestDescription;
	private TextViewExtended reporterEmailTitle, requestDescriptionTitle, screenTitle, submitBtn;
	private ProgressBar submitSpinner, uploadSpinner;
	/**
	 * Becomes true on the first submit tap, so each later edit repaints the field borders;
	 * resetForm sets it back to false.
	 */
	private boolean isSubmitButtonClicked;
	/**
	 * Defaults to 1 and is overwritten from the arguments in onAttach. It picks the layout, the
	 * spinner options, the required fields and the ticket form.
	 */
	private int category = 1;
	/**
	 * When it is 1, createNewTicket adds the pro tag even if there is no PRO user.
	 */
	private int source = 0;
	/**
	 * Kept in insertion order so that spinner position i maps to the i-th key. For example,
	 * position 1 in category 1 gives "ask_technical_question".
	 */
	private LinkedHashMap<String, String> iWouldLikeToOptions;
	private LinkedHashMap<String, String> chooseTopicOptions;
	private LinkedHashMap<String, String> instrumentsTypeOptions;
	/**
	 * Upload token from a successful upload, sent as the ticket's only attachment. It is cleared
	 * by the delete icon, by resetForm and by a failed upload.
	 */
	private String fileToken;
	/**
	 * Set from the logged-in user in updateUIWithCategory and updated by every isFormValid call.
	 * initData writes it back into the email field.
	 */
	private String senderEmailAddr;
	private View rootView;
	/**
	 * Both providers stay null until initData finds a ProviderStore.
	 */
	private UploadProvider uploadProvider;
	private RequestProvider requestProvider;
	/**
	 * Koin lazy injections; each dependency is resolved on its first getValue call.
	 */
	private final Lazy<FeedbackAnalytics> feedbackAnalytics = KoinJavaComponent.inject(FeedbackAnalytics.class);
	private final Lazy<SnackbarHost> investingSnackbar = KoinJavaComponent.inject(SnackbarHost.class);
	private final Lazy<DeviceInfoProvider> deviceInfoProvider = KoinJavaComponent.inject(DeviceInfoProvider.class);
	private final Lazy<DeviceIdProvider> deviceIdProvider = KoinJavaComponent.inject(DeviceIdProvider.class);
	private final Lazy<ZendeskHelpCenter> zendeskHelper = KoinJavaComponent.inject(ZendeskHelpCenter.class);


	/**
	 * Shared watcher attached to every required field, so any edit re-runs validation.
	 */
	private TextWatcher submitValidator = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Borders are repainted only after a submit attempt, so untouched fields are not shown
			// in red before the first try.
			if (isSubmitButtonClicked) {
				/* Repaint the field borders once a submit was attempted */
				handleRedBorderViews();
			}
			// Changes only the button's look; onClick runs isFormValid again before it sends
			// anything.
			setSubmitBtnEnabled(isFormValid());
		}
	};

	/**
	 * Turns the picked URI into a File. The upload spinner stays visible until the upload callback
	 * hides it. If no file comes back, nothing is uploaded and a failure snackbar is shown.
	 */
	private void setUploadFilePath(Uri selectedImageUri) {
		File file = FileUtils.INSTANCE.uriToFile(requireContext(), selectedImageUri);
		if (file != null) {
			uploadSpinner.setVisibility(View.VISIBLE);
			uploadFile(file);
		} else {
			investingSnackbar.getValue().show(meta.getTerm(R.string.image_selection_failed), null, 0, null);
		}
	}

	/**
	 * The text already in the view is parsed again as HTML with a red "*" font tag appended, so
	 * each call adds one more asterisk.
	 */
	private void addAsterisk(TextView textView) {
		// Masking with 0xffffff drops the alpha byte so the hex holds only RGB; for example, a
		// color of 0xFFE53935 becomes "e53935".
		String hexColor = Integer.toHexString(ContextCompat.getColor(getContext(), R.color.red) & 0xffffff);
		String htmlString = "<font color=\"#" + hexColor + "\">*</font>";
		if (null != textView.getText()) {
			textView.setText(Html.fromHtml(textView.getText() + htmlString));
		}
	}

	/**
	 * A field turns red when it is empty, or, for the email field only, when the address fails
	 * isValidEmail. For example, "abc" turns the email field red but leaves the description field
	 * normal.
	 */
	private void checkAndPaintBorder(EditTextExtended editText) {
		if (null != editText.getText()) {
			// Make an exception here for email validation check
			boolean emptyOrNotValid = (editText.getId() == R.id.reporterEmail && !DateFormatter.isValidEmail(reporterEmail.getString()));
			editText.setBackground(ContextCompat.getDrawable(getContext(), editText.getText().toString().isEmpty() || emptyOrNotValid ? R.drawable.edit_text_line_with_red_background : R.drawable.edit_text_with_line_background));
		} else {
			editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edit_text_with_line_background));
		}
	}

	/**
	 * Collects the device and app data as tags and custom fields, adds the fields for the current
	 * category, sets an anonymous identity from the typed email, builds the description with its
	 * footer, adds any attachment and sends the request. Both callbacks bring back the submit
	 * button that onClick hid.
	 */
	private void createNewTicket() {
		List<CustomField> customFields = new ArrayList<>();
		List<String> tags = new ArrayList<>();
		// With a foreign code X and an ISO code Y, locale is "X (Y)" for the custom field and
		// zendeskLocale is "X_Y" for the edition tag.
		String locale = languageManager.getValue().getLanguage().getLangForeign() + " (" + languageManager.getValue().getLanguage().getLangIso() + ")";
		String zendeskLocale = languageManager.getValue().getLanguage().getLangForeign() + "_" + languageManager.getValue().getLanguage().getLangIso();
		DeviceInfo DeviceInfo = deviceInfoProvider.getValue().getDeviceInfo();
		AppInfo appInfo = KoinJavaComponent.get(AppInfo.class);
		String appVersion = appInfo.getVersionName() + " (" + appInfo.getVersionCode() + ")";

		// Gives tags such as "version_<versionName>", "edition_X_Y" and "platform_android".
		tags.add("version_" + appInfo.getVersionName());
		tags.add("edition_" + zendeskLocale);
		tags.add("platform_android");

		customFields.add(new CustomField(ZenDeskFieldsEnum.APP_VERSION.getFieldId(), appVersion));
		customFields.add(new CustomField(ZenDeskFieldsEnum.DEVICE_LANGUAGE.getFieldId(), DeviceInfo.getLanguage()));
		customFields.add(new CustomField(ZenDeskFieldsEnum.DEVICE_MODEL.getFieldId(), DeviceInfo.getModel()));
		customFields.add(new CustomField(ZenDeskFieldsEnum.APP_LANGUAGE.getFieldId(), locale));

		String androidVersion = Build.VERSION.RELEASE + " (API: " + Build.VERSION.SDK_INT + ")";
		customFields.add(new CustomField(ZenDeskFieldsEnum.OS_VERSION.getFieldId(), androidVersion));

		// getDisplayName(false, SHORT) gives the standard-time short name even during daylight
		// time, for example "CET (Europe/Paris)".
		String timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) + " (" + TimeZone.getDefault().getID() + ")";
		customFields.add(new CustomField(ZenDeskFieldsEnum.DEVICE_TIMEZONE.getFieldId(), timeZone));

		// For a category outside 1 to 3, the request goes out with a null subject and form id 0.
		String subject = null;
		long ticketFormId = 0;

		switch (category) {
			case 1:
				/*Ask A Question*/
				Spinner spinner2AskQuestion = rootView.findViewById(R.id.feedback_spinner);
				// The spinner position indexes the map's keys. This works because setSpinnerView
				// built the adapter from values() in the same order.
				String[] keys2AskQuestion = iWouldLikeToOptions.keySet().toArray(new String[iWouldLikeToOptions.keySet().size()]);
				String questionType = keys2AskQuestion[spinner2AskQuestion.getSelectedItemPosition()];
				if (!TextUtils.isEmpty(questionType)) {
					customFields.add(new CustomField(ZenDeskFieldsEnum.QUESTION_TYPE.getFieldId(), questionType));
				}
				// In category 1 the subject is the text the user typed, not the spinner label.
				subject = ((EditTextExtended) rootView.findViewById(R.id.enter_question)).getString();
				ticketFormId = ASK_A_QUESTION_TFI;

				break;
			case 2:
				/*Report A Problem*/
				Spinner spinner2ReportAProblem = rootView.findViewById(R.id.feedback_spinner);
				String[] keys2ReportAProblem = chooseTopicOptions.keySet().toArray(new String[chooseTopicOptions.keySet().size()]);
				String reportTopic = keys2ReportAProblem[spinner2ReportAProblem.getSelectedItemPosition()];
				if (!TextUtils.isEmpty(reportTopic)) {
					customFields.add(new CustomField(ZenDeskFieldsEnum.REPORT_TOPIC.getFieldId(), reportTopic));
					// Here the subject is the label shown in the spinner, while the custom field
					// gets the key.
					subject = (String) spinner2ReportAProblem.getSelectedItem();
				}
				ticketFormId = REPORT_A_PROBLEM_TFI;
				break;
			case 3:
				/*Give A Suggestion*/
				Spinner spinner2GiveASuggestion = rootView.findViewById(R.id.feedback_spinner);
				String[] keys2GiveASuggestion = iWouldLikeToOptions.keySet().toArray(new String[iWouldLikeToOptions.keySet().size()]);
				String suggestionType = keys2GiveASuggestion[spinner2GiveASuggestion.getSelectedItemPosition()];
				if (!TextUtils.isEmpty(suggestionType)) {
					customFields.add(new CustomField(ZenDeskFieldsEnum.SUGGESTION_TYPE.getFieldId(), suggestionType));
					subject = (String) spinner2GiveASuggestion.getSelectedItem();
				}

				// The sub-branch is chosen by comparing the selected label with the translated
				// term. Feature suggestion reads feedback_spinner2 against chooseTopicOptions.
				// Data request reads feedback_spinner3 and the four instrument text fields.
				if (spinner2GiveASuggestion.getSelectedItem().equals(meta.getTerm(R.string.feature_suggestion))) {
					Spinner spinner2FeatureSuggestion = rootView.findViewById(R.id.feedback_spinner2);
					String[] keys2FeatureSuggestion = chooseTopicOptions.keySet().toArray(new String[chooseTopicOptions.keySet().size()]);
					String topicType = keys2FeatureSuggestion[spinner2FeatureSuggestion.getSelectedItemPosition()];
					if (!TextUtils.isEmpty(topicType)) {
						customFields.add(new CustomField(ZenDeskFieldsEnum.FEATURES_TOPIC.getFieldId(), topicType));
					}
				} else if (spinner2GiveASuggestion.getSelectedItem().equals(meta.getTerm(R.string.data_request))) {
					Spinner spinner3DataRequest = rootView.findViewById(R.id.feedback_spinner3);
					String[] keys3AccountDetails = instrumentsTypeOptions.keySet().toArray(new String[instrumentsTypeOptions.keySet().size()]);
					String instrumentType = keys3AccountDetails[spinner3DataRequest.getSelectedItemPosition()];
					if (!TextUtils.isEmpty(instrumentType)) {
						customFields.add(new CustomField(ZenDeskFieldsEnum.INSTRUMENT_TYPE.getFieldId(), instrumentType));
					}
					EditTextExtended instrumentName = rootView.findViewById(R.id.instrument_name);
					// These four fields are added whatever they contain; isFormValid requires only
					// the instrument name and the symbol.
					customFields.add(new CustomField(ZenDeskFieldsEnum.INSTRUMENT_NAME.getFieldId(), instrumentName.getString()));
					EditTextExtended symbolIsinTicker = rootView.findViewById(R.id.symbol_isin_ticker);
					customFields.add(new CustomField(ZenDeskFieldsEnum.SYMBOL_ISIN_TICKER.getFieldId(), symbolIsinTicker.getString()));
					EditTextExtended exchange = rootView.findViewById(R.id.exchange);
					customFields.add(new CustomField(ZenDeskFieldsEnum.EXCHANGE.getFieldId(), exchange.getString()));
					EditTextExtended otherReference = rootView.findViewById(R.id.other_reference);
					customFields.add(new CustomField(ZenDeskFieldsEnum.OTHER_REFERENCE.getFieldId(), otherReference.getString()));
				}
				ticketFormId = GIVE_A_SUGGESTION_TFI;
				break;
			default:
				break;
		}


		// The identity is set on the global Zendesk instance before each request, using the email
		// currently in the field.
		Zendesk.INSTANCE.setIdentity(new AnonymousIdentity.Builder()
				.withEmailIdentifier(reporterEmail.getString())
				.build());

		CreateRequest createRequest = new CreateRequest();

		createRequest.setCustomFields(customFields);

		createRequest.setSubject(subject);

		createRequest.setTicketFormId(ticketFormId);

		// The description is the user's text, a dashed separator, then the package name and the
		// language ISO code.
		String comment = requestDescription.getString()
				+ "\n\n--------------"
				+ "\n" + APP_PACKAGE_NAME_KEY + getContext().getApplicationContext().getPackageName()
				+ "\n" + APP_LANGUAGE_KEY + languageManager.getValue().getLanguage().getLangIso()
				+ "\n";

		User user = userState.getValue().getUser().getValue();
		// The install history is printed with Set.toString, for example "[a, b]", or "[]" when the
		// empty default is used.
		Set<String> stringSet = mPrefsManager.getStringSet("pref_saved_install_history", Collections.emptySet());

		// The account footer with user id, device id and email is added only when a User object
		// exists.
		if (null != user) {
			comment += "\n\n--------------"
					+ "\n" + stringSet
					+ "\nuser_id: " + user.getUserId()
					+ "\ndevice_id: " + deviceIdProvider.getValue().getDeviceId()
					+ "\nemail: " + user.getEmail()
					+ "\n";
		}


		createRequest.setDescription(comment);

		if (null != fileToken) {
			List<String> attachments = new ArrayList<>();
			attachments.add(fileToken);
			createRequest.setAttachments(attachments);
		}

		// A fresh CreateRequest may return null from getTags, so a new list is made. The pro tag
		// is merged into tags, which setTags then sends.
		if ((null != user && user.getUserTypes().contains(UserType.PRO)) || source == 1) {
			List<String> tagList = createRequest.getTags();
			if (tagList == null) {
				tagList = new ArrayList<>();
			}
			tagList.add(INVESTING_PRO_ZENDESK_TAG);
			tags.addAll(tagList);
		}

		createRequest.setTags(tags);

		// The keyboard is hidden before the asynchronous call so the result snackbar and the
		// spinner stay visible.
		DateFormatter.hideKeyboard(rootView);

		requestProvider.createRequest(createRequest, new ZendeskCallback<Request>() {
			@Override
			public void onSuccess(Request result) {
				Logger.info("createRequest onSuccess");

				investingSnackbar.getValue().show(meta.getTerm(R.string.feedback_success), null, 0, null);

				// initData refills the email and reads the providers again. resetForm clears the
				// other fields and the attachment, and resetFields keeps the email.
				initData();
				resetForm();

				submitBtn.setVisibility(View.VISIBLE);
				submitSpinner.setVisibility(View.GONE);
				submitLayout.setClickable(true);
			}

			@Override
			public void onError(ErrorResponse error) {
				Logger.error("createRequest onError");

				investingSnackbar.getValue().show(meta.getTerm(R.string.feedback_failed), null, 0, null);

				submitBtn.setVisibility(View.VISIBLE);
				submitSpinner.setVisibility(View.GONE);
				submitLayout.setClickable(true);
			}
		});
	}

	/**
	 * Removes an uploaded attachment on the server and ignores both outcomes. It returns without
	 * doing anything when Support has no provider store.
	 */
	private void deleteFile(String fileToken) {
		ProviderStore provider = Support.INSTANCE.provider();
		if (provider == null) {
			return;
		}

		UploadProvider uploadProvider = provider.uploadProvider();
		uploadProvider.deleteAttachment(fileToken, new ZendeskCallback<Void>() {
			@Override
			public void onSuccess(Void result) {
			}

			@Override
			public void onError(ErrorResponse error) {
			}
		});
	}

	/**
	 * Called only on the first inflation in onCreateView, so a reused view sends no second screen
	 * event.
	 */
	private void fireScreenViewEvent() {
		feedbackAnalytics.getValue().trackContactUsScreen();
	}

	/**
	 * Paints the same fields that isFormValid requires for each category; category 2 has only
	 * email and description.
	 */
	private void handleRedBorderViews() {
		checkAndPaintBorder(reporterEmail);
		checkAndPaintBorder(requestDescription);
		switch (category) {
			case 1:
				EditTextExtended editText = rootView.findViewById(R.id.enter_question);
				checkAndPaintBorder(editText);
				break;
			case 2:
				break;
			case 3:
				LinearLayout dataRequest = rootView.findViewById(R.id.data_request);
				// The instrument fields are checked only while the data-request section is shown,
				// the same rule isFormValid uses.
				if (dataRequest.getVisibility() == View.VISIBLE) {
					EditTextExtended instrumentName = rootView.findViewById(R.id.instrument_name);
					checkAndPaintBorder(instrumentName);
					EditTextExtended symbolIsinTicker = rootView.findViewById(R.id.symbol_isin_ticker);
					checkAndPaintBorder(symbolIsinTicker);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * When the fragment has no context it returns before Zendesk setup, and both providers keep
	 * their earlier values (null on first use).
	 */
	private void initData() {
		/* Prefill the email field with the known sender address */
		if (null != senderEmailAddr) {
			reporterEmail.setText(senderEmailAddr);
		}

		/* ZenDesk helper */
		Context context = getContext();
		// Without a context neither initZendesk nor the provider lookup can run.
		if (context == null) {
			return;
		}
		zendeskHelper.getValue().initZendesk(context);

		/* Initialize ZenDesk providers */
		ProviderStore provider = Support.INSTANCE.provider();
		if (provider != null) {
			requestProvider = provider.requestProvider();
			uploadProvider = provider.uploadProvider();
		}
	}

	/**
	 * Must run after rootView is inflated and before updateUIWithCategory, which uses these
	 * fields.
	 */
	private void initUIViews() {

		reporterEmailTitle = rootView.findViewById(R.id.reporter_email_title);
		requestDescriptionTitle = rootView.findViewById(R.id.request_description_title);

		reporterEmail = rootView.findViewById(R.id.reporterEmail);
		requestDescription = rootView.findViewById(R.id.request_description);
		// A raw text input class together with IME_ACTION_DONE gives the keyboard a Done action
		// instead of a newline key.
		requestDescription.setImeOptions(EditorInfo.IME_ACTION_DONE);
		requestDescription.setRawInputType(InputType.TYPE_CLASS_TEXT);

		submitLayout = rootView.findViewById(R.id.submitLayout);
		deleteFileIcn = rootView.findViewById(R.id.upload_file_delete_icn);
		uploadFileBtn = rootView.findViewById(R.id.upload_file);
		uploadFileIcn = rootView.findViewById(R.id.upload_file_image);
		uploadFileTitle = rootView.findViewById(R.id.upload_file_title);
		submitBtn = rootView.findViewById(R.id.submitBtn);
		submitSpinner = rootView.findViewById(R.id.submitSpinner);
		uploadSpinner = rootView.findViewById(R.id.upload_file_spinner);
		screenTitle = rootView.findViewById(R.id.screen_title);
	}

	/**
	 * All fields must be filled before button is enabled */
	private boolean isFormValid() {
		// This also stores the current email in senderEmailAddr. For example, in category 3 with
		// the data-request section hidden, only a valid email and a non-empty description are
		// needed.
		senderEmailAddr = reporterEmail.getString();
		boolean validEmail = DateFormatter.isValidEmail(senderEmailAddr);
		// Any character counts, so a description made only of spaces passes.
		boolean validDescription = requestDescription.getString().length() > 0;
		boolean validQuestionField = true;
		boolean validSymbolField = true;
		switch (category) {
			case 1:
				validQuestionField = ((EditTextExtended) rootView.findViewById(R.id.enter_question)).getString().length() > 0;
				break;
			case 2:
				break;
			case 3:
				LinearLayout dataRequest = rootView.findViewById(R.id.data_request);
				if (dataRequest.getVisibility() == View.VISIBLE) {
					// In category 3, validQuestionField holds the instrument-name check.
					validQuestionField = ((EditTextExtended) rootView.findViewById(R.id.instrument_name)).getString().length() > 0;
					validSymbolField = ((EditTextExtended) rootView.findViewById(R.id.symbol_isin_ticker)).getString().length() > 0;
				}
				break;
			default:
				break;
		}
		return validEmail && validDescription && validQuestionField && validSymbolField;
	}

	/**
	 * Restores the normal underline background, undoing a red border from checkAndPaintBorder.
	 */
	private void resetEditTextBorderColor(EditTextExtended editTextExtended) {
		editTextExtended.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edit_text_with_line_background));
	}

	/**
	 * Walks the view tree recursively. Each EditTextExtended gets the normal border and the RTL
	 * direction again, and is cleared unless it is the email field. Each Spinner goes back to
	 * position 0. The Spinner check must come before the ViewGroup check: a Spinner is a
	 * ViewGroup, so otherwise the walk would recurse into its item views and never reset its
	 * selection.
	 */
	private void resetFields(ViewGroup rootView) {
		for (int i = 0; i < rootView.getChildCount(); i++) {
			View childAt = rootView.getChildAt(i);
			if (childAt instanceof EditTextExtended) {
				if (languageManager.getValue().isRtlLayout()) {
					childAt.setTextDirection(View.TEXT_DIRECTION_RTL);
				}
				resetEditTextBorderColor((EditTextExtended) childAt);

				if (childAt.getId() != R.id.reporterEmail) {
					((EditTextExtended) childAt).setText("");
				}
			} else if (childAt instanceof Spinner) {
				((Spinner) childAt).setSelection(0);
			} else if (childAt instanceof ViewGroup) {
				resetFields((ViewGroup) childAt);
			}
		}
	}

	private void resetForm() {
		// Reset before resetFields so the text-change events it causes skip the border repaint.
		isSubmitButtonClicked = false;
		fileToken = null;

		// Clears the fields but leaves the email, which keeps the last typed or prefilled address.
		resetFields((ViewGroup) rootView);

		uploadFileBtn.setClickable(true);
		uploadFileBtn.setBackground(null);
		uploadFileIcn.setVisibility(View.VISIBLE);
		deleteFileIcn.setVisibility(View.GONE);
		uploadFileTitle.setText(meta.getTerm(R.string.upload_a_file));
	}

	/**
	 * The adapter shows the map's values, the translated labels, in insertion order. The drop-down
	 * is offset by the spinner's layout height so it opens below the spinner.
	 */
	private void setSpinnerView(LinkedHashMap<String, String> options, int spinnerID) {
		Spinner spinner = rootView.findViewById(spinnerID);
		ArrayAdapter<String> adapterSpinner = new ArrayAdapter<>(getContext(), R.layout.spinner_item_layout, new ArrayList<>(options.values()));
		adapterSpinner.setDropDownViewResource(R.layout.spinner_item_dropdown_item);
		spinner.setDropDownVerticalOffset(spinner.getLayoutParams().height);
		spinner.setAdapter(adapterSpinner);
	}

	/**
	 * Only the background changes between blue and grey; the layout stays clickable.
	 */
	private void setSubmitBtnEnabled(boolean enabled) {
		/* Change the Submit button background depending on enabled */
		submitLayout.setBackground(getContext().getResources().getDrawable(enabled ? R.color.feedback_button_bg_blue : R.color.feedback_button_bg_disabled));
	}

	/**
	 * Opens an image picker whose result comes back to onActivityResult with
	 * LOAD_IMAGE_REQUEST_CODE. Any exception, such as no app handling ACTION_PICK, is reported
	 * instead of thrown.
	 */
	private void uploadFile() {
		try {
			Intent intentPick = new Intent(Intent.ACTION_PICK);
			intentPick.setType("image/*");
			startActivityForResult(intentPick, LOAD_IMAGE_REQUEST_CODE);
		} catch (Exception e) {
			mExceptionReporter.withException(new Exception(e));
		}
	}

	/**
	 * An unknown category falls back to the ask-a-question layout. Its field handling, however,
	 * goes to the default branches elsewhere.
	 */
	@Override
	public int getFragmentLayout() {
		switch (category) {
			case 1:
				return R.layout.feedback_ask_a_question_layout;
			case 2:
				return R.layout.feedback_report_a_problem_layout;
			case 3:
				return R.layout.feedback_give_a_suggestion_layout;
			default:
				return R.layout.feedback_ask_a_question_layout;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks and results for other request codes are ignored.
		if (resultCode == Activity.RESULT_OK && requestCode == LOAD_IMAGE_REQUEST_CODE) {
			Uri selectedImageUri = data.getData();
			setUploadFilePath(selectedImageUri);
		}
	}

	/**
	 * Reads the arguments before onCreateView, which needs the category to choose the layout.
	 * Without arguments, category stays 1 and source stays 0.
	 */
	@Override
	public void onAttach(@NotNull Context context) {
		super.onAttach(context);

		/*GET ARGUMENTS*/
		if (getArguments() != null) {
			category = getArguments().getInt("FEEDBACK_CATEGORY", 1);
			source = getArguments().getInt("FEEDBACK_SOURCE", 0);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.submitLayout:
				// Set before validation so that, if this attempt fails, later edits repaint the
				// borders.
				isSubmitButtonClicked = true;

				if (isFormValid()) {

					// Swaps the label for a spinner and blocks further taps until a
					// createNewTicket callback brings them back.
					submitBtn.setVisibility(View.GONE);
					submitSpinner.setVisibility(View.VISIBLE);
					submitLayout.setClickable(false);

					createNewTicket();
				} else {
					// An invalid form is not sent; only the red borders mark the missing fields.
					handleRedBorderViews();
				}
				break;

			// Puts the upload UI back first, then clears fileToken before the remote delete, so a
			// submit during the delete sends no attachment.
			case R.id.upload_file_delete_icn:
				uploadFileBtn.setClickable(true);
				uploadFileBtn.setBackground(null);
				uploadFileIcn.setVisibility(View.VISIBLE);
				deleteFileIcn.setVisibility(View.GONE);
				uploadFileTitle.setText(meta.getTerm(R.string.upload_a_file));
				String temp = fileToken;
				fileToken = null;
				deleteFile(temp);

				break;

			// A second upload tap does nothing while an attachment is present, because
			// uploadFile(File) makes the button unclickable.
			case R.id.upload_file:
				uploadFile();
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		PerfTrace trace = new PerfTrace(this, "onCreateView");
		trace.start();

		// The inflated view is kept across view recreation. Setup, listeners and the screen event
		// happen only the first time; later calls just reset the form.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);

			initUIViews();

			updateUIWithCategory(category);

			initData();

			fireScreenViewEvent();
		} else {
			resetForm();
		}

		trace.stop();
		return rootView;
	}

	/**
	 * Attaches the listeners and watchers, marks required titles with asterisks, prefills the
	 * sender email, sets RTL direction and fills the category's spinners and titles. The parameter
	 * has the same name as the field it is called with.
	 */
	private void updateUIWithCategory(int category) {
		submitLayout.setOnClickListener(this);
		setSubmitBtnEnabled(false);

		deleteFileIcn.setOnClickListener(this);
		uploadFileBtn.setOnClickListener(this);
		uploadFileBtn.setClickable(true);

		reporterEmail.addTextChangedListener(submitValidator);
		requestDescription.addTextChangedListener(submitValidator);

		/* Add red asterisk to the required field titles */
		addAsterisk(reporterEmailTitle);
		addAsterisk(requestDescriptionTitle);

		/* If user is logged in, set his email as default */
		if (userState.getValue().isLoggedIn() && userState.getValue().getUser() != null) {
			senderEmailAddr = userState.getValue().getUser().getValue().getEmail();
		}

		if (languageManager.getValue().isRtlLayout()) {
			reporterEmail.setTextDirection(View.TEXT_DIRECTION_RTL);
			requestDescription.setTextDirection(View.TEXT_DIRECTION_RTL);
		}

		switch (category) {
			case 1:
				/*Ask A Question*/
				screenTitle.setText(meta.getTerm(R.string.store_feedback_ask_a_question));

				TextViewExtended iWouldLike = rootView.findViewById(R.id.feedback_title);
				iWouldLike.setText(meta.getTerm(R.string.feedback_choose_subject));
				addAsterisk(iWouldLike);

				// Keys are the values sent to Zendesk; values are the translated labels the user
				// sees.
				iWouldLikeToOptions = new LinkedHashMap<>();
				iWouldLikeToOptions.put("ask_general_question", meta.getTerm(R.string.general_question));
				iWouldLikeToOptions.put("ask_technical_question", meta.getTerm(R.string.technical_question));
				iWouldLikeToOptions.put("ask_other", meta.getTerm(R.string.other));

				setSpinnerView(iWouldLikeToOptions, R.id.feedback_spinner);

				TextViewExtended enterQuestion = rootView.findViewById(R.id.enter_question_title);
				addAsterisk(enterQuestion);

				EditTextExtended editText = rootView.findViewById(R.id.enter_question);

				editText.addTextChangedListener(submitValidator);
				if (languageManager.getValue().isRtlLayout()) {
					editText.setTextDirection(View.TEXT_DIRECTION_RTL);
				}

				break;
			case 2:
				/*Report A Problem*/
				screenTitle.setText(meta.getTerm(R.string.store_feedback_report_a_problem));

				TextViewExtended enterTopic = rootView.findViewById(R.id.feedback_title);
				enterTopic.setText(meta.getTerm(R.string.feedback_topic));
				addAsterisk(enterTopic);

				// Ten report topics; the order of the keys must match the spinner rows.
				chooseTopicOptions = new LinkedHashMap<>();
				chooseTopicOptions.put("report_data", meta.getTerm(R.string.data));
				chooseTopicOptions.put("report_charts_tools", meta.getTerm(R.string.charts_and_tools));
				chooseTopicOptions.put("report_account_privacy", meta.getTerm(R.string.user_account));
				chooseTopicOptions.put("report_portfolio", meta.getTerm(R.string.portfolio));
				chooseTopicOptions.put("report_forums", meta.getTerm(R.string.discussions_forums));
				chooseTopicOptions.put("report_news_content", meta.getTerm(R.string.news_content));
				chooseTopicOptions.put("report_stability", meta.getTerm(R.string.stability));
				chooseTopicOptions.put("report_ads", meta.getTerm(R.string.ads));
				chooseTopicOptions.put("report_ux_design", meta.getTerm(R.string.ux_design));
				chooseTopicOptions.put("report_other", meta.getTerm(R.string.other));

				setSpinnerView(chooseTopicOptions, R.id.feedback_spinner);

				break;
			case 3:
				/*Give A Suggestion*/
				screenTitle.setText(meta.getTerm(R.string.store_feedback_give_a_suggestion));

				TextViewExtended iWouldLike2 = rootView.findViewById(R.id.feedback_title);
				iWouldLike2.setText(meta.getTerm(R.string.feedback_choose_subject));
				addAsterisk(iWouldLike2);

				iWouldLikeToOptions = new LinkedHashMap<>();
				iWouldLikeToOptions.put("feature_suggestion", meta.getTerm(R.string.feature_suggestion));
				iWouldLikeToOptions.put("data_request", meta.getTerm(R.string.data_request));

				setSpinnerView(iWouldLikeToOptions, R.id.feedback_spinner);

				TextViewExtended chooseTopic = rootView.findViewById(R.id.feedback_title2);
				chooseTopic.setText(meta.getTerm(R.string.feedback_topic));
				addAsterisk(chooseTopic);

				// In category 3, chooseTopicOptions feeds feedback_spinner2, and createNewTicket
				// reads it only for a feature suggestion.
				chooseTopicOptions = new LinkedHashMap<>();
				chooseTopicOptions.put("fundamental_data", meta.getTerm(R.string.fumdamental_data));
				chooseTopicOptions.put("charts_and_tools", meta.getTerm(R.string.charts_and_tools));
				chooseTopicOptions.put("portfolio", meta.getTerm(R.string.portfolio));
				chooseTopicOptions.put("news_content", meta.getTerm(R.string.news_content));
				chooseTopicOptions.put("ux_design", meta.getTerm(R.string.ux_design));
				chooseTopicOptions.put("user_account", meta.getTerm(R.string.user_account));
				chooseTopicOptions.put("discussions_forums", meta.getTerm(R.string.discussions_forums));
				chooseTopicOptions.put("other", meta.getTerm(R.string.other));

				setSpinnerView(chooseTopicOptions, R.id.feedback_spinner2);

				TextViewExtended accountDetails = rootView.findViewById(R.id.feedback_title3);
				accountDetails.setText(meta.getTerm(R.string.instrument_type));
				addAsterisk(accountDetails);

				instrumentsTypeOptions = new LinkedHashMap<>();
				instrumentsTypeOptions.put("add_indices", meta.getTerm(R.string.indices));
				instrumentsTypeOptions.put("add_stocks", meta.getTerm(R.string.stocks));
				instrumentsTypeOptions.put("add_etfs", meta.getTerm(R.string.etfs));
				instrumentsTypeOptions.put("add_commodities", meta.getTerm(R.string.commodities));
				instrumentsTypeOptions.put("add_currencies", meta.getTerm(R.string.currencies));
				instrumentsTypeOptions.put("add_funds", meta.getTerm(R.string.funds));
				instrumentsTypeOptions.put("add_bonds", meta.getTerm(R.string.bonds));
				instrumentsTypeOptions.put("add_crypto", meta.getTerm(R.string.cryptocurrencies));
				instrumentsTypeOptions.put("add_other", meta.getTerm(R.string.other));

				setSpinnerView(instrumentsTypeOptions, R.id.feedback_spinner3);

				Spinner spinner = rootView.findViewById(R.id.feedback_spinner);
				// Shows the sub-section that matches the chosen label. Moving to feature
				// suggestion hides the data-request section and clears its fields, and isFormValid
				// then skips them because they are hidden.
				spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						LinearLayout featureLayout = rootView.findViewById(R.id.feature_suggestion);
						LinearLayout dataRequestLayout = rootView.findViewById(R.id.data_request);
						if (spinner.getItemAtPosition(position).equals(meta.getTerm(R.string.feature_suggestion))) {
							featureLayout.setVisibility(View.VISIBLE);
							dataRequestLayout.setVisibility(View.GONE);
							resetFields(dataRequestLayout);
						} else if (spinner.getItemAtPosition(position).equals(meta.getTerm(R.string.data_request))) {
							featureLayout.setVisibility(View.GONE);
							dataRequestLayout.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

				// Only the instrument name and symbol get the watcher, in line with the two
				// data-request fields isFormValid requires.
				EditTextExtended instrumentName = rootView.findViewById(R.id.instrument_name);
				instrumentName.addTextChangedListener(submitValidator);

				EditTextExtended symbolIsinTicker = rootView.findViewById(R.id.symbol_isin_ticker);
				symbolIsinTicker.addTextChangedListener(submitValidator);

				TextViewExtended instrumentNameTitle = rootView.findViewById(R.id.instrument_name_title);
				addAsterisk(instrumentNameTitle);

				TextViewExtended symbolIsinTickerTitle = rootView.findViewById(R.id.symbol_isin_ticker_title);
				addAsterisk(symbolIsinTickerTitle);

				break;
			default:
				break;
		}
	}

	private void uploadFile(File file) {
		uploadProvider.uploadAttachment(file.getName(), file, "image/*", new ZendeskCallback<UploadResponse>() {
			@Override
			public void onSuccess(UploadResponse result) {
				fileToken = result.getToken();
				uploadFileTitle.setText(file.getName());
				uploadFileBtn.setClickable(false);
				uploadFileBtn.setBackground(ContextCompat.getDrawable(uploadFileBtn.getContext(), R.drawable.edit_text_with_line_background));
				uploadFileIcn.setVisibility(View.GONE);
				deleteFileIcn.setVisibility(View.VISIBLE);
				uploadSpinner.setVisibility(View.GONE);

				FileUtils.INSTANCE.deleteFile(file);
			}

			@Override
			public void onError(ErrorResponse error) {
				fileToken = null;
				uploadSpinner.setVisibility(View.GONE);
			}
		});
	}
}
