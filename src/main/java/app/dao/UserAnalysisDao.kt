package app.dao

import app.database.entity.CyleLia

/**
 * The analyses the user searched, as CyleLia: getAll reads them, insertAnalysis stores one and
 * delete removes one.
 */
interface UserAnalysisDao {
    suspend fun getAll(): List<CyleLia>

    suspend fun delete(analysis: CyleLia)

    suspend fun insertAnalysis(analysis: CyleLia)

    suspend fun clear()
}
