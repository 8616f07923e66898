package mapper

import app.attribution.AttributionData

/**
 * Classifies the traffic source, returning:
 * - "OG" => when the source is "org" or "direct_inv" (case-insensitive).
 * - "PD" => otherwise.
 */
fun AttributionData.classifyTrafficType(): String {
    // The literal is the receiver, so a null organicFlag gives false and the source counts as
    // "PD".
    val isOrganic = "org".equals(organicFlag, ignoreCase = true)
    val isDirectInvitation = "direct_inv".equals(organicFlag, ignoreCase = true)
    return if (isOrganic || isDirectInvitation) "OG" else "PD"
}
