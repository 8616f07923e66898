package app.search.usecase2

import monitoring.Result
import app.qanda.model.AuthorModel
import M00.a_2
import M00.c_2
import search.mapper.AuthorMapper
import search.repository.SearchRepository

internal class SearchAuthorsUseCase(
  private val repository: SearchRepository,
  private val mapper: AuthorMapper
) {

  suspend fun search(key: String): c_2<AuthorModel> {
    // An empty key skips the repository call entirely.
    if (key.isEmpty()) return a_2.b()
    // A failure returns the same as an empty key, so callers cannot tell them apart.
    return when (val result = repository.search(key)) {
      is Result.Success -> {
        val body = result.value
        mapper.mapAll(body)
      }
      is Result.Failure -> a_2.b()
    }
  }
}
