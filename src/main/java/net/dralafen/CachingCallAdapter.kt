/*
 * Wraps another call adapter so that each adapted call first stores its request with the cache
 * info in RequestInfoStore. The response type passes through unchanged.
 */
package net.dralafen

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class CachingCallAdapter<RETURN_TYPE : Any>(
    private val adapter: CallAdapter<Any, RETURN_TYPE>,
    private val registration: RequestInfoStore,
    private val info: Any,
) : CallAdapter<Any, RETURN_TYPE> {

    override fun responseType(): Type {
        return adapter.responseType()
    }

    override fun adapt(call: Call<Any>): RETURN_TYPE {
        registration.putInfo(call.request(), info)
        return adapter.adapt(call)
    }
}
