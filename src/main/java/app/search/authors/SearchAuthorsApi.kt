/*
 * Retrofit interface for the authors search request, where the search key is sent as the string
 * query parameter.
 */
package app.search.authors

import com.quaterex.investing.feature.search.authors.data.response.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

public interface SearchAuthorsApi {

    /**
     * The authors section is fixed in the path, so only the key changes between calls.
     */
    @GET("/search_by_type.php?section=authors")
    public suspend fun searchAuthors(
        @Query("string") key: String
    ): SearchResponse?
}
