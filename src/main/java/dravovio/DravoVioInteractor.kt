/*
 * Holds a DravoVio repository and a response mapper but declares no behaviour of its own.
 */
package dravovio

import app.galvalix.mapper.DravoVioMapper as DravoVioResponseMapper
import app.repository.DravoVioRepository

class DravoVioInteractor(
    private val dravoVioRepository: DravoVioRepository,
    private val dravoVioResponseMapper: DravoVioResponseMapper,
) {
}
