/*
 * Declares the Retrofit endpoint that fetches metadata for a locale, optionally limited to
 * definitions.
 */
package app.metadata2

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MetadataApi {
    @GET("get_meta_data.php")
    fun getMetadata(@Query("locale_info") localeInfo: String, @Query("defines_only") defines: Int = 0): Call<MetadataResponse>
}
