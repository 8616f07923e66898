/*
 * Abstract started service that runs the subclass's handleIntent on two background threads, a
 * regular lane and a fast lane, each fed by its own PriorityBlockingQueue. onStartCommand wraps
 * each intent with its start id and priority extra. It queues the intent on the fast lane when the
 * fastlane extra is true, otherwise on the regular lane, then posts one empty message to that
 * lane's handler. Each message makes the handler take the smallest queued item, so lower priority
 * values run first. After each item, the service stops itself with the latest start id if both
 * queues are empty and the other lane is idle.
 */
package com.quaterex.investing_base.controller.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.quaterex.investing_base.utils.AppLogger;

import java.util.concurrent.PriorityBlockingQueue;

public abstract class PriorityIntentService extends Service {
	
	private String tag;
	private String name;
	private volatile Looper regLooper;
	private volatile Looper fastLooper;
	private volatile RegLaneHandler regHandler;
	private volatile FastLaneHandler fastHandler;
	private PriorityBlockingQueue<QueuedIntent> regQueue;
	private PriorityBlockingQueue<QueuedIntent> fastQueue;
	/**
	 * Each lane sets its own flag around handleIntent and reads the other lane's flag, so neither
	 * lane stops the service while the other is still working.
	 */
	private volatile Boolean regBusy = false;
	private volatile Boolean fastBusy = false;
	// Start id of the latest intent added to a queue.
	private volatile int lastStartId;
	/**
	 * When true, onStartCommand asks the system to redeliver the intent if the process is killed;
	 * otherwise it returns START_NOT_STICKY.
	 */
	private boolean redeliver;
	
	/*
	 * Handles intents queued on the regular lane, taken in ascending order of their
	 * PriorityIntentService.priority extra and then of their start id.
	 */
	private final class RegLaneHandler extends Handler {
		public RegLaneHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				QueuedIntent msg2;
				regBusy = true;
				// One message is posted per added intent, so each message takes one item, the one
				// that compares smallest.
				msg2 = regQueue.take();
				AppLogger.log(tag, "Reg lane. " + msg2.intent.getAction() + " Screen=" + msg2.intent.getIntExtra("screen_id", 0) + " Priority=" + msg2.intent.getIntExtra("PriorityIntentService.priority", -666));
				handleIntent(msg2.intent);
				regBusy = false;
				// stopSelf(startId) stops the service only if startId is still the most recent
				// start, so a start that arrives after this check keeps the service running.
				int startId = lastStartId;
				if (regQueue.isEmpty() && fastQueue.isEmpty() && !fastBusy) {
					stopSelf(startId);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * If PriorityIntentService.fastlane extra passed with the intent equals true, intent will be sent to fast lane
	 */
	private final class FastLaneHandler extends Handler {
		public FastLaneHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				QueuedIntent msg2;
				fastBusy = true;
				msg2 = fastQueue.take();
				AppLogger.log(tag, "Fast lane. " + msg2.intent.getAction() + " Screen=" + msg2.intent.getIntExtra("screen_id", 0) + " Priority=" + msg2.intent.getIntExtra("PriorityIntentService.priority", -666));
				handleIntent(msg2.intent);
				fastBusy = false;
				int startId = lastStartId;
				if (regQueue.isEmpty() && fastQueue.isEmpty() && !regBusy) {
					stopSelf(startId);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		HandlerThread thread = new HandlerThread("PriorityIntentService_Reg[" + name + "]");
		thread.start();
		regLooper = thread.getLooper();
		regHandler = new RegLaneHandler(regLooper);
		regQueue = new PriorityBlockingQueue<>();
		
		HandlerThread thread2 = new HandlerThread("PriorityIntentService_Fast[" + name + "]");
		thread2.start();
		fastLooper = thread2.getLooper();
		fastHandler = new FastLaneHandler(fastLooper);
		fastQueue = new PriorityBlockingQueue<>();
		
		AppLogger.log(tag, "Service started");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		QueuedIntent queued = new QueuedIntent();
		queued.intent = intent;
		queued.sequence = startId;
		// A missing priority extra defaults to 0, so negative values run before untagged intents
		// on the same lane.
		queued.priority = intent.getIntExtra("PriorityIntentService.priority", 0);
		AppLogger.log(tag, "onStart.          " + queued.intent.getAction() + " Screen=" + queued.intent.getIntExtra("screen_id", 0) + " Priority=" + queued.intent.getIntExtra("PriorityIntentService.priority", -666));
		if (intent.getBooleanExtra("PriorityIntentService.fastlane", false)){
			fastQueue.add(queued);
			// lastStartId is updated after the add, so a lane that sees an empty queue has not yet
			// been handed this start id.
			lastStartId = startId;
			fastHandler.sendEmptyMessage(0);
		}
		else {
			regQueue.add(queued);
			lastStartId = startId;
			regHandler.sendEmptyMessage(0);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		onStart(intent, startId);
		// Each start is queued before returning, so the system's restart policy covers every
		// intent handed to this service.
		return redeliver ?
			Service.START_REDELIVER_INTENT
			: Service.START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		// Quitting both loopers ends the lane threads; items still waiting in the queues are not
		// processed.
		regLooper.quit();
		fastLooper.quit();
		AppLogger.log(tag, "Service destroyed");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	protected abstract void handleIntent(Intent intent);
	
	private final class QueuedIntent implements Comparable<QueuedIntent> {
		Intent intent;
		int sequence;
		int priority;

		@Override
		public int compareTo(QueuedIntent another) {
			int retval = -1;
			if (this.priority < another.priority){
				retval = -1;
			}
			else if (this.priority > another.priority){
				retval = 1;
			}
			else {
				if (this.sequence >= another.sequence){
					retval = 1;
				}
				else{
					retval = -1;
				}
			}
			return retval;
		}
	}
}
