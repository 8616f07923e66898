/*
 * Immutable author record carrying an id, display name and image string.
 */
package app.qanda.model

public data class AuthorModel(
  val id: Long,
  val name: String,
  val image: String,
)
