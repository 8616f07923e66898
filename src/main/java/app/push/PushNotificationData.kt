package app.push

/**
 * Only title is a required string; every other text field is nullable and must be checked before
 * use.
 */
data class PushNotificationData(
    val mmt: Int,
    val articleId: Long,
    val screenId: Int,
    val langId: Int,
    val importance: Int,
    val countryID: Int,
    val alert: String?,
    val eventAttrId: String?,
    val rowId: Long?,
    val pushAction: String?,
    val pushLabel: String?,
    val pushId: String?,
    val pushImageUrl: String?,
    val title: String,
    val displayText: String?,
    val url: String?,
    val context: String?,
    val pushType: String?,
)
