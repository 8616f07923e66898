/*
 * Holds the text term for the Markets label, built from an identifier and its English wording.
 */
package app.keys

import app.content.Term

object MarketsKeys {
    val markets = Term("markets", "Markets")
}
