/*
 * Builds the user's properties and pushes them to two places: the analytics module first, then the
 * remote-config updater. refresh does this work as a suspend call. reset, update and
 * resetUserProperties all lead to the same non-blocking launch of refresh on a scope tied to the
 * main dispatcher.
 */
package app.analytics3

import app.analytics4.AnalyticsModule
import app.analytics4.SessionRefresher
import app.util3.CoroutineDispatchers
import common.settings.RemoteConfigUpdater
import kotlinx.coroutines.launch
import managers.UserPropertiesManager
import remoteconfig2.RemoteConfigUserProperties

class UserPropertiesManagerImpl(
    private val analyticsModule: AnalyticsModule,
    private val userPropertiesFactory: GatewayInterface,
    private val remoteConfigLoader: RemoteConfigUpdater,
    coroutineContextProvider: CoroutineDispatchers
) : SessionRefresher, UserPropertiesManager {

    /**
     * This scope runs on the main dispatcher. Every reset launches refresh here, so callers return
     * before the work finishes, and separate calls are not serialized.
     */
    private val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

    override suspend fun refresh() {
        val commonProperties = userPropertiesFactory.createUserProperties()
        analyticsModule.setUserProperties(commonProperties)
        // Copies eight of the freshly built fields, so remote config receives the same values that
        // analytics just got.
        val remoteProperties = RemoteConfigUserProperties(
            commonProperties.userId,
            commonProperties.udid,
            commonProperties.versionName,
            commonProperties.versionCode,
            commonProperties.langEdition,
            commonProperties.isValdaToUser,
            commonProperties.isAdsFreeUser,
            commonProperties.isDarkTheme
        )
        remoteConfigLoader.updateProperties(remoteProperties)
    }

    override fun reset() {
        scope.launch {
            refresh()
        }
    }

    override fun update() = reset()

    override fun resetUserProperties() = reset()
}
