/*
 * Declares three Retrofit GET calls to the same /get_screen.php endpoint, which differ only in
 * their query parameters. Each call returns a nullable crypto list, and screen_ID defaults to 83
 * in all of them.
 */
package app.screenapi

import crypto.response.CryptoBaseDataListType
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ScreenApi {

    /**
     * getPaginatedCryptos adds every optionalParams entry as an extra query parameter.
     * getCryptosInfo sends all ids in a single currencyIDs value.
     */
    @GET("/get_screen.php")
    suspend fun getAvailableCryptos(
        @Query("screen_ID") screenId: Int = 83,
        @Query("crypto_list") cryptoList: Int = 1
    ): CryptoBaseDataListType?

    @GET("/get_screen.php")
    suspend fun getPaginatedCryptos(
        @Query("screen_ID") screenId: Int = 83,
        @Query("edition_currency_id") currencyId: Int,
        @Query("page") page: Int,
        @QueryMap optionalParams: Map<String, String>
    ): CryptoBaseDataListType?

    @GET("/get_screen.php")
    suspend fun getCryptosInfo(
        @Query("screen_ID") screenId: Int = 83,
        @Query("edition_currency_id") currencyId: Int,
        @Query("currencyIDs") ids: String
    ): CryptoBaseDataListType?
}
