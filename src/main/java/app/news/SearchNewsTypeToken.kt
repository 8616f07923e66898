package app.news

import app.cache.BaseApiResponse

/**
 * Binds BaseApiResponse to SearchNewsDataResponse in a concrete class that takes no type
 * arguments.
 */
class SearchNewsTypeToken : BaseApiResponse<SearchNewsDataResponse>()
