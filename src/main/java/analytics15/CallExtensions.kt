package analytics15

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.HttpException

// Slightly cleaner managing of the callback on enqueue for Retrofit. Like Call runCatching. An optional default value is delivered as a success on failure.
fun <T> Call<T>.enqueueResult(defaultValue: T? = null, result: (Result<T>) -> Unit) {
    // Non-2xx responses and null bodies are passed to onFailure as an HttpException, so
    // defaultValue also replaces them.
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Make sure we got a success response with a non-null body
            if (response.isSuccessful && response.body() != null) result(Result.success(response.body()!!))
            // Something has gone wrong if we got here, treat it as a failure
            else onFailure(call, HttpException(response))
        }
        override fun onFailure(call: Call<T>, t: Throwable) {
            // A null defaultValue means failures reach the caller unchanged.
            defaultValue?.also { result(Result.success(it)) } ?: result(Result.failure(t))
        }
    })
}
