/*
 * Retrofit interface for the quote search endpoint. section=quotes is fixed in the path, and
 * Retrofit omits null query arguments.
 */
package app.search4

import app.veltalia.VeltaLia
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
    @GET("/search_by_type.php?section=quotes")
    suspend fun searchByType(
        @Query(value = "string") keyword: String?,
        @Query(value = "section_sub_type") sectionSubType: String?,
        @Query(value = "src") source: String?
    ): VeltaLia

}
