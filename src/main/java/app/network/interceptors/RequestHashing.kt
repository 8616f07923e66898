package app.network.interceptors

import app.network.tags.RequestTag
import okhttp3.Request

object RequestHashing {

    fun computeKey(request: Request): Int {
        val tag = request.tag(RequestTag::class.java)
        // Falls back to the URL when the request carries no tag
        val identifier = tag ?: request.url
        // Mixing in the method keeps, for example, GET and POST of one URL apart.
        return identifier.hashCode() + request.method.hashCode() * 31
    }
}
