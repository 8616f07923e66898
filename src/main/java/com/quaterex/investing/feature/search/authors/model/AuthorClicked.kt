/*
 * Authors action carrying a clicked author from the search response.
 */
package com.quaterex.investing.feature.search.authors.model

import com.quaterex.investing.feature.search.authors.data.response.SearchResponse.Author

data class AuthorClicked(val author: Author) : AuthorsAction
