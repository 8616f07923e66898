/*
 * Converts a key-statistics response into display items, each paired with an action that decides
 * what tapping it does. mapMetrics reads the icon variant once and maps every metric, leaving the
 * choice of action to resolveMetricAction, which consults the user's pro status and remote config.
 * Any exception along the way yields a Failure wrapping AppException.GeneralError.
 */
package markets.mapping2

import com.quaterex.investing.core.AppException
import com.quaterex.investing.feature.keystatistics.advanced.data.response.Action
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticResponse
import com.quaterex.investing.feature.keystatistics.advanced.data.response.Metric

import app.analytics.event.EventViewType
import app.keystatistics.model.KeyStatisticAction
import app.keystatistics.model.KeyStatisticItemModel
import common.experiments.StringResourceProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserState
import user.isPro

internal class KeyStatisticMetricMapper(
    private val sharedMetaDataHelper: StringResourceProvider,
    private val userState: UserState,
    private val remoteConfigRepository: SettingValueReader,
) {

    fun mapMetrics(response: KeyStatisticResponse): app.monitoring.Result<List<KeyStatisticItemModel>> {
        return try {
            val iconVariant = remoteConfigRepository.getInt(RemoteConfigKey.KEY_STATISTICS_ANALYSIS_ICON)

            var items = response.metrics.map { metric ->
                KeyStatisticItemModel(
                    id = metric.id,
                    title = sharedMetaDataHelper.getStringByKey(metric.define),
                    value = metric.value,
                    isPro = metric.isPro,
                    actionType = resolveMetricAction(metric, metric.action),
                    iconVariant = iconVariant,
                )
            }

            app.monitoring.Result.Success(items)
        } catch (exception: Exception) {
            app.monitoring.Result.Failure(AppException.GeneralError(exception))
        }
    }

    /**
     * Checks run in order. A pro metric for a non-pro user gives UnlockPro even when it has an
     * action, and after that a missing action gives None.
     */
    private fun resolveMetricAction(metric: Metric, action: Action?): KeyStatisticAction {
        return when {
            metric.isPro && !userState.user.isPro() -> KeyStatisticAction.UnlockPro
            metric.action == null -> KeyStatisticAction.None
            action?.type == EventViewType.WEB_VIEW -> {
                // A web-view action without a link gives None. One with a link still needs the
                // remote analysis flag, which is read once per metric.
                val webViewId = action?.link ?: return KeyStatisticAction.None
                if (remoteConfigRepository.getBoolean(RemoteConfigKey.KEY_STATISTICS_ANALYSIS_ENABLED)) {
                    KeyStatisticAction.WebView(webViewId)
                } else {
                    KeyStatisticAction.None
                }
            }
            action?.type == EventViewType.SCREEN_VIEW -> {
                // The id must parse as an Int: "12" gives Deeplink(12), while null or "abc" gives
                // None.
                val deepLinkId = action?.id?.toIntOrNull()
                if (deepLinkId != null) {
                    KeyStatisticAction.Deeplink(deepLinkId)
                } else {
                    KeyStatisticAction.None
                }
            }
            else -> KeyStatisticAction.None
        }
    }

}
