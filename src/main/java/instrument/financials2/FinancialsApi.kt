package instrument.financials2

import com.quaterex.investing.feature.instrument.tab.financials.data.response.FinancialsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * FINANCIALS API
 *
 * 获取公司财务数据
 */
interface FinancialsApi {

  /**
   * 获取公司财务数据
   *
   * @param instrumentId 品种 ID
   * @return 财务数据
   */
  @GET("/get_screen.php?screen_ID=28&TRACKING_FIRED=true")
  suspend fun fetchFinancials(
    @Query("pair_ID") instrumentId: Long
  ): FinancialsResponse

}
