package app.terms

import app.content.Term

/**
 * The Pro unlock buttons' label when the caller gives none.
 */
object ProUnlockTerms {
    fun defaultButtonTerm(): Term = Term("bribevo_unlock", "Unlock")
}
