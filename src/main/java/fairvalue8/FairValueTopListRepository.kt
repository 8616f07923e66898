/*
 * Asks the top-list API for one country's fair-value leaders and returns the entries that match
 * the valuation state as a Result. The first when shapes the request and the second reads the
 * response, so both must branch the same way. OVERVALUED or UNDERVALUED fills one side with
 * FairValuePageRequest(30L) and leaves the other null. Any other state, including null, asks for
 * both sides with FairValuePageRequest(10L) each.
 */
package fairvalue8

import com.quaterex.investing.feature.fairvalue.toplist.data.request.FairValuePageRequest
import com.quaterex.investing.feature.fairvalue.toplist.data.request.FairValueTopListDataRequest
import com.quaterex.investing.feature.fairvalue.toplist.data.request.FairValueTopListRequest
import com.quaterex.investing.feature.fairvalue.toplist.data.response.FairValueTopListDataResponse
import api.network.request.request
import investing.fairvalue.network.FairValueTopListApi
import app.monitoring.Result
import app.valuation2.ValuationState

internal class FairValueTopListRepository(
    private val api: FairValueTopListApi,
) {

    suspend fun getFairValueTopList(countryId: Int, type: ValuationState?): Result<List<FairValueTopListDataResponse.FairValue>> =
        request {
            // The OVERVALUED branch fills the first argument and reads topOvervalued later, while
            // the UNDERVALUED branch fills the second and reads topUndervalued.
            val request =
                when (type) {
                    ValuationState.OVERVALUED -> FairValueTopListRequest(
                        FairValueTopListDataRequest(
                            countryId,
                            FairValuePageRequest(30L)
                        ),
                        null
                    )

                    ValuationState.UNDERVALUED -> FairValueTopListRequest(
                        null,
                        FairValueTopListDataRequest(
                            countryId,
                            FairValuePageRequest(30L)
                        )
                    )

                    else -> FairValueTopListRequest(
                        FairValueTopListDataRequest(
                            countryId,
                            FairValuePageRequest(10L)
                        ),
                        FairValueTopListDataRequest(
                            countryId,
                            FairValuePageRequest(10L)
                        ),
                    )
                }
            val fairValueTopList = api.getTopOvervaluedUndervalued(request)

            // A one-sided request is answered from that side only. Otherwise the two lists are
            // joined with undervalued entries first, so 10 undervalued and 10 overvalued entries
            // give one list of 20.
            when (type) {
                ValuationState.OVERVALUED -> fairValueTopList.topOvervalued.fairValues
                ValuationState.UNDERVALUED -> fairValueTopList.topUndervalued.fairValues
                else -> fairValueTopList.topUndervalued.fairValues + fairValueTopList.topOvervalued.fairValues
            }
        }
}
