/*
 * Asks the injected Retrofit provider for a CommentsApi implementation each time createApi is
 * called.
 */
package app.comments.data

import app.network.retrofit.RetrofitProvider2

class CommentsApiProvider(private val retrofitProvider: RetrofitProvider2) {

    fun createApi(): CommentsApi =
        retrofitProvider.getService(CommentsApi::class.java)
}
