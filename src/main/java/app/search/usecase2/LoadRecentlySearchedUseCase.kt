/*
 * Loads the stored authors and maps them to AuthorModel items for the recently searched list.
 */
package app.search.usecase2

import app.dao.AuthorDao
import kotlinx.collections.immutable.ImmutableList
import search.mapper.AuthorMapper
import app.qanda.model.AuthorModel

internal class LoadRecentlySearchedUseCase(
  private val authorDao: AuthorDao,
  private val mapper: AuthorMapper
) {

  suspend fun load(): ImmutableList<AuthorModel> {
    // A null list from the DAO becomes empty, and null entries are dropped before mapping.
    return mapper.mapEntitiesToModels(authorDao.getAll().orEmpty().filterNotNull())
  }
}
