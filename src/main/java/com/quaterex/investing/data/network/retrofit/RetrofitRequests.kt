/*
 * Declares the backend endpoints as Retrofit suspend functions, so each call must run in a
 * coroutine and returns the parsed response body. Relative paths resolve against the base URL of
 * the Retrofit instance that creates the service. The postback call uses an absolute URL, which
 * Retrofit uses as given. Callers build the query maps themselves.
 */
package com.quaterex.investing.data.network.retrofit

import app.search.DeleteAccountRequest
import api.response.AnalysisArticleListResponse
import api.response.NewsArticleListResponse
import com.quaterex.investing.data.responses.DeleteAccountResponse
import com.quaterex.investing.data.responses.PurchasePostbackResponse
import com.quaterex.investing.data.responses.PurchasesResponse
import com.quaterex.investing.data.responses.ScreenDataResponse
import com.quaterex.investing.data.responses.SimpleResponse
import com.quaterex.investing.services.subscription.model.ProductsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import norbevan.NorbeVanResponse
import java.util.HashMap

interface RetrofitRequests {

    /**
     * Both article calls use the same path and differ only in the response type the body is parsed
     * into.
     */
    @GET("/get_article.php")
    suspend fun getNewsArticleInfo(@QueryMap params: HashMap<String, String>): NewsArticleListResponse

    @GET("/get_article.php")
    suspend fun getAnalysisArticleInfo(@QueryMap params: HashMap<String, String>): AnalysisArticleListResponse

    /**
     * getNorbeVanList uses this same path, but takes String-only parameters and parses into a
     * different response type.
     */
    @GET("/get_screen.php")
    suspend fun getScreen(@QueryMap params: HashMap<String, Any>): ScreenDataResponse

    /**
     * userId is put into the path and the token goes in the x-token header, next to the serialized
     * request body.
     */
    @POST("/v2/user/delete-account/{userId}")
    suspend fun deleteAccount(
        @Path("userId") userId: String,
        @Header("x-token") token: String,
        @Body request: DeleteAccountRequest,
    ): DeleteAccountResponse

    @GET("/get_screen.php")
    suspend fun getNorbeVanList(@QueryMap params: HashMap<String, String>): NorbeVanResponse

    @GET("/user_api.php?data={\"action\":\"get_adfree_stats\"}")
    suspend fun getPurchases(): PurchasesResponse

    @GET("/user_api.php?data={\"action\":\"get_android_product_ids_v2\"}")
    suspend fun getInvestingProducts(@Query("sale_plan_id") planId: Int? = null): ProductsResponse

    /**
     * The data string is sent as one query value, and Retrofit URL-encodes it.
     */
    @GET("/android_purchase.php")
    suspend fun updatePurchase(@Query("data") data: String): SimpleResponse

    @GET("https://postback.example/PostbackCloudFunciton/?token=TOKEN_PLACEHOLDER&advertiser=Example%20Advertiser&brand=ExampleBrand&model=CPL&affiliate_id=1&event_type=Subscription")
    suspend fun setPurchasePostback(
        @Query("user_id") userId: String,
        @Query("offer_id") offerId: String,
        @Query("subID") subID: String
    ): PurchasePostbackResponse
}
