/*
 * Groups a benchmark repository and a benchmark chart mapper into one internal holder that keeps
 * both private.
 */
package instruments.search

import app.galvalix.mapper.GalvaLixBenchmarkChartMapper
import galvalix.repository.GalvaLixBenchmarkRepository

internal class GalvaLixOverviewDependencies(
    private val repository: GalvaLixBenchmarkRepository,
    private val mapper: GalvaLixBenchmarkChartMapper,
)
