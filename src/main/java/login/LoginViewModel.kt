package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.PurchaseRepository
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import kotlinx.coroutines.launch
import state.AuthState
import user.UserState
import user.isSubscribed

/**
 * Sign-in screen state. Ads and Pro features are set up when the app starts, so a sign-in that
 * brings a subscription, or a restored purchase, asks for a restart.
 */
class LoginViewModel(
    private val purchaseRepository: PurchaseRepository,
    private val userState: UserState,
) : ViewModel() {

    private val restartState = MutableLiveData<AuthState<Unit>>()
    private val signInState = MutableLiveData<AuthState<Boolean>>()
    private val restoreLoading = MutableLiveData<Boolean>()

    fun getRestartState(): LiveData<AuthState<Unit>> = restartState

    /** Success(true) when the signed-in account is subscribed and the app must restart. */
    fun getSignInState(): LiveData<AuthState<Boolean>> = signInState

    fun getRestoreLoading(): LiveData<Boolean> = restoreLoading

    fun onSignInComplete() {
        signInState.value = if (userState.isLoggedIn()) {
            AuthState.AuthStateSuccess(isSubscribed(userState.user))
        } else {
            AuthState.AuthStateError(AppException.GeneralError("sign-in did not leave a user"))
        }
    }

    fun restorePurchases() {
        viewModelScope.launch {
            restoreLoading.value = true
            restartState.value = when (val result = purchaseRepository.refreshPurchases()) {
                is Result.Success -> AuthState.AuthStateSuccess(Unit)
                is Result.Failure -> AuthState.AuthStateError(AppException.GeneralError(result.error))
            }
            restoreLoading.value = false
        }
    }
}
