/*
 * Fetches one analysis article or one news article through requests run inside BaseApi's
 * sendRequest, returning the first item of the first article's screen data. After each request, a
 * failure whose cause is a JSON syntax error or an EOFException is reported to the crash reporter,
 * wrapped in an UnexpectedResponseException that names the request params. Every result, reported
 * or not, is returned unchanged.
 */
package app.comments.data

import api.response.AnalysisArticleResponse
import api.response.NewsArticleResponse
import com.quaterex.investing.api.service.network.NetworkException
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.network.retrofit.RetrofitProvider
import com.quaterex.investing.data.network.serverapis.BaseApi
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import app.monitoring.CrashReporter
import app.monitoring.Result
import java.io.EOFException
import java.util.HashMap

class ArticlesApi(
    retrofitProvider: RetrofitProvider,
    private val exceptionReporter: CrashReporter
) : BaseApi(retrofitProvider) {

    suspend fun getAnalysisArticleInfoById(params: HashMap<String, String>): Result<AnalysisArticleResponse> {
        val result = sendRequest {
            val articles = getAnalysisArticleInfo(params).data

            // Only the outer list is size-checked; first() on the inner screen data list throws
            // NoSuchElementException if that list is empty.
            if (articles.size > 0) {
                Result.Success(articles[0].screenData.data.first())
            } else {
                // An empty article list becomes a Failure wrapping a JsonParseException.
                Result.Failure(AppException.GeneralError(JsonParseException("Articles are null!")))
            }
        }

        if (result is Result.Failure) {
            // Report malformed responses with the underlying parse error as parent
            val cause = result.error.cause
            // Only these two cause types are reported. Any other failure, including the empty-list
            // case above, is returned without a report.
            when (cause) {
                is JsonSyntaxException,
                is EOFException,
                -> exceptionReporter.withException(
                    exception =
                    NetworkException.UnexpectedResponseException(
                        message = "Unexpected response with params: $params",
                        cause = cause
                    )
                )
            }
        }

        return result
    }

    suspend fun getNewsArticleInfoById(params: HashMap<String, String>): Result<NewsArticleResponse> {
        val result = sendRequest {
            val articles = getNewsArticleInfo(params).data

            // Same unwrapping as the analysis call: the first article, then the first item of its
            // screen data.
            if (articles.size > 0) {
                Result.Success(articles[0].screenData.data.first())
            } else {
                // An empty list here fails with UnexpectedResponseException directly, not a
                // GeneralError.
                Result.Failure(NetworkException.UnexpectedResponseException("Articles are null!"))
            }
        }

        if (result is Result.Failure) {
            // Report malformed responses with the request error as parent
            when (result.error.cause) {
                is JsonSyntaxException,
                is EOFException,
                -> exceptionReporter.withException(
                    exception =
                    NetworkException.UnexpectedResponseException(
                        message = "Unexpected response with params: $params",
                        cause = result.error
                    )
                )
            }
        }

        return result
    }
}
