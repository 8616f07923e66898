/*
 * Sends a "Deep Link Opened" analytics event for an intent that carries a URI. Its properties are
 * the referrer, the URI's non-blank query parameters and the full URL.
 */
package deeplink4

import android.content.Intent
import com.segment.analytics.kotlin.core.Analytics
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class DeepLinkTracker(
    private val analytics: Analytics
) {
    fun trackDeepLink(referrer: String?, intent: Intent?) {
        if (intent != null && intent.data != null) {
            val properties = buildJsonObject { val builder = this
            referrer?.let {
                builder.put("referrer", it)
            }
            intent.getData()?.let { uri ->
                if (uri.isHierarchical) {
                    for (key in uri.queryParameterNames) {
                        val value: String? = uri.getQueryParameter(key)
                        // Parameters whose value is absent or only whitespace are left out.
                        if (value?.trim()?.isNotEmpty() == true) {
                            builder.put(key, value)
                        }
                    }
                }
                // This is written last, so a query parameter named url is replaced by the full URI
                // string.
                builder.put("url", uri.toString())
            }
            }
            analytics.track("Deep Link Opened", properties)
        }
    }
}
