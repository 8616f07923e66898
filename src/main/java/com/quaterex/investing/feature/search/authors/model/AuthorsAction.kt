package com.quaterex.investing.feature.search.authors.model

/**
 * What the authors search screen can be asked to do: search, open an author.
 */
sealed interface AuthorsAction
