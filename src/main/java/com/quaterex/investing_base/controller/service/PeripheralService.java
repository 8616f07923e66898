/*
 * Runs account-related network requests on a background worker for three intent actions:
 * registering the push id, registering it again when the device id changed, and sending feedback.
 * Each request is built from the application object and run through NetworkRequestClient. Its
 * outcome is saved to preferences and reported through LocalBroadcastManager on an intent with the
 * same action as the one received. Callers start the service with one of the ACTION_ constants and
 * the matching INTENT_ extra, and listeners filter on that action and read the BROADCAST_ extras.
 */
package com.quaterex.investing_base.controller.service;

import android.content.Intent;
import android.os.Process;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.controller.network.NetworkRequestClient;
import com.quaterex.investing_base.model.requests.FeedbackRequest;
import com.quaterex.investing_base.model.requests.RegisterUserRequest;
import com.quaterex.investing_base.model.requests.RegisterUserRequestIfUdidChanged;
import com.quaterex.investing_base.model.responses.BaseResponse;

public class PeripheralService extends WakefulIntentService {

	// intent actions
	public static final String ACTION_UPDATE_USER_REGISTRATION		= "com.quaterex.investing.ACTION_UPDATE_USER_REGISTRATION";
	public static final String ACTION_SEND_FEEDBACK					= "com.quaterex.investing.ACTION_SEND_FEEDBACK";

	public static final String ACTION_UPDATE_USER_REGISTRATION_IF_DEVICE_UDID_CHANGED = "com.quaterex.investing.ACTION_UPDATE_USER_REGISTRATION_IF_DEVICE_UDID_CHANGED";

	// intent extras... outgoing
	public static final String INTENT_GCM_REGISTRATION_ID			= "com.quaterex.investing.INTENT_GCM_REGISTRATION_ID";
	public static final String INTENT_FEEBACK_CONTENT				= "com.quaterex.investing.INTENT_FEEBACK_CONTENT";

	// intent extras... incoming
	public static final String BROADCAST_REGISTRATION_STATUS		= "com.quaterex.investing.BROADCAST_REGISTRATION_STATUS";
	public static final String BROADCAST_FINISHED_IS_SUCCESS		= "com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS";

	/**
	 * Assigned in onCreate, which the service lifecycle runs before any intent is handled, so the
	 * work method can use them directly.
	 */
	protected BaseInvestingApplication application;
	private NetworkRequestClient requestClient;

	public PeripheralService() {
		super();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		application = (BaseInvestingApplication) getApplication();
		requestClient = new NetworkRequestClient(getApplicationContext());
	}

	/**
	 * Handles one queued intent by dispatching on its action and recording isSuccess. It always
	 * ends with a broadcast carrying BROADCAST_FINISHED_IS_SUCCESS. An action that matches no
	 * branch still gets that broadcast, with false.
	 */
	@Override
	protected void b(final Intent intent) {

		long startTime = System.currentTimeMillis();
		// Drops this worker thread to background priority so network work competes less with the
		// UI thread.
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

		boolean isSuccess = false;
		// The reply reuses the incoming action, so listeners register for the same action string
		// that started the work.
		Intent broadcastIntent = new Intent(intent.getAction());

		if( ACTION_UPDATE_USER_REGISTRATION.equals(intent.getAction()) ){

			RegisterUserRequest request = new RegisterUserRequest(application);
			request.gcm_registration_id = intent.getStringExtra(INTENT_GCM_REGISTRATION_ID);
			
			AppLogger.log("SEAN_GCM", "GCM_REG_ID = " + request.gcm_registration_id );
			AppLogger.log("SEAN_GCM", "UDID       = " + request.unique_device_id );

			BaseResponse response = new NetworkRequestClient(this).execute(request);

			// Success needs both a non-null response and isSuccessful; only then is the id saved
			// and the referrer_udid preference removed.
			final boolean isRegisterCompleted = (response != null && response.isSuccessful());
			isSuccess = isRegisterCompleted;

			if( isRegisterCompleted ){
				application.setStringRes(R.string.pref_notification_reg_id, request.gcm_registration_id);
				AppLogger.logInfo(PeripheralService.class.getSimpleName(), "GCM REGISTRETION ID = "+request.gcm_registration_id);
				application.removePrefInt(R.string.referrer_udid);
			}

			// Registration actions broadcast the same intent twice: here with only the status, and
			// again at the end with BROADCAST_FINISHED_IS_SUCCESS added.
			broadcastIntent.putExtra(BROADCAST_REGISTRATION_STATUS, isRegisterCompleted);
			LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
		}
		else if( intent.getAction().equals(ACTION_SEND_FEEDBACK) ){

			String content = intent.getStringExtra(INTENT_FEEBACK_CONTENT);

			FeedbackRequest request = new FeedbackRequest(application, content);
			BaseResponse response = requestClient.execute(request);
			
			// Feedback counts as sent whenever any response comes back; isSuccessful is not
			// checked, and only the final broadcast is sent.
			isSuccess = (response != null);
		}
		else if( intent.getAction().equals(ACTION_UPDATE_USER_REGISTRATION_IF_DEVICE_UDID_CHANGED) ){
			RegisterUserRequestIfUdidChanged request = new RegisterUserRequestIfUdidChanged(application);
			request.gcm_registration_id = intent.getStringExtra(INTENT_GCM_REGISTRATION_ID);

			AppLogger.log("SEAN_GCM", "GCM_REG_ID = " + request.gcm_registration_id );
			AppLogger.log("SEAN_GCM", "UDID       = " + request.unique_device_id );

			BaseResponse response = new NetworkRequestClient(this).execute(request);

			final boolean isRegisterCompleted = (response != null && response.isSuccessful());
			isSuccess = isRegisterCompleted;

			if( isRegisterCompleted ){
				application.setStringRes(R.string.pref_notification_reg_id, request.gcm_registration_id);
				AppLogger.logInfo(PeripheralService.class.getSimpleName(), "GCM REGISTRETION ID = "+request.gcm_registration_id);
				application.removePrefInt(R.string.referrer_udid);
			}

			broadcastIntent.putExtra(BROADCAST_REGISTRATION_STATUS, isRegisterCompleted);
			LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

			// The current Android id is saved as the old udid after the request, whether or not
			// registration succeeded.
			application.setStringRes(R.string.device_udid_old, application.getAndroidId());
		}

		// Elapsed time covers the whole branch, including the network round trip.
		long elapsed = System.currentTimeMillis() - startTime;
		AppLogger.log("PeripheralService", "Service took finished after "+ elapsed + "-milisecs, for action = " + intent.getAction());

		broadcastIntent.putExtra(BROADCAST_FINISHED_IS_SUCCESS, isSuccess);
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
	}
}
