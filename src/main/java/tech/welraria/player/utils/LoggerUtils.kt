/*
 * Sends log lines to android.util.Log through Log.println. primisLog writes at INFO when
 * logInProduction is set and at DEBUG otherwise, and error uses its own tag at ERROR.
 */
package tech.welraria.player.utils

import android.util.Log

object LoggerUtils {

    private const val PRIMIS_LOG_TAG = "primisLog"
    private const val PRIMIS_ERROR_TAG = "primisError"

    var logInProduction : Boolean = false

    fun primisLog(text: String) {
        if (logInProduction) {
            log(Log.INFO, PRIMIS_LOG_TAG, text)
        } else {
            log(Log.DEBUG, PRIMIS_LOG_TAG, text)
        }
    }

    fun error(text: String) {
        log(Log.ERROR, PRIMIS_ERROR_TAG, text)
    }

    fun log(tag: String, text: String) {
        log(Log.DEBUG, tag, text)
    }

    fun log(importance: Int, tag: String, text: String) {
        Log.println(importance, tag, text)
    }

    fun logFunctionDetails(c : Class<*>? = null){
        val s = StringBuilder()
        // Nothing is logged when c is null.
        c?.let {
            s.apply {
                append(c.simpleName)
                append(" ")
                // Reads the method name three frames down the current stack, past the
                // stack-walking frames and this method, so it names the caller.
                append(Thread.currentThread().stackTrace[3].methodName)
                primisLog(s.toString())
            }
        }
    }
}
