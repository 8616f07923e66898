/*
 * Turns metric keys into named entries for selection, resolving each display name from a prefixed
 * term.
 */
package app.galvalix.mapper

import app.content.Term
import app.content.TermResolver
import app.galvalix.model.GalvaLixMetricModel
import kotlin.comparisons.compareValues

internal class GalvaLixMetricMapper(
    private val termProvider: TermResolver,
) {

    /**
     * Duplicate keys keep their first occurrence. The result is ordered by resolved name rather
     * than by key, so two keys with equal names stay in input order.
     */
    fun buildMetricEntries(metrics: List<String>): List<GalvaLixMetricModel> =
        metrics.map { key ->
            GalvaLixMetricModel(
                apiKey = key,
                name = termProvider.resolve(Term(define = "_bribevo_$key"))
            )
        }.distinctBy { it.apiKey }
            .sortedWith(comparator = MetricEntryComparator())

    private class MetricEntryComparator : Comparator<GalvaLixMetricModel> {
        override fun compare(
            a: GalvaLixMetricModel,
            b: GalvaLixMetricModel
        ): Int = compareValues(a.name, b.name)
    }
}
