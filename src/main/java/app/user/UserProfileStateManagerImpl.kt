/*
 * Holds the signed-in user in a state flow and keeps that flow, the user saved in preferences and
 * the ads-free paid flag in step. The first read of user migrates preferences and loads the saved
 * user. Later updates emit a new User into the same mutable flow and then save it under the same
 * preference key. Each update path adds ADS_FREE to the user types while the paid store reports
 * paid, so a purchase survives a server permission list that leaves it out. clearUser resets the
 * paid flag, the saved user and the flow.
 */
package app.user

import app.login.LoginData
import app.login.UserProProperties
import app.migration.migrate
import app.util2.ExposedApi
import app.monitoring.AppInfo
import app.monitoring.CrashReporter
import app.monitoring.Logger
import app.preferences.storage.AppPreferences
import app.prefs2.CryptoLoginStore
import app.prefs2.PaidStatusStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.SignInSourceRepository
import user.User
import user.UserProfileStateManager
import user.UserType
import user.UserType.ADS_FREE
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserProfileStateManagerImpl(
    private val prefsManager: AppPreferences,
    private val signInSourceRepository: SignInSourceRepository,
    private val exceptionReporter: CrashReporter,
    private val appBuildData: AppInfo,
    private val cryptoLogInStateRepository: CryptoLoginStore,
    private val adsFreeStateRepository: PaidStatusStore,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val appLogger: Logger,
) : UserProfileStateManager {

    /**
     * Lazy, so the migration and the disk read happen on first use rather than at construction.
     */
    private val userStateFlow by lazy { createUserStateFlow() }
    /**
     * A read-only view for observers, backed by the same flow that the update methods emit into.
     */
    private val userFlow by lazy { createUserFlow() }

    override val user: StateFlow<User?>
        get() = userFlow

    private fun createUserStateFlow(): MutableStateFlow<User?> {
        val storedUser = loadStoredUser()
        return MutableStateFlow(storedUser)
    }

    private fun createUserFlow(): StateFlow<User?> {
        return getUserStateFlow().asStateFlow()
    }

    @JvmName("userStateFlowValue")
    private fun getUserStateFlow(): MutableStateFlow<User?> {
        return userStateFlow
    }

    /**
     * Runs migration before reading. A saved user with an empty proToken is deleted and treated as
     * absent. Any exception, from migration or from deserialization, also yields null, which
     * leaves the app signed out.
     */
    private fun loadStoredUser(): User? {
        return try {
            migrate(prefsManager, appLogger)
            val rawUser = prefsManager.getObject("pref_user_profile_details", null, User::class.java)

            when {
                rawUser == null -> null
                rawUser.proToken.isEmpty() -> {
                    prefsManager.remove("pref_user_profile_details")
                    null
                }
                else -> {
                    // Apply ads-free logic using the rawUser we already loaded
                    val resultUser = if (adsFreeStateRepository.isPaid() && !rawUser.userTypes.contains(ADS_FREE)) {
                        // Example: saved types [PRO] with paid true become [PRO, ADS_FREE]. If
                        // ADS_FREE is already present, the saved user is returned unchanged, so
                        // the type is never added twice.
                        val updatedUserTypes = rawUser.userTypes + ADS_FREE
                        rawUser.copy(userTypes = updatedUserTypes)
                    } else {
                        rawUser
                    }
                    resultUser
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    @ExposedApi
    override fun setIsAdsFree(isAdsFree: Boolean) {
        // Each call creates a new scope on the main dispatcher, so the method returns before the
        // flow or preferences change.
        val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

        scope.launch {
            adsFreeStateRepository.setPaid(isAdsFree)
            // Falls back to the saved user when the flow holds none. With no user at all, only the
            // paid flag is stored.
            val user = getUserStateFlow().value ?: loadStoredUser() ?: return@launch

            // ADS_FREE is only ever added here: passing false clears the paid flag but keeps an
            // ADS_FREE type the user already has.
            val updatedPermissionList =
                if (!user.userTypes.contains(ADS_FREE) && adsFreeStateRepository.isPaid()) {
                    user.userTypes + ADS_FREE
                } else {
                    user.userTypes
                }

            val updatedUser = user.copy(
                userTypes = updatedPermissionList,
            )

            getUserStateFlow().emit(updatedUser)
            prefsManager.putObject("pref_user_profile_details", updatedUser)
        }
    }

    override fun clearUser() {
        // Clearing the paid flag means a later login does not add ADS_FREE from the previous
        // account.
        adsFreeStateRepository.setPaid(false)
        prefsManager.remove("pref_user_profile_details")
        exceptionReporter.withUserId("")
        // This sets value directly instead of calling emit, which lets a non-suspending method
        // update the flow.
        userStateFlow.value = null
    }

    override suspend fun updateUserProProperties(
        userProperties: UserProProperties,
        permissionList: List<UserType>,
    ) {
        // Keeps the existing identity fields and replaces only the pro fields and types. With
        // neither a current nor a saved user, the call does nothing.
        val user = getUserStateFlow().value ?: loadStoredUser() ?: return

        // The server list replaces the old types outright, and ADS_FREE is appended only while
        // paid. For example, [PRO_RTQ] with paid true becomes [PRO_RTQ, ADS_FREE].
        val updatedPermissionList =
            if (!permissionList.contains(ADS_FREE) && adsFreeStateRepository.isPaid()) {
                permissionList + ADS_FREE
            } else {
                permissionList
            }

        val updatedUser =
            user.copy(
                proUserId = userProperties.proUserId,
                userTypes = updatedPermissionList,
                uApi = userProperties.uApi,
                proToken = userProperties.token,
            )

        getUserStateFlow().emit(updatedUser)
        prefsManager.putObject("pref_user_profile_details", updatedUser)
    }

    override suspend fun setUserProperties(
        userProperties: UserProProperties,
        permissionList: List<UserType>,
        loginData: LoginData,
    ) {
        val updatedPermissionList =
            if (!permissionList.contains(ADS_FREE) && adsFreeStateRepository.isPaid()) {
                permissionList + ADS_FREE
            } else {
                permissionList
            }

        // Builds a new user from the login and pro data only, so no field of a previous user
        // carries over.
        val newUser =
            User(
                proUserId = userProperties.proUserId,
                userTypes = updatedPermissionList,
                uApi = userProperties.uApi,
                proToken = userProperties.token,
                userId = loginData.userId,
                firstName = loginData.firstName,
                token = loginData.token,
                lastName = loginData.lastName,
                email = loginData.email,
                imageUrl = loginData.imageUrl,
                networkId = loginData.networkId,
            )

        getUserStateFlow().emit(newUser)
        prefsManager.putObject("pref_user_profile_details", newUser)

        signInSourceRepository.clearSignInSource()

        // Only Play Store builds mark the crypto login store, and only when it is not already
        // marked.
        if (appBuildData.isPlayStoreBuild() && !cryptoLogInStateRepository.isLoggedIn()) {
            cryptoLogInStateRepository.markLoggedIn()
        }
    }
}
