/*
 * Runs socket work for the app in a background intent service: it turns incoming intents into
 * socket connect, disconnect or subscribe actions, and turns incoming socket messages into
 * EventBus posts. onCreate builds the shared SocketClient and registers this service as its
 * listener, unless the Amazon flavor flag is set. b either connects, disconnects, or stamps the
 * intent and appends it to the client's pendingIntentFifoQueue before connecting. The client then
 * calls back: dispatchPendingIntent sends the JSON requests for the newest queued intent, and
 * handleMessage parses quote, event and open-exchange payloads, updates Realm and posts events.
 */
package com.quaterex.investing_base.controller.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.controller.network.SocketClient;
import com.quaterex.investing_base.events.OpenExchangeUpdateEvent;
import com.quaterex.investing_base.events.QuoteEvent;
import com.quaterex.investing_base.model.SocketMessageType;
import com.quaterex.investing_base.model.entities.SocketEvent;
import com.quaterex.investing_base.model.entities.SocketQuote;
import com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent;
import com.quaterex.investing_base.model.requests.SocketRequest;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.util.AppUtils;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@SuppressWarnings("CatchMayIgnoreException")
public class SocketService extends WakefulIntentService implements SocketClient.SocketListener {

	//region [ ----- member ----- ]
	private final String tag = SocketService.class.getSimpleName();
	/**
	 * Stays null under the Amazon flavor flag; every method checks it first, so in that case
	 * intents are ignored and nothing is sent.
	 */
	private SocketClient socketClient;

	/**
	 * Supplies the socket-log flag and the grid colour lookups used in handleMessage.
	 */
	protected BaseInvestingApplication mApp;
	private Gson gson;
	//endregion

	//region [ ----- override methods ----- ]
	@Override
	public void onCreate() {
		super.onCreate();
		mApp = ((BaseInvestingApplication) getApplication());
		gson = new Gson();

		if (!AppUtils.isAmazonFlavor) {
			// Passing this as the listener is how the client reaches handleMessage,
			// dispatchPendingIntent and sendUnsubscribeBroadcast.
			socketClient = SocketClient.getInstance(getApplicationContext(), mApp, this);
		}
	}

	@Override
	protected void b(Intent intent) {

		// Lowers this worker thread's priority so socket handling yields to the UI thread.
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

		if (socketClient != null) {
			// Connects only when the extra is true; a network-connection intent with false fails
			// this test, is not the disconnect action, and so falls through to be queued below.
			if ("com.quaterex.investing.ACTION_SOCKET_NETWORK_CONNECTION".equals(intent.getAction())
					&& intent.getBooleanExtra("socket_network_connected", false)) {
				socketClient.connect();
			} else if ("com.quaterex.invessting.ACTION_SOCKET_DISCONNECTION".equals(intent.getAction())) {
				socketClient.disconnect();
			} else {
				if (!AppUtils.isAmazonFlavor && socketClient.pendingIntentFifoQueue != null && !"com.quaterex.invessting.ACTION_SOCKET_DISCONNECTION".equals(intent.getAction())) {
					if (mApp.showSocketLogs) {
						AppLogger.log(tag, intent.toString());
					}

					// Records when the intent was queued, in milliseconds, under the extra
					// "Threshold".
					intent.putExtra("Threshold", System.currentTimeMillis());
					// The intent is queued before connect so that dispatchPendingIntent can find
					// it once the client calls back.
					socketClient.pendingIntentFifoQueue.add(intent);
					socketClient.connect();
				}
			}
		}
	}
	//endregion

