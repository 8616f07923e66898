/*
 * Fetches top stories from the repository, maps successful results into TopStoryModel items
 * through the mapper, and passes any failure's error through unchanged.
 */
package app.topstories.usecase

import app.monitoring.Result
import app.news.model2.TopStoryModel
import app.topstories.data.TopStoriesRepository
import feature.topstories.mapping.TopStoriesMapper

/**
 * Use case responsible for loading and transforming top stories.
 */
class LoadTopStoriesUseCase(
  private val topStoriesRepository: TopStoriesRepository,
  private val topStoriesMapper: TopStoriesMapper,
) {
  suspend fun execute(): Result<List<TopStoryModel>> {
    // A failure is re-wrapped with the same error because the result type changes to the mapped
    // models.
    return when (val result = topStoriesRepository.getTopStories()) {
      is Result.Failure -> Result.Failure(result.error)
      is Result.Success -> Result.Success(topStoriesMapper.mapItems(result.value))
    }
  }
}
