package com.quaterex.investing.feature.search.authors.model

import unnamed.Author
import unnamed.AuthorsAction

/**
 * Action for a picked author; carries the whole Author value.
 */
data class AuthorClicked(val author: Author) : AuthorsAction