	//region [ ----- override methods ----- ]
	@Override
	public void handleMessage(SocketMessageType type, String data) {
		// Any parse or lookup failure below is caught and printed at the end, so a malformed
		// payload is dropped without an event.
		if (!AppUtils.isAmazonFlavor) {
			try {
				switch (type) {
					case QUOTE_UPDATE:
						SocketQuote quote = gson.fromJson(data, SocketQuote.class);
						// Quotes without a pid are skipped; a non-numeric pid makes Long.parseLong
						// throw later, and that quote is dropped too.
						if ((quote != null) && (quote.pid != null)) {
							String fontColor;
							int colorOpacity;

							// The price, change and change-percent strings are reformatted for the
							// device locale before they are posted.
							quote.last = quote.updateLastValueByLocation(quote.last, getApplicationContext());
							quote.pc = quote.updateByLocation(quote.pc, getApplicationContext());
							quote.pcp = quote.updateByLocation(quote.pcp, getApplicationContext());

							// Any pc_col other than "greenFont", null included, takes the red
							// branch.
							if ("greenFont".equals(quote.pc_col)) {
								fontColor = ((InvestingApplication) getApplicationContext()).getStringSetting("font_color_green", null);
								// red color is chosen when RTL
								colorOpacity = mApp.getGridColumnsByKey(AppUtils.isRtl() ? "up_red" : "up_green");
							} else {
								fontColor = ((InvestingApplication) getApplicationContext()).getStringSetting("font_color_red", null);
								// green color is chosen when RTL
								colorOpacity = mApp.getGridColumnsByKey(AppUtils.isRtl() ? "down_green" : "down_red");
							}

							// Stays empty when last_dir is neither "greenBg" nor "redBg", and then
							// no QuoteEvent is posted at all.
							String blinkColor = "";
							if ("greenBg".equals(quote.last_dir)) {
								blinkColor = ((InvestingApplication) getApplicationContext()).getStringSetting("blink_color_green", null);
							} else if ("redBg".equals(quote.last_dir)) {
								blinkColor = ((InvestingApplication) getApplicationContext()).getStringSetting("blink_color_red", null);
							}

							// Color.parseColor throws on an unset or malformed setting; the outer
							// catch swallows it, so that quote is lost.
							if (!TextUtils.isEmpty(blinkColor)) {
								EventBus.getDefault().post(
										new QuoteEvent(
												Long.parseLong(quote.pid), quote.timestamp * 1000L, quote.last, quote.pc, quote.pcp, colorOpacity, Color.parseColor(fontColor), Color.parseColor(blinkColor)));
							}
						}
						break;
					case EVENT_UPDATE:
						SocketEvent event = gson.fromJson(data, SocketEvent.class);
						if ((event != null) && (event.event_ID != null)) {
							Log.d("SocketManager", "event " + event.event_ID + " received");
							EventBus.getDefault().post(event);
						}
						break;
					case OPEN_EXCHANGE_UPDATE:
						if (!TextUtils.isEmpty(data)) {
							JSONObject dataObject = new JSONObject(data);
							// try-with-resources closes the Realm instance even when a transaction
							// throws.
							try (Realm realm = Realm.getDefaultInstance();) {
								final List<String> ids = new ArrayList<>();
								String pair_ID = "";
								String exchange_ID = "";
								// Defaults to open; only an is_open value of exactly "red" marks
								// the exchange as closed, so "green" gives true and "red" gives
								// false.
								boolean is_component_open = true;

								if (dataObject.has("exch_ID") && !dataObject.isNull("exch_ID")) {
									exchange_ID = dataObject.getString("exch_ID");
								}

								if (dataObject.has("pair_ID") && !dataObject.isNull("pair_ID")) {
									pair_ID = dataObject.getString("pair_ID");
								}

								if (dataObject.has("is_open") && !dataObject.isNull("is_open")) {
									is_component_open = !"red".equals(dataObject.getString("is_open"));
								}

								if (!TextUtils.isEmpty(pair_ID)) {
									final String finalPair_ID = pair_ID;
									final boolean final_is_component_open = is_component_open;
									realm.executeTransaction(realm1 -> {
										// Looks the component up by componentId parsed from
										// pair_ID; a non-numeric pair_ID throws here.
										QuoteComponent component = realm1.where(QuoteComponent.class).equalTo("componentId", Long.parseLong(finalPair_ID)).findFirst();
										if (component != null) {
											component.setExchange_is_open(final_is_component_open);
										}
									});
									// The pair id is reported even when no stored component
									// matched it.
									ids.add(pair_ID);
								}

								if (!TextUtils.isEmpty(exchange_ID)) {
									// Every stored component on the exchange gets the same open
									// flag, and its id is appended, so a pair on that exchange can
									// appear twice in ids.
									RealmResults<QuoteComponent> results = realm.where(QuoteComponent.class).equalTo("exchange_ID", exchange_ID).findAll();

									if (results != null && results.size() > 0) {
										final boolean final_is_component_open = is_component_open;
										realm.executeTransaction(realm1 -> {
											for (QuoteComponent result : results) {
												ids.add(String.valueOf(result.getComponentId()));
												result.setExchange_is_open(final_is_component_open);
												realm1.copyToRealmOrUpdate(result);
											}
										});
									}
								}

								// Posted even when ids is empty, for instance when neither pair_ID
								// nor exch_ID was present.
								EventBus.getDefault().post(new OpenExchangeUpdateEvent(ids, is_component_open));


							}

						}
						break;
					case UNSUBSCRIBE:
						// The server's unsubscribe message is answered with the same local
						// broadcast that unsubscribe uses when there is no client.
						sendUnsubscribeBroadcast();
						break;
					default:
						// do nothing
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void dispatchPendingIntent() {
		if (socketClient != null && socketClient.pendingIntentFifoQueue != null && socketClient.pendingIntentFifoQueue.size() > 0) {
			// Acts only on the newest queued intent and does not remove it here; older entries are
			// not sent.
			Intent intent = socketClient.pendingIntentFifoQueue.get(socketClient.pendingIntentFifoQueue.size() - 1);
			if (intent.getAction() != null) {
				switch (intent.getAction()) {
					case "com.quaterex.investing.ACTION_SOCKET_SUBSCRIBE_EVENTS":
						subscribeEvents(intent);
						break;
					case "com.quaterex.investing.ACTION_SOCKET_SUBSCRIBE_QUOTES":
						subscribeQuotes(intent);
						break;
					case "com.quaterex.investing.ACTION_SOCKET_UNSUBSCRIBE":
						unsubscribe();
						break;
				}
			}
		}
	}

	@Override
	public void connect() {
		if (socketClient != null) {
			socketClient.connect();
		}
	}

	@SuppressWarnings("unchecked")
	private void subscribeEvents(Intent intent) {
		if (socketClient != null) {
			// Sends one subscribe request per event id, each serialized by gson.
			ArrayList<String> ids = (ArrayList<String>) intent.getSerializableExtra("INTENT_SOCKET_EVENTS_IDS");
			for (String id : ids) {
				SocketRequest request = new SocketRequest();
				request.initSubscribeEventAction(id);
				String results = gson.toJson(request, SocketRequest.class);
				socketClient.sendMessage(results);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void subscribeQuotes(Intent intent) {
		if (socketClient != null) {
			ArrayList<Long> ids = (ArrayList<Long>) intent.getSerializableExtra("INTENT_SOCKET_QUOTE_IDS");
			// Exchange subscriptions are sent only when at least one quote id is present.
			ArrayList<String> openClosedExchIds = (ArrayList<String>) intent.getSerializableExtra("INTENT_SOCKET_OPEN_CLOSED_EXCHNAGE_IDS");

			if (ids != null && ids.size() > 0) {
				for (Long id : ids) {
					SocketRequest request = new SocketRequest();
					request.initSubscribeQuoteAction("" + id);
					socketClient.sendMessage(gson.toJson(request, SocketRequest.class));
				}

				if (openClosedExchIds != null && openClosedExchIds.size() > 0) {
					for (String id : openClosedExchIds) {
						SocketRequest request = new SocketRequest();
						request.initSubscribeOpenExchAction(id);
						String result = gson.toJson(request, SocketRequest.class);
						socketClient.sendMessage(result);
					}
				}
			} else {
				// An empty or absent quote id list clears the whole pending queue, including
				// intents of other actions.
				socketClient.pendingIntentFifoQueue.clear();
			}
		}

	}

	private void unsubscribe() {
		if (!AppUtils.isAmazonFlavor) {
			if (socketClient != null) {
				SocketRequest request = new SocketRequest();
				request.initUnSubscribeAction();
				String results = gson.toJson(request, SocketRequest.class);
				socketClient.sendMessage(results);
			} else {
				// With no client, listeners are told through the local broadcast instead of the
				// socket.
				sendUnsubscribeBroadcast();
			}
		}
	}

	@Override
	public void sendUnsubscribeBroadcast() {
		Intent intent = new Intent("com.quaterex.investing.ACTION_SOCKET_UNSUBSCRIBE");
		// LocalBroadcastManager delivers only to receivers inside this app's process.
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}
	//endregion
}
