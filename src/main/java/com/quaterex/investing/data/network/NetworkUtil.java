/*
 * Sends app-level requests through Retrofit's RequestClient service and handles each reply in a
 * callback. The requests cover device registration, instrument attributes, saved link data,
 * tracking pixels, push subscription and quotes for the bottom drawer. Each method gets its
 * collaborators from JavaDI. When its inputs allow, it enqueues one asynchronous call and returns
 * at once. Replies are recorded in AppPreferences flags, the content provider or the instrument
 * repository. Callers that pass a ProgressCallback learn the outcome through onFinishedTask.
 */
package com.quaterex.investing.data.network;

import app.device.DeviceInfoProvider;
import app.edition2.LanguageSettings;
import app.network.retrofit.RetrofitProvider2;
import app.notifications.settings.NotificationSettingsRepository;
import app.playservices.PlayServicesChecker;
import app.preferences.storage.AppPreferences;
import app.resources3.SystemServiceProvider;
import app.lorrilia.LorriLiaRepository;

import analytics.appsflyer.AppsFlyerManager;

import instrument.holdings2.Instrument;
import instrument.repository3.InstrumentsRepository;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.content_provider.InvestingProvider;
import com.quaterex.investing.data.entities.Pairs_attr;
import com.quaterex.investing.data.entities.Pairs_data;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.component.DeviceRegistrationResponseProcessor;
import com.quaterex.investing.data.network.component.LastHitComponent;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.realm.RealmInitManager;
import com.quaterex.investing.data.requests.RegisterDeviceRequest;
import com.quaterex.investing.data.requests.RegisterUserRequestIfUdidChanged;
import com.quaterex.investing.data.requests.SubscribeToPushRequest;
import com.quaterex.investing.data.responses.DeviceRegistrationResponse;
import com.quaterex.investing.data.responses.GetInstrumentsResponse;
import com.quaterex.investing.data.responses.ScreenDataResponse;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.google.gson.Gson;

import app.device.DeviceIdProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.Logger;

public class NetworkUtil {

	/**
	 * Preference keys shared by senders and callbacks. Both subscribe methods write the reg id and
	 * the failed flag. sendOpenId reads the four link keys and clears them.
	 */
	private static final String PREF_NOTIFICATION_REG_ID = "pref_notification_reg_id";
	private static final String PREF_PUSH_REGISTRATION_FAILED = "push_registration_failed";
	private static final String PREF_LINK_OPEN_ID = "pref_link_open_id";
	private static final String PREF_LINK_LOCATION = "pref_link_location";
	private static final String PREF_LINK_SIGNATURE = "pref_link_signature";
	private static final String PREF_LINK_SOURCE = "pref_link_source";

	/**
	 * Posts lang_iso, the Gson JSON of the request object under data, and hit=an when
	 * lastHitComponent asks for it. The reply decides whether registration should be sent again. A
	 * failure always stores true under the inner key. A reply with a body and a system part, and a
	 * non-null mApp, stores the computed flag and hands the body to
	 * DeviceRegistrationResponseProcessor. Any other reply stores nothing.
	 */
	public static void registerDevice(final InvestingApplication mApp, RetrofitProvider2 retrofitProvider) {

		final AppsFlyerManager appsFlyerManager = JavaDI.get(AppsFlyerManager.class);
		final AppPreferences prefsManager = JavaDI.get(AppPreferences.class);
		final LastHitComponent lastHitComponent = JavaDI.get(LastHitComponent.class);
		final LanguageSettings languageSettings = JavaDI.get(LanguageSettings.class);
		final RegisterDeviceRequest requestData = new RegisterDeviceRequest(
			JavaDI.get(DeviceIdProvider.class),
			JavaDI.get(DeviceInfoProvider.class),
			JavaDI.get(AppPreferences.class),
			appsFlyerManager.getAppsFlyerUid(),
			languageSettings.getLanguage().getLangIso()
		);
		final String dataRequest = new Gson().toJson(requestData);

		Map<String, String> body = new HashMap<>();
		body.put("lang_iso", languageSettings.getLanguage().getLangIso());
		body.put("data", dataRequest);

		if (lastHitComponent.shouldSendLastHit()) {
			body.put("hit", "an");
		}

		retrofitProvider.getService(RequestClient.class)
						.registerDevice(body)
						.enqueue(new Callback<DeviceRegistrationResponse>() {

							private final String PREF_SHOULD_SEND_REGISTER = "pref_should_send_register";

							@Override
							public void onResponse(@NonNull Call<DeviceRegistrationResponse> call, @NonNull Response<DeviceRegistrationResponse> response) {
								if (mApp != null && response.body() != null && response.body().system != null) {

									appsFlyerManager.uploadAppsFlyerDetails();

									// isStaging is true only when the adid_test preference holds
									// exactly "opt_out"; the default "" makes it false.
									final boolean isStaging = prefsManager.getString("adid_test", "").equals("opt_out");

									// The flag becomes true only when Play services are available,
									// isStaging is false and the request carried no advertising
									// id. With services present, no opt-out and an empty id, it is
									// true.
									boolean shouldSendDeviceInfo = JavaDI.get(PlayServicesChecker.class).isPlayServicesAvailable() && !isStaging && TextUtils.isEmpty(requestData.google_advertising_id);
									prefsManager.putBoolean(PREF_SHOULD_SEND_REGISTER, shouldSendDeviceInfo);

									JavaDI.get(DeviceRegistrationResponseProcessor.class).process(response.body());
								}
							}

							@Override
							public void onFailure(@NonNull Call<DeviceRegistrationResponse> call, @NonNull Throwable t) {
								prefsManager.putBoolean(PREF_SHOULD_SEND_REGISTER, true);
							}
						});

	}

