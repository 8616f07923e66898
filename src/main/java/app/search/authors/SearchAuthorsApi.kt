package app.search.authors

import com.quaterex.investing.feature.search.authors.data.response.SearchResponse
import u10.f_2
import u10.t_2

public interface SearchAuthorsApi {

    /**
     * The response is nullable, so callers must handle a missing body.
     */
    @f_2("/search_by_type.php?section=authors")
    public suspend fun searchAuthors(
        @t_2("string") key: String
    ): SearchResponse?
}
