/*
 * Resolves a term by looking up its define key in the StringResourceProvider and ignores preview
 * text.
 */
package app.content

import common.experiments.StringResourceProvider

internal class MetadataTermResolver(
    private val metadata: StringResourceProvider
): TermResolver {
    override fun resolve(term: Term): String {
        return metadata.getStringByKey(term.define)
    }
}
