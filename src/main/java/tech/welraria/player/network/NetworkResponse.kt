/*
 * Wraps a fetch outcome as a status: success sets only data, error sets only message, and loading
 * sets neither.
 */
package tech.welraria.player.network

class NetworkResponse<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): NetworkResponse<T> {
            return NetworkResponse(
                Status.SUCCESS, data,
                null
            )
        }

        fun <T> error(msg: String?): NetworkResponse<T> {
            return NetworkResponse(
                Status.ERROR,
                null, msg
            )
        }

        fun <T> loading(): NetworkResponse<T> {
            return NetworkResponse(
                Status.LOADING,
                null, null
            )
        }
    }
}