	/**
	 * Null or empty ids report success at once, with no request. Exceptions while setting up the
	 * call, and failed calls, report false.
	 */
	public static void requestPairAttributes(final Context mContext, final ProgressCallback callback, final String pairAttrIds) {
		if (!TextUtils.isEmpty(pairAttrIds)) {

			try {
				final RetrofitProvider2 retrofitProvider = JavaDI.get(RetrofitProvider2.class);

				retrofitProvider
					.getService(RequestClient.class)
					.getPairAttributes(pairAttrIds)
					.enqueue(new Callback<GetInstrumentsResponse>() {
						@Override
						public void onResponse(@NonNull Call<GetInstrumentsResponse> call, @NonNull Response<GetInstrumentsResponse> response) {

							try {
								// A missing body or data part throws NullPointerException here,
								// and the catch below turns it into a false result. The whole list
								// is written to the instrument table before the loop, so a failure
								// inside the loop leaves those rows in place.
								ContentValues[] pairAttrValues = response.body().data.pairs_attr.toContentValuesArray();

								JavaDI.get(InvestingProvider.class)
									  .bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, pairAttrValues);

								InstrumentsRepository instrumentsRepository = JavaDI.get(InstrumentsRepository.class);

								for (Pairs_attr pair : response.body().data.pairs_attr) {
									// An id not yet in the repository gets a new Instrument with
									// only its id set. The attributes are then copied in and the
									// instrument is stored.
									Instrument instrument = instrumentsRepository.findById(pair.pair_ID);
									if (instrument == null) {
										instrument = new Instrument();
										instrument.setInstrumentId(pair.pair_ID);
									}
									RealmInitManager.initAttributesFromPairAttribute(instrument, pair, null);
									instrumentsRepository.storeInstrument(instrument);

									// Only pairs whose header subtext is flagged as a dropdown
									// write their siblings to the siblings table.
									if (pair.pair_innerpage_header_subtext_is_dropdown) {
										JavaDI.get(InvestingProvider.class)
											  .bulkInsert(InvestingContract.SiblingsDict.CONTENT_URI, pair.getSiblings());
									}
								}

								if (callback != null) {
									callback.onFinishedTask(true);
								}
							} catch (NullPointerException exception) {
								if (callback != null) {
									callback.onFinishedTask(false);
								}
								exception.printStackTrace();
							}

						}

						@Override
						public void onFailure(@NonNull Call<GetInstrumentsResponse> call, @NonNull Throwable t) {
							if (callback != null) {
								callback.onFinishedTask(false);
							}
						}
					});
			} catch (Exception exception) {
				if (callback != null) {
					callback.onFinishedTask(false);
				}
			}
		} else if (callback != null) {
			callback.onFinishedTask(true);
		}
	}

	/**
	 * Sends the saved link data only when an open id is stored; the other three values fall back
	 * to "". Any HTTP reply, whatever its status, clears all four keys unless the call was
	 * canceled. A network failure keeps them, so a later call sends them again.
	 */
	public static void sendOpenId() {
		final AppPreferences prefsManager = JavaDI.get(AppPreferences.class);

		String openId = prefsManager.getString(PREF_LINK_OPEN_ID, null);
		String location = prefsManager.getString(PREF_LINK_LOCATION, "");
		String signature = prefsManager.getString(PREF_LINK_SIGNATURE, "");
		String source = prefsManager.getString(PREF_LINK_SOURCE, "");

		if (!TextUtils.isEmpty(openId)) {
			final RetrofitProvider2 retrofitProvider = JavaDI.get(RetrofitProvider2.class);

			retrofitProvider.getService(RequestClient.class)
							.sendHuaweiData(openId, location, signature, source)
							.enqueue(new Callback<Void>() {
								@Override
								public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
									if (!call.isCanceled()) {
										prefsManager.remove(PREF_LINK_OPEN_ID);
										prefsManager.remove(PREF_LINK_LOCATION);
										prefsManager.remove(PREF_LINK_SIGNATURE);
										prefsManager.remove(PREF_LINK_SOURCE);
									}
								}

								@Override
								public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {

								}
							});
		}
	}

	/**
	 * Fires only for a non-empty URL that matches Patterns.WEB_URL, adding pixelData as "pne" when
	 * it is present. Replies and failures are ignored.
	 */
	public static void sendPixel(final InvestingApplication mApp, final String pixelUrl, final String pixelData) {
		if (!TextUtils.isEmpty(pixelUrl) && Patterns.WEB_URL.matcher(pixelUrl).matches()) {

			final RetrofitProvider2 retrofitProvider = JavaDI.get(RetrofitProvider2.class);

			Map<String, String> body = new HashMap<>();
			if (!TextUtils.isEmpty(pixelData)) {
				body.put("pne", pixelData);
			}

			retrofitProvider.getService(RequestClient.class)
							.sendPixel(pixelUrl, body)
							.enqueue(new Callback<Void>() {
								@Override
								public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {

								}

								@Override
								public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {

								}
							});
		}
	}

	/**
	 * Sends a request built from notification settings, the device id and registrationId. The id
	 * is stored once any reply arrives. On Android O and later, the failed flag is set while no
	 * notification channel groups exist and cleared otherwise; earlier versions always clear it.
	 */
	public static void subscribeToNotifications(final InvestingApplication mApp, final String registrationId, final @Nullable ProgressCallback callback) {
		final SubscribeToPushRequest requestData = new SubscribeToPushRequest(JavaDI.get(NotificationSettingsRepository.class), JavaDI.get(DeviceIdProvider.class), registrationId);
		final String dataRequest = new Gson().toJson(requestData);
		final LanguageSettings languageSettings = JavaDI.get(LanguageSettings.class);
		final AppPreferences prefsManager = JavaDI.get(AppPreferences.class);

		Map<String, String> body = new HashMap<>();
		body.put("lang_iso", languageSettings.getLanguage().getLangIso());
		body.put("data", dataRequest);

		final RetrofitProvider2 retrofitProvider = JavaDI.get(RetrofitProvider2.class);

		retrofitProvider.getService(RequestClient.class)
						.updatePushId(body)
						.enqueue(new Callback<Void>() {
							@Override
							public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
								try {
									prefsManager.putString(PREF_NOTIFICATION_REG_ID, registrationId);
									if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
										final SystemServiceProvider systemServiceProvider = JavaDI.get(SystemServiceProvider.class);
										NotificationManager notificationManger = systemServiceProvider.getNotificationManager();

										final List<NotificationChannelGroup> groups = notificationManger.getNotificationChannelGroups();
										// A null or empty group list marks push registration as
										// failed even though the server replied, and the callback
										// still reports true.
										if (groups == null || groups.size() == 0) {
											prefsManager.putBoolean(PREF_PUSH_REGISTRATION_FAILED, true);
											Logger.warning("Channels are not created yet");
										} else {
											prefsManager.remove(PREF_PUSH_REGISTRATION_FAILED);
											Logger.info("Everything works properly...");
										}
									} else {
										prefsManager.remove(PREF_PUSH_REGISTRATION_FAILED);
										Logger.info("Everything works properly...");
									}

									if (callback != null) {
										callback.onFinishedTask(true);
									}
								} catch (NullPointerException | IndexOutOfBoundsException exception) {
									// NullPointerException and IndexOutOfBoundsException in the
									// success path are sent to onFailure, which sets the failed
									// flag and reports false.
									onFailure(call, exception);
								}
							}

							@Override
							public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
								prefsManager.putBoolean(PREF_PUSH_REGISTRATION_FAILED, true);
								if (callback != null) {
									callback.onFinishedTask(false);
								}
							}
						});
	}

	/**
	 * Posts a request built from language, device and notification settings. registrationId is not
	 * part of that request and is only saved locally once any reply arrives. No callback is taken,
	 * so the outcome shows only in the preference flag.
	 */
	public static void subscribeToNotifications_old(final InvestingApplication mApp, final String registrationId) {
		final LanguageSettings languageSettings = JavaDI.get(LanguageSettings.class);
		final AppPreferences prefsManager = JavaDI.get(AppPreferences.class);

		final RegisterUserRequestIfUdidChanged requestData = new RegisterUserRequestIfUdidChanged(
			languageSettings,
			JavaDI.get(DeviceIdProvider.class),
			JavaDI.get(DeviceInfoProvider.class),
			prefsManager,
			JavaDI.get(NotificationSettingsRepository.class)
		);
		final String dataRequest = new Gson().toJson(requestData);

		Map<String, String> body = new HashMap<>();
		body.put("lang_iso", languageSettings.getLanguage().getLangIso());
		body.put("data", dataRequest);

		final RetrofitProvider2 retrofitProvider = JavaDI.get(RetrofitProvider2.class);

		retrofitProvider.getService(RequestClient.class)
						.updatePushId(body)
						.enqueue(new Callback<Void>() {
							@Override
							public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
								prefsManager.putString(PREF_NOTIFICATION_REG_ID, registrationId);
								prefsManager.remove(PREF_PUSH_REGISTRATION_FAILED);
							}

							@Override
							public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
								t.printStackTrace();
								prefsManager.putBoolean(PREF_PUSH_REGISTRATION_FAILED, true);
							}
						});
	}

	/**
	 * When ids is null, the recently viewed ids are joined with commas: [12, 34] gives "12,34",
	 * and the limit of -1 means none are cut. If ids is still empty, nothing is sent and the
	 * callback is never called.
	 */
	public static void updateBottomDrawerQuotes(final LorriLiaRepository lorriLiaRepository, final InstrumentsRepository instrumentsRepository, final Context ctx, @Nullable String ids, @Nullable ProgressCallback callback) {
		if (ids == null) {
			List<Long> historyIdList = lorriLiaRepository.getRecentlyViewedIds();

			if (!historyIdList.isEmpty()) {
				ids = CollectionsKt.joinToString(historyIdList, ",", "", "", -1, "", String::valueOf);
			}
		}

		if (TextUtils.isEmpty(ids)) return;

		Map<String, String> body = new HashMap<>();
		body.put("screen_ID", "" + ScreenType.DRAWER.getScreenId());
		body.put("pairs_IDs", ids);

		final RetrofitProvider2 retrofitProvider = JavaDI.get(RetrofitProvider2.class);

		retrofitProvider
			.getService(RequestClient.class)
			.getBottomDrawerData(body)
			.enqueue(new Callback<ScreenDataResponse>() {
				@Override
				public void onResponse(@NonNull Call<ScreenDataResponse> call, @NonNull Response<ScreenDataResponse> response) {
					List<Pairs_data> pairs;
					try {
						// Only the first screen entry is used. A missing body, data list or screen
						// part goes to onFailure and reports false.
						pairs = response.body().data.get(0).screen_data.pairs_additional;
					} catch (NullPointerException | IndexOutOfBoundsException exception) {
						onFailure(call, exception);
						return;
					}

					// A null pairs list ends here without calling the callback. Otherwise each
					// pair updates its quote through RealmInitManager before success is reported.
					if (pairs != null) {
						for (Pairs_data pair : pairs) {
							RealmInitManager.initQuoteComponent(pair, instrumentsRepository);
						}
						if (callback != null) {
							callback.onFinishedTask(true);
						}
					}
				}

				@Override
				public void onFailure(@NonNull Call<ScreenDataResponse> call, @NonNull Throwable t) {
					if (callback != null) {
						callback.onFinishedTask(false);
					}
				}
			});
	}

	/**
	 * Gets one result per request: true when the work finished, false when the call, or reading
	 * its reply, failed.
	 */
	public interface ProgressCallback {
		void onFinishedTask(boolean result);
	}
}
