/*
 * Binds BaseResponse to a list of InstrumentsDataResponse under one named, non-generic class.
 */
package portfolio.response

import com.quaterex.investing.data.responses.BaseResponse

class InstrumentsDataListType:BaseResponse<List<InstrumentsDataResponse>>()
