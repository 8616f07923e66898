/*
 * Builds a PushNotificationData from a push message's Bundle extras. Most fields read a string key
 * and parse it, falling back to a fixed default when the key is missing or not numeric. The id,
 * MMT, rel id, screen id and display text first try the PushBundleParser helper before that
 * default. The title always comes from the helper.
 */
package push

import android.os.Bundle
import app.push.PushNotificationData
import app.push.notification.PushBundleParser

class PushPayloadParser(private val firebasePushUtils: PushBundleParser) {
    private fun parseId(extras: Bundle): Long {
        // A present but non-numeric "ID" also falls through to the helper, and a null helper
        // result gives 0.
        return extras.getString("ID")?.toLongOrNull()
            ?: firebasePushUtils.parseItemId(extras) ?: 0L
    }

    private fun parseMmt(extras: Bundle): Int {
        // Unlike the other numeric fields, this one defaults to -1 when neither source yields a
        // number.
        return extras.getString("MMT")?.toIntOrNull()
            ?: firebasePushUtils.getMmtId(extras) ?: -1
    }

    private fun parseRelId(extras: Bundle): String {
        // The helper's message id is computed even when "rel_id" is present, and it is used only
        // when that key is absent or null. "NA" applies only when both are null.
        return extras.getString("rel_id", firebasePushUtils.getMessageId(extras)) ?: "NA"
    }

    private fun parseScreenId(extras: Bundle): Int {
        return extras.getString("screen_ID")?.toIntOrNull()
            ?: firebasePushUtils.getScreenId(extras) ?: 0
    }

    /**
     * Unparseable numbers become 0 or 0L here, while plain string fields stay null when their key
     * is absent.
     */
    fun buildPayload(extras: Bundle): PushNotificationData {
        return PushNotificationData(
            mmt = parseMmt(extras),
            articleId = parseId(extras),
            screenId = parseScreenId(extras),
            langId = extras.getString("lang_ID")?.toIntOrNull() ?: 0,
            importance = extras.getString("importance")?.toIntOrNull() ?: 0,
            countryID = extras.getString("ci")?.toIntOrNull() ?: 0,
            alert = extras.getString("ALERT"),
            pushId = parseRelId(extras),
            eventAttrId = extras.getString("event_attr_id"),
            rowId = extras.getString("row_id")?.toLongOrNull() ?: 0L,
            pushAction = extras.getString("ch"),
            pushLabel = extras.getString("sch"),
            context = extras.getString("context"),
            pushType = extras.getString("push_type"),
            pushImageUrl = extras.getString("gcm_image"),
            displayText = extras.getString("display_message", firebasePushUtils.getNotificationBody(extras)),
            title = firebasePushUtils.getPushTitle(extras) ?: "Crypto",
            url = extras.getString("message_url")
        )
    }
}
