package net.dralafen

import app.network.interceptors.RequestHashing
import okhttp3.Request

class RequestInfoStore {

    /**
     * Keyed by computeKey, so a later put for an equal key replaces the earlier info.
     */
    private val infoByRequest = mutableMapOf<Int, Any>()

    fun getInfo(request: Request): Any? {
        return infoByRequest[RequestHashing.computeKey(request)]
    }

    fun putInfo(request: Request, info: Any) {
        infoByRequest[RequestHashing.computeKey(request)] = info
    }
}
