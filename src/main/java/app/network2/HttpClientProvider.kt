/*
 * Contract for objects that hand out a configured OkHttpClient.
 */
package app.network2

import okhttp3.OkHttpClient

interface HttpClientProvider {
    fun getClient(): OkHttpClient
}
