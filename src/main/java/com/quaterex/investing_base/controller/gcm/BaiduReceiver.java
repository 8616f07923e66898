/*
 * Turns callbacks from the Baidu push SDK into work for GcmService or into app preferences. A
 * successful bind stores the userId/channelId pair as a JSON string and passes it to
 * registerGcmId. A payload message is either handled as a timed check or copied field by field
 * into a receive intent for GcmService. A successful unbind is forwarded as a registration intent.
 * The tag callbacks only log, and notification arrival and click do nothing.
 */
package com.quaterex.investing_base.controller.gcm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.crypto.currency.R;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.model.entities.BaiduPush;
import com.google.gson.Gson;

import java.util.List;

public class BaiduReceiver extends PushMessageReceiver {

    /**
     * Retargets the intent at GcmService but keeps its action and extras, then starts it as
     * wakeful work; onMessage and onUnbind both use this, so GcmService can tell their intents
     * apart only by action.
     */
    private void forwardToService(Intent intent, Context context) {
        intent.setClassName(context, GcmService.class.getName());
        WakefulIntentService.sendWakefulWork(context, intent);
    }

    @Override
    public void onBind(Context context, int errorCode, String appid,
            String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        Log.d("PushMessageReceiver", responseString);

        // Binding succeeded: store the registration and re-register if it changed
        if (errorCode == 0) {
            BaseInvestingApplication baseInvestingApplication = (BaseInvestingApplication) context.getApplicationContext();
            // The pair is packed into one JSON-shaped string so it can be compared with the stored
            // preference and passed on as a single id; for example, userId u1 and channelId c9
            // give {"userId": "u1", "channelId": "c9"}.
            String reg = "{\"userId\": \"" + userId + "\", \"channelId\": \""
                    + channelId + "\"}";
            String regHolder = baseInvestingApplication.getStringPrefRes(R.string.pref_registration_string, "");
            // The empty default applies when nothing is stored yet, so the first bind always
            // counts as changed and triggers registerForPush; registerGcmId below runs on every
            // successful bind, changed or not.
            if (!reg.equals(regHolder)) {
                baseInvestingApplication.setStringRes(R.string.pref_registration_string, reg);
                baseInvestingApplication.registerForPush();
            }
            Log.d("PushMessageReceiver", reg);
            baseInvestingApplication.registerGcmId(reg);
        }

    }

    @Override
    public void onDelTags(Context context, int errorCode,
            List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d("PushMessageReceiver", responseString);
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
            String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Log.d("PushMessageReceiver", responseString);
    }

    @Override
    public void onMessage(Context context, String message,
            String customContentString) {

        Log.d("PushMessageReceiver", "onMessage=\"" + message
                + "\" customContentString=" + customContentString);
        // Any exception in either branch, such as malformed JSON, missing markers or a null
        // message, is caught and dropped, so nothing is forwarded for that message.
        try {
            // Messages containing MMT":888 are treated as a time check rather than a notification;
            // every other message is parsed as a BaiduPush.
            if (message.contains("MMT\":888")) {
                BaseInvestingApplication baseInvestingApplication = (BaseInvestingApplication) context.getApplicationContext();
                Log.d("PushMessageReceiver", ""
                        + (System.currentTimeMillis() - baseInvestingApplication.getLongPref(R.string.pref_time_of_app_creation, Long.MAX_VALUE)));
                // Takes the text between "time": and ,"ALERT; the +7 skips the seven characters of
                // "time":. For example, ..."time":500,"ALERT... yields 500, and a missing marker
                // or non-numeric text throws into the catch below.
                long timeSent = Long.parseLong(message.substring(message.indexOf("\"time\":") + 7, message.indexOf(",\"ALERT")));
                // Divided by 1000 because timeSent is compared as seconds.
                long timeNow = System.currentTimeMillis() / 1000;
                Log.d("PushMessageReceiver", "should show dialog: " + (timeSent < timeNow));
                Intent permissionResult = new Intent("ACTION_BAIDU_PUSH_PERMISSION");
                // The extra is true while the sent time has not yet passed, and the preference set
                // two lines below gets the opposite value; with timeSent 500 and timeNow 400 the
                // extra is true and the dialog flag is false.
                permissionResult.putExtra("INTENT_BAIDU_PUSH_RESULT", timeSent >= timeNow);
                // setPackage limits delivery of this work intent to the app's own package.
                WakefulIntentService.sendWakefulWork(context, permissionResult.setPackage(context.getPackageName()));
                baseInvestingApplication.setBooleanPref(R.string.pref_should_show_chinese_dialog, timeSent < timeNow);
            } else {
                // Gson maps the JSON fields onto BaiduPush, and each field is then copied to an
                // extra of the same name on an intent with the C2DM receive action.
                BaiduPush baidupush = new Gson().fromJson(message, BaiduPush.class);
                Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
                intent.putExtra("MMT", baidupush.MMT);
                intent.putExtra("ID", baidupush.ID);
                intent.putExtra("screen_ID", baidupush.screen_ID);
                intent.putExtra("lang_ID", baidupush.lang_ID);
                intent.putExtra("display_message", baidupush.display_message);
                intent.putExtra("message_url", baidupush.message_url);
                intent.putExtra("importance", baidupush.importance);
                intent.putExtra("ci", baidupush.ci);
                intent.putExtra("gcm_image", baidupush.gcm_image);
                intent.putExtra("ALERT", baidupush.ALERT);
                intent.putExtra("uri", baidupush.uri);
                intent.putExtra("event_attr_id", baidupush.event_attr_id);
                forwardToService(intent, context);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onNotificationArrived(Context context, String title,
            String description, String customContentString) {
    }

    @Override
    public void onNotificationClicked(Context context, String title,
            String description, String customContentString) {
    }

    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d("PushMessageReceiver", responseString);
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Log.d("PushMessageReceiver", responseString);

        if (errorCode == 0) {
            // Only a successful unbind is forwarded; its requestId travels in the unregistered
            // extra of a registration-action intent, and failed unbinds are just logged.
            Intent gcmIntent = new Intent("com.google.android.c2dm.intent.REGISTRATION");
            gcmIntent.putExtra("unregistered", requestId);
            forwardToService(gcmIntent, context);
        }
    }
}
