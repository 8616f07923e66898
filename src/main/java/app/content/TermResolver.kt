/*
 * Maps a term to a string; get forwards to resolve, so resolver[term] is shorthand.
 */
package app.content

interface TermResolver {
    fun resolve(term: Term): String

    operator fun get(term: Term): String = resolve(term)
}
