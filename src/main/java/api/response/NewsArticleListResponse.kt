/*
 * Types a BaseResponse whose payload is a list of NewsArticleData entries.
 */
package api.response

import com.quaterex.investing.data.responses.BaseResponse

class NewsArticleListResponse : BaseResponse<ArrayList<NewsArticleData>>()
