/*
 * Declares two suspending Retrofit GET calls: one sends a whole query map, the other a single data
 * parameter.
 */
package news.widget2

import news.widget.data.AlvoTecDataList
import news.widget.data.AlvoTecItemList
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AlvoTecApi {

    @GET("/get_screen.php")
    suspend fun getScreenData(@QueryMap queryParams: HashMap<String, String>): AlvoTecDataList

    @GET("/portfolio_api.php")
    suspend fun getPortfolioScreenData(@Query("data") data: String): AlvoTecItemList
}
