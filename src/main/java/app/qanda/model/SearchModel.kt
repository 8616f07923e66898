/*
 * Search screen content: two author lists plus a flag for the no-results message.
 */
package app.qanda.model

import kotlinx.collections.immutable.ImmutableList

data class SearchModel(
  val showNoSearchResults: Boolean,
  val recentlySearched: ImmutableList<AuthorModel>,
  val searched: ImmutableList<AuthorModel>,
)
