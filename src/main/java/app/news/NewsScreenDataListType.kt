/*
 * Fixes BaseApiResponse's type argument to a list of NewsScreenDataResponse in a concrete class.
 */
package app.news

import app.cache.BaseApiResponse

class NewsScreenDataListType : BaseApiResponse<List<NewsScreenDataResponse>>()
