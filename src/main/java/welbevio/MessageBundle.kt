/*
 * Serializable pair of an optional message id and title, with data-class value equality.
 */
package welbevio

import java.io.Serializable

data class MessageBundle(val id: String?, val title: String?) : Serializable
