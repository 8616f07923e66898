/*
 * Maps requests to cache info in a ConcurrentHashMap keyed by RequestHashing.computeKey, so
 * requests with equal keys share one entry and a later put overwrites it.
 */
package net.dralafen

import app.network.interceptors.RequestHashing
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

class RequestInfoStore {

    private val infoByRequest: MutableMap<Int, Any> = ConcurrentHashMap()

    fun getInfo(request: Request): Any? {
        return infoByRequest[RequestHashing.computeKey(request)]
    }

    fun putInfo(request: Request, info: Any) {
        infoByRequest[RequestHashing.computeKey(request)] = info
    }
}
