/*
 * Searches authors through the repository and maps a successful response body to AuthorModel
 * items.
 */
package app.search.usecase2

import kotlinx.collections.immutable.persistentListOf
import app.monitoring.Result
import app.qanda.model.AuthorModel
import kotlinx.collections.immutable.ImmutableList
import search.mapper.AuthorMapper
import search.repository.SearchRepository

internal class SearchAuthorsUseCase(
  private val repository: SearchRepository,
  private val mapper: AuthorMapper
) {

  suspend fun search(key: String): ImmutableList<AuthorModel> {
    // An empty key returns an empty list without calling the repository.
    if (key.isEmpty()) return persistentListOf()
    return when (val result = repository.search(key)) {
      is Result.Success -> {
        val body = result.value
        mapper.mapResponseToModels(body)
      }
      is Result.Failure -> persistentListOf()
    }
  }
}
