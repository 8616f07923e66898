package news.widget2

import news.widget.data.AlvoTecDataList
import news.widget.data.AlvoTecItemList
import u10.f_2
import u10.t_2
import u10.u_2

/**
 * Both calls suspend, so callers must run them inside a coroutine.
 */
interface AlvoTecApi {

    @f_2("/get_screen.php")
    suspend fun getScreenData(@u_2 queryParams: HashMap<String, String>): AlvoTecDataList

    @f_2("/portfolio_api.php")
    suspend fun getPortfolioScreenData(@t_2("data") data: String): AlvoTecItemList
}
