/*
 * Loads technical data for an instrument id and exposes it as LiveData, along with a stream of
 * refresh requests. Each loadData call launches its own coroutine and posts a success result when
 * the use case succeeds.
 */
package technical.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.technical.model.TechnicalDataResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import technical.usecase.LoadTechnicalDataUseCase
import app.util3.CoroutineDispatchers

class TechnicalDataViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadTechnicalDataUseCase: LoadTechnicalDataUseCase
) : ViewModel() {
    private val mutableData: MutableLiveData<TechnicalDataResult> = MutableLiveData()
    /**
     * replay = 1 keeps the latest request, so an observer that becomes active after a request
     * still receives it.
     */
    private val refreshRequests = MutableSharedFlow<Unit>(replay = 1)
    /**
     * This LiveData is built once, so all observers share one collection of the flow, which runs
     * only while the LiveData has active observers.
     */
    private val refreshEvents = refreshRequests.asLiveData()
    fun getRefreshEvents(): LiveData<Unit> = refreshEvents
    fun getData(): LiveData<TechnicalDataResult> = mutableData

    fun loadData(id: Long) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (val resultUseCase = loadTechnicalDataUseCase.load(id)) {
                is Result.Success -> {
                    mutableData.postValue(TechnicalDataResult.Success(resultUseCase.value))
                }

                is Result.Failure -> {
                    mutableData.postValue(
                        TechnicalDataResult.Loading
                    )
                }
            }
        }
    }

    fun requestRefresh() = refreshRequests.tryEmit(Unit)
}
