/*
 * Gives out the MetadataApi service built by the shared RetrofitProvider2.
 */
package app.metadata2

import app.network.retrofit.RetrofitProvider2

class MetadataApiProvider(private val retrofitProvider: RetrofitProvider2) {

    fun getApi(): MetadataApi = retrofitProvider.getService(MetadataApi::class.java)
}
