/*
 * Carries the fields of one push notification as a single immutable value.
 */
package app.push

data class PushNotificationData(
    @JvmField val mmt: Int,
    @JvmField val articleId: Long,
    @JvmField val screenId: Int,
    @JvmField val langId: Int,
    @JvmField val importance: Int,
    @JvmField val countryID: Int,
    @JvmField val alert: String?,
    @JvmField val eventAttrId: String?,
    @JvmField val rowId: Long?,
    val pushAction: String?,
    val pushLabel: String?,
    val pushId: String?,
    @JvmField val pushImageUrl: String?,
    val title: String,
    val displayText: String?,
    @JvmField val url: String?,
    @JvmField val context: String?,
    @JvmField val pushType: String?,
)
