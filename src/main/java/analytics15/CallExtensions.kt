package analytics15

import q10.b_2
import q10.d_2
import q10.y_2
import retrofit2.HttpException

// Slightly cleaner managing of the callback on enqueue for Retrofit. Like Call runCatching. An optional default value is delivered as a success on failure.
fun <T> b_2<T>.enqueueResult(defaultValue: T? = null, result: (Result<T>) -> Unit) {
    // Non-2xx responses and null bodies are passed to onFailure as an HttpException, so
    // defaultValue also replaces them.
    u(object : d_2<T> {
        override fun onResponse(call: b_2<T>, response: y_2<T>) {
            // Make sure we got a success response with a non-null body
            if (response.e() && response.a() != null) result(Result.success(response.a()!!))
            // Something has gone wrong if we got here, treat it as a failure
            else onFailure(call, HttpException(response))
        }
        override fun onFailure(call: b_2<T>, t: Throwable) {
            // A null defaultValue means failures reach the caller unchanged.
            defaultValue?.also { result(Result.success(it)) } ?: result(Result.failure(t))
        }
    })
}
