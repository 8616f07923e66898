/*
 * User intents from the search screen: a typed query key or a tapped author.
 */
package app.qanda.model

sealed interface SearchAction {
  data class Search(val key: String): SearchAction
  data class AuthorClicked(val author: AuthorModel): SearchAction
}
