package app.terms

import app.content.Term

/**
 * Terms of the row shown in place of the fair value strip when the instrument has no fair value.
 * The description marks its bold part with %startbold% and %endbold%.
 */
object SiblingsTerms {
    val title = Term("bribevo_siblings_title", "Fair Value is not available for this instrument")
    val description = Term("bribevo_siblings_description", "See %startbold%how Fair Value works%endbold%")
    val hint = Term("bribevo_siblings_hint", "Learn more")
}
