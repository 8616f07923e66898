/*
 * Navigation request telling the screen to open a chosen author.
 */
package app.qanda.model

internal sealed interface AuthorNavigation {
  data class OpenAuthor(val author: AuthorModel): AuthorNavigation
}
