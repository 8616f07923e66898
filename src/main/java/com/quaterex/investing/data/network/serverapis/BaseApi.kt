/*
 * Gives server API classes one way to make calls: sendRequest runs a block against the Retrofit
 * client and turns any thrown Exception into a Failure result.
 */
package com.quaterex.investing.data.network.serverapis

import app.monitoring.Result
import app.util2.ExposedApi
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.network.retrofit.RetrofitProvider
import com.quaterex.investing.data.network.retrofit.RetrofitRequests

@ExposedApi
abstract class BaseApi(private val retrofitProvider: RetrofitProvider) {

    @Suppress("TooGenericExceptionCaught")
    protected suspend fun <T> sendRequest(
        toExecute: suspend RetrofitRequests.() -> app.monitoring.Result<T>
    ): app.monitoring.Result<T> {
        return try {
            // Getting the client happens inside the try, so an exception there is also wrapped.
            retrofitProvider.getRetrofitClient().toExecute()
        } catch (
            @Suppress("TooGenericExceptionCaught")
            e: Exception
        ) {
            // Throwables that are not Exceptions, such as Error, are not caught here.
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
