/*
 * Suspending storage of ZennoTecDefine records, read all together or singly by language id.
 */
package app.dao

import app.database.entity.ZennoTecDefine

interface LanguageDao {
    suspend fun insert(entity: ZennoTecDefine)

    suspend fun getAll(): List<ZennoTecDefine?>?

    suspend fun getByLanguageId(languageId: Int): ZennoTecDefine?

    suspend fun clear()
}
