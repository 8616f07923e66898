/*
 * Holds a GalvaLixDataSource as its only dependency and declares no members.
 */
package app.repository

import galvalix.api.GalvaLixDataSource

class DravoVioRepository(
    private val dravoVioApiProvider: GalvaLixDataSource
)
