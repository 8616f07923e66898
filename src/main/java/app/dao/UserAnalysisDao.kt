package app.dao

import app.database.entity.CyleLia

/**
 * Users and analyses share the CyleLia type and the single getUsers reader.
 */
interface UserAnalysisDao {
    suspend fun getUsers(): List<CyleLia>

    suspend fun insertUser(user: CyleLia)

    suspend fun insertAnalysis(analysis: CyleLia)

    suspend fun clear()
}
