/*
 * Types a BaseResponse whose payload is a list of AnalysisArticleData entries.
 */
package api.response

import com.quaterex.investing.data.responses.BaseResponse

class AnalysisArticleListResponse : BaseResponse<ArrayList<AnalysisArticleData>>()
