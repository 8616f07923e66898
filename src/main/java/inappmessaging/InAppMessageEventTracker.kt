/*
 * Turns Firebase In-App Messaging impression, click and dismiss callbacks into analytics events.
 * Each event carries the campaign name and id, plus the inv_ attribution that the mapper extracts
 * from the message data. A click also saves the campaign info under the action URL, so code that
 * later opens that URL can read it back once from InAppMessageDataRepository. An impression also
 * suppresses further messages through InAppMessageManager.
 */
package inappmessaging

import app.util3.CoroutineDispatchers
import analytics8.InAppMessageAnalytics
import app.lifecycle.AppLifecycleStateRepository
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

internal class InAppMessageEventTracker(
    private val firebaseInAppMessaging: FirebaseInAppMessaging,
    private val eventSender: InAppMessageAnalytics,
    private val appLifecycleStateRepository: AppLifecycleStateRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val inAppMessageDataRepository: InAppMessageDataRepository,
    private val inAppMessageDataToEventDataMapper: InAppMessageDataToEventDataMapper,
    private val inAppMessageManager: InAppMessageManager,
) {

    /**
     * Each listener field only forwards the Firebase callback to the matching private handler
     * below.
     */
    private val impressionListener = FirebaseInAppMessagingImpressionListener { inAppMessage ->
        onImpression(inAppMessage)
    }

    private val clickListener = FirebaseInAppMessagingClickListener { inAppMessage, action ->
        onClick(inAppMessage, action)
    }

    private val dismissListener = FirebaseInAppMessagingDismissListener { inAppMessage ->
        onDismiss(inAppMessage)
    }

    private fun onClick(inAppMessage: InAppMessage, action: Action) {

        // Missing campaign metadata becomes empty strings, so the event is still sent rather than
        // dropped.
        val campaignName = inAppMessage.campaignMetadata?.campaignName ?: ""
        val campaignId = inAppMessage.campaignMetadata?.campaignId ?: ""

        // A null actionUrl saves nothing, because the repository returns early, but the click is
        // still tracked.
        inAppMessageDataRepository.saveMessageData(action.actionUrl, InAppMessageInfo(campaignName, campaignId))

        eventSender.trackClicked(
            subject = campaignName,
            messageId = campaignId,
            additionalData = inAppMessageDataToEventDataMapper.mapToEventData(inAppMessage),
        )
    }

    private fun onDismiss(inAppMessage: InAppMessage) {

        val campaignName = inAppMessage.campaignMetadata?.campaignName ?: ""
        val campaignId = inAppMessage.campaignMetadata?.campaignId ?: ""

        eventSender.trackDismissed(
            subject = campaignName,
            messageId = campaignId,
            additionalData = inAppMessageDataToEventDataMapper.mapToEventData(inAppMessage),
        )
    }

    private fun onImpression(inAppMessage: InAppMessage) {

        // Suppression comes before tracking, and later messages stay hidden until something calls
        // resume() on the manager.
        inAppMessageManager.suppress()

        val campaignName = inAppMessage.campaignMetadata?.campaignName ?: ""
        val campaignId = inAppMessage.campaignMetadata?.campaignId ?: ""

        eventSender.trackImpression(
            subject = campaignName,
            messageId = campaignId,
            additionalData = inAppMessageDataToEventDataMapper.mapToEventData(inAppMessage),
        )
    }
}
