/*
 * Creates an HTTP logging interceptor that logs request and response lines only in beta builds and
 * logs nothing otherwise.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptorFactory(private val appBuildData: app.monitoring.AppInfo) {

    fun createInterceptor(): Interceptor {
        val level = if (appBuildData.isBetaBuild) {
            HttpLoggingInterceptor.Level.BASIC
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        return HttpLoggingInterceptor().setLevel(level)
    }
}
