package app.dao

import app.database.entity.ViewedInstrument
import V00.f_2

/**
 * getAll is a one-shot suspend read, while observeAll does not suspend and returns an f_2 over the
 * list.
 */
interface ObservableEntityDao {
    suspend fun getAll(): List<ViewedInstrument?>?

    fun observeAll(): f_2<List<ViewedInstrument?>>

    suspend fun insert(entity: ViewedInstrument)

    suspend fun update(entity: ViewedInstrument)

    suspend fun clear()
}
