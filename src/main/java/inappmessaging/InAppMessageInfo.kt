package inappmessaging

/**
 * Campaign name and id saved on a click, stored as JSON by InAppMessageDataRepository.
 */
internal data class InAppMessageInfo(val campaignName: String, val campaignId: String)
