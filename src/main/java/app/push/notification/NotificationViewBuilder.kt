/*
 * Builds the expanded custom view for an article push notification. buildRemoteViews downloads the
 * image at imageURL into a bitmap, sets the article text, and wires the header, share and close
 * click targets. The share and close targets use pending intents from PushPendingIntents. Each
 * label comes from StringResourceProvider when that gives non-empty text, and otherwise from the
 * app's own resources.
 */
package app.push.notification

import analysis.container.Screen2
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import app.push.PushNotificationData
import com.quaterex.investing.R
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import common.experiments.StringResourceProvider
import java.io.IOException
import java.io.InputStream
import java.net.URL

class NotificationViewBuilder(
    private val context: Context,
    private val meta: StringResourceProvider,
    private val pendingIntentsFactory: PushPendingIntents,
) {
    fun buildRemoteViews(
        resultPendingIntent: PendingIntent,
        article: PushNotificationData,
        imageURL: URL?,
        notificationID: Int,
    ): RemoteViews {
        val bigView = RemoteViews(context.packageName, R.layout.push_notification_layout)
        var bitmap: Bitmap? = null
        try {
            // A null imageURL becomes the text "null", which URL rejects with
            // MalformedURLException. That is an IOException, so the notification is built with no
            // bitmap. This download blocks the calling thread.
            val input = FirebasePerfUrlConnection.getContent(
                URL(imageURL.toString())
            ) as InputStream
            // decodeStream returns null for data it cannot decode. use closes the stream in every
            // case.
            bitmap = input.use { BitmapFactory.decodeStream(it) }
        } catch (_: IOException) {
        }

        bigView.setImageViewBitmap(R.id.push_notification_image_layout_image, bitmap)

        // Only news, analysis and webinar directory items get a visible share button. Other types
        // keep whatever visibility the layout declares.
        if (article.mmt == Screen2.NEWS.code || article.mmt == Screen2.ANALYSIS.code || article.mmt == Screen2.WEBINARS_DIRECTORY.code) {
            bigView.setViewVisibility(R.id.position_share_button, View.VISIBLE)
            bigView.setOnClickPendingIntent(
                R.id.share_btn_id,
                pendingIntentsFactory.createShareIntent(context, article, notificationID)
            )
        }

        // Tapping the header fires the caller's intent. Close goes to the delete broadcast for
        // this notification id.
        bigView.setOnClickPendingIntent(R.id.main_push_notification_header, resultPendingIntent)
        bigView.setOnClickPendingIntent(
            R.id.close_btn_id,
            pendingIntentsFactory.createDeleteIntent(context, notificationID)
        )

        bigView.setTextViewText(
            R.id.push_notification_image_layout_text,
            article.displayText
        )

        // A null or empty override from meta falls back to the bundled string. The share and close
        // labels below follow the same rule.
        if (!TextUtils.isEmpty(meta.getStringById(R.string.notification_channel_alerts_description))) {
            bigView.setTextViewText(
                R.id.channel_name,
                meta.getStringById(R.string.notification_channel_alerts_description)
            )
        } else {
            bigView.setTextViewText(
                R.id.channel_name,
                context.resources.getString(R.string.push_notification_Default_category)
            )
        }
        if (!TextUtils.isEmpty(meta.getStringById(R.string.notification_description_share))) {
            bigView.setTextViewText(
                R.id.share_btn_text,
                meta.getStringById(R.string.notification_description_share)
            )
        } else {
            bigView.setTextViewText(
                R.id.share_btn_text,
                context.resources.getString(R.string.push_notification_share_btn)
            )
        }

        if (!TextUtils.isEmpty(meta.getStringById(R.string.Report_Compile_button_cancel))) {
            bigView.setTextViewText(
                R.id.close_btn_text,
                meta.getStringById(R.string.Report_Compile_button_cancel)
            )
        } else {
            bigView.setTextViewText(
                R.id.close_btn_text,
                context.resources.getString(R.string.push_notification_close_btn)
            )
        }
        return bigView
    }
}
