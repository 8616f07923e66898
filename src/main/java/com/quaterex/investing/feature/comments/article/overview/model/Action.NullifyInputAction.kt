/*
 * Fieldless singleton Action: equals accepts any instance of this type, and hashCode stays
 * constant to match.
 */
package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Nullifies the input action.
 *
 */
object `Action$NullifyInputAction` : Action {
  override fun equals(other: Any?): Boolean = this === other || other is `Action$NullifyInputAction`

  override fun hashCode(): Int = -901482777

  override fun toString(): String = "NullifyInputAction"
}
