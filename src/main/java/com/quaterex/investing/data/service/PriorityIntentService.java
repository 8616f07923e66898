/*
 * Queues each start intent into one of two priority queues, each drained on its own HandlerThread:
 * a fast lane when the fast-lane extra is true, a regular lane otherwise. onStart wraps the intent
 * with its priority and start id and posts one empty message to the lane's handler. Each message
 * makes that handler take the head item and pass it to the subclass's onHandleIntent. Because the
 * lanes run on separate threads, a fast intent can be handled while a regular one is still
 * running. After finishing an item, a lane stops the service only if both queues are empty and the
 * other lane is idle.
 */
package com.quaterex.investing.data.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import logging.Logger;

import java.util.concurrent.PriorityBlockingQueue;

public abstract class PriorityIntentService extends Service {

    private final class RegLaneHandler extends Handler {
        public RegLaneHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Set before taking an item so the fast lane, which checks this flag, does not
                // stop the service while this lane works.
                isRegRunning = true;
                // onStart posts one message per added item, so take normally finds an item; it
                // returns the lowest priority value first.
                QueueItem qi = mRegQueue.take();

                Logger.log("Reg lane. " + qi.intent.getAction() + " Screen=" + qi.intent.getIntExtra("screen_id", 0) + " Priority=" + qi.intent.getIntExtra(INTENT_PRIORITY, -666));

                onHandleIntent(qi.intent);
                isRegRunning = false;

                // If last msg - kill the service;
                int lastStartId = mLastStartId;
                // stopSelf(int) only stops the service if lastStartId is still the newest start
                // id, so a start arriving after it keeps the service alive.
                if (mRegQueue.isEmpty() && mFastQueue.isEmpty() && !isFastRunning) {
                    stopSelf(lastStartId);
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors the regular lane on the fast queue, checking the regular lane's flag before
     * stopping.
     */
    private final class FastLaneHandler extends Handler {
        public FastLaneHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                isFastRunning = true;
                QueueItem qi = mFastQueue.take();

                Logger.log("Fast lane. " + qi.intent.getAction() + " Screen=" + qi.intent.getIntExtra("screen_id", 0) + " Priority=" + qi.intent.getIntExtra(INTENT_PRIORITY, -666));

                onHandleIntent(qi.intent);
                isFastRunning = false;

                // If last msg - kill the service;
                int lastStartId = mLastStartId;
                if (mRegQueue.isEmpty() && mFastQueue.isEmpty() && !isRegRunning) {
                    stopSelf(lastStartId);
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private final class QueueItem implements Comparable<QueueItem> {
        Intent intent;
        int priority;
        int startId;

        @Override
        public int compareTo(QueueItem other) {
            // Lower numbers come out first, so priority -1 precedes 0. At equal priority the
            // smaller start id goes first: ids 3 and 5 yield 3, then 5.
            if (priority < other.priority)
                return -1;
            if (priority > other.priority)
                return 1;
            // If same priority - FIFO
            if (startId < other.startId)
                return -1;
            // Equal start ids also return 1, so this never returns 0.
            return 1;
        }
    }

    public static final String INTENT_PRIORITY = "PriorityIntentService.priority";
    /**
     * Boolean extra; true routes the intent to the fast lane, and absent or false routes it to the
     * regular one.
     */
    public static final String INTENT_FAST_LANE = "PriorityIntentService.fastlane";

    private String mName;
    private boolean mRedelivery;

    // Regular lane
    private PriorityBlockingQueue<QueueItem> mRegQueue;
    private volatile Looper mRegServiceLooper;
    private volatile RegLaneHandler mRegServiceHandler;

    // Fast lane
    private PriorityBlockingQueue<QueueItem> mFastQueue;
    private volatile Looper mFastServiceLooper;
    private volatile FastLaneHandler mFastServiceHandler;

    /**
     * True only while that lane is inside onHandleIntent; each lane reads the other's flag before
     * stopping the service.
     */
    private volatile Boolean isFastRunning = false;
    private volatile Boolean isRegRunning = false;

    // Start id of the latest intent added to a queue.
    private volatile int mLastStartId;

    /**
     * @param name Used to name the worker threads, important only for debugging.
     */
    public PriorityIntentService(String name) {
        super();
        mName = name;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        HandlerThread thread = new HandlerThread("PriorityIntentService_Reg[" + mName + "]");
        thread.start();
        mRegServiceLooper = thread.getLooper();
        mRegServiceHandler = new RegLaneHandler(mRegServiceLooper);
        mRegQueue = new PriorityBlockingQueue<QueueItem>();

        HandlerThread thread1 = new HandlerThread("PriorityIntentService_Fast[" + mName + "]");
        thread1.start();
        mFastServiceLooper = thread1.getLooper();
        mFastServiceHandler = new FastLaneHandler(mFastServiceLooper);
        mFastQueue = new PriorityBlockingQueue<QueueItem>();

        Logger.log("Service started");
    }

    @Override
    public void onDestroy() {
        // Quitting the loopers ends both worker threads; items still queued are not handled.
        mRegServiceLooper.quit();
        mFastServiceLooper.quit();

        Logger.log("Service destroyed");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        QueueItem msg = new QueueItem();
        msg.intent = intent;
        msg.startId = startId;
        // A missing priority extra counts as 0, so the item sorts after negative priorities and
        // before positive ones.
        msg.priority = intent.getIntExtra(INTENT_PRIORITY, 0);

        // -666 is only the log's fallback when the priority extra is absent.
        Logger.log("onStart.          " + msg.intent.getAction() + " Screen=" + msg.intent.getIntExtra("screen_id", 0) + " Priority=" + msg.intent.getIntExtra(INTENT_PRIORITY, -666));
        if (intent.getBooleanExtra(INTENT_FAST_LANE, false)) {
            // Fast Lane
            mFastQueue.add(msg);
            // Recorded after the add and before the message, so the lane's stop check compares
            // against this start.
            mLastStartId = startId;
            mFastServiceHandler.sendEmptyMessage(0);
        }
        else {
            // Regular Lane
            mRegQueue.add(msg);
            mLastStartId = startId;
            mRegServiceHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Queues the intent on its lane; subclasses handle intents in {@link #onHandleIntent}.
     *
     * @see android.app.Service#onStartCommand
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // START_REDELIVER_INTENT asks the system to restart the service and redeliver the last
        // intent if the process is killed; START_NOT_STICKY does not.
        return mRedelivery ? START_REDELIVER_INTENT : START_NOT_STICKY;
    }

    /**
     * Sets intent redelivery preferences.
     *
     * <p>If enabled is true,
     * {@link #onStartCommand} will return
     * {@link Service#START_REDELIVER_INTENT}.
     *
     * <p>If enabled is false (the default),
     * {@link #onStartCommand} will return
     * {@link Service#START_NOT_STICKY}.
     */
    public void setIntentRedelivery(boolean enabled) {
        mRedelivery = enabled;
    }

    /**
     * Invoked on a lane's worker thread with each queued request.
     * When both queues are empty and the other lane is idle, the service stops itself.
     *
     * @param intent The value passed to {@link
     *               android.content.Context#startService(Intent)}.
     */
    protected abstract void onHandleIntent(Intent intent);
}
