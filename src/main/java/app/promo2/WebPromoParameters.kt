package app.promo2

import common.settings.RemoteConfigKey

/**
 * @param placeName - name of promo place
 * @param screenKey - promo screen key
 * @param remoteConfigSetting - remote config setting of promo
 * @param errorHandling - when promo view has error
 * @param height - frame view height
 * @param width - frame view width
 * @param metaInfo - meta info of promo
 */
data class WebPromoParameters(
    val placeName: String,
    val screenKey: String,
    val remoteConfigSetting: RemoteConfigKey,
    val errorHandling: ErrorHandling = ErrorHandling.HIDE,
    val height: Float? = null,
    val width: Float? = null,
    val metaInfo: String? = null
)
