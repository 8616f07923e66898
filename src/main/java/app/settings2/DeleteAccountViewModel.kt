package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.worker.DeleteAccountWorker
import kotlinx.coroutines.launch
import user.UserState

class DeleteAccountViewModel(
    private val userState: UserState,
    private val app: InvestingApplication,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    fun deleteAccount() {
        viewModelScope.launch(coroutineContextProvider.io) {
            // The user's id and token are read before clearUserData runs, so the worker gets the
            // values from before the clear; no user gives empty strings.
            val userId: String = userState.user.value?.userId.orEmpty()
            val token: String = userState.user.value?.token.orEmpty()
            app.clearUserData()
            DeleteAccountWorker.enqueue(app, userId, token)
        }
    }
}
