/*
 * Tracks a request through initial, loading, success and failure; only failure carries data, an
 * AppException.
 */
package com.quaterex.investing.data.objects

import com.quaterex.investing.core.AppException

sealed class RequestState {
    object Initial : RequestState()
    object Loading : RequestState()
    data class Error(val exception: AppException) : RequestState()
    object Success : RequestState()
}
