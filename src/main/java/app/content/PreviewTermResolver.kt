/*
 * Returns the term's preview text and uses its define key when preview is null.
 */
package app.content

internal object PreviewTermResolver : TermResolver {
    override fun resolve(term: Term) = term.preview ?: term.define
}
