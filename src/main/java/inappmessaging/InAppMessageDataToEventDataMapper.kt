/*
 * Copies six campaign_* entries from an in-app message's custom data into an analytics map,
 * renaming each to an inv_ key. For example, campaign_name becomes inv_campaign. Absent keys are
 * skipped, so a message with no data yields an empty map.
 */
package inappmessaging

import com.google.firebase.inappmessaging.model.InAppMessage

internal class InAppMessageDataToEventDataMapper {
    fun mapToEventData(inAppMessage: InAppMessage): Map<String, String> {
        val data = inAppMessage.data?.toMap() ?: mapOf()
        val result = mutableMapOf<String, String>()

        data["campaign_source"]?.let { result.put("inv_source", it) }
        data["campaign_medium"]?.let { result.put("inv_medium", it) }
        data["campaign_name"]?.let { result.put("inv_campaign", it) }
        data["campaign_content"]?.let { result.put("inv_content", it) }
        data["campaign_term"]?.let { result.put("inv_term", it) }
        data["campaign_product"]?.let { result.put("inv_product", it) }

        return result.toMap()
    }
}
