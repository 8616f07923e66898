/*
 * Hands out Retrofit services built on the server builder, using Gson for plain requests and Moshi
 * for the Moshi variant. The two default Retrofit instances are created lazily on first use and
 * then reused, while a caller-supplied Moshi gets a freshly built Retrofit on each call.
 */
package network.retrofit

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import app.network.retrofit.RetrofitProvider2

class RetrofitServiceProvider(private val retrofitBuilderFactory: RetrofitBuilderFactory,
                              private val defaultMoshi: Moshi,
                              private val defaultGson: Gson) : RetrofitProvider2 {

    private val gsonRetrofit: Retrofit by lazy { createGsonRetrofit() }
    private val moshiRetrofit: Retrofit by lazy { createMoshiRetrofit() }

    private fun buildRetrofit(moshi: Moshi): Retrofit = retrofitBuilderFactory.createRetrofitBuilder(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi)).build()

    private fun createMoshiRetrofit(): Retrofit = retrofitBuilderFactory.createRetrofitBuilder(retrofit2.converter.moshi.MoshiConverterFactory.create(defaultMoshi)).build()

    private fun createGsonRetrofit(): Retrofit = retrofitBuilderFactory.createRetrofitBuilder(retrofit2.converter.gson.GsonConverterFactory.create(defaultGson)).build()

    override fun <T> getService(serviceClass: Class<T>): T {
        return gsonRetrofit.create(serviceClass)
    }

    /**
     * For example, passing null falls back to moshiRetrofit with defaultMoshi, while passing a
     * custom Moshi builds a new Retrofit and discards it after creating the service.
     */
    override fun <T> getServiceWithMoshi(serviceClass: Class<T>, moshi: Moshi?): T {
        return moshi?.let {
            buildRetrofit(moshi).create(serviceClass)
        } ?: moshiRetrofit.create(serviceClass)
    }
}
