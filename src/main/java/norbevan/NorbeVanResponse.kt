/*
 * Response type whose payload, through BaseResponse, is a list of NorbeVanData.
 */
package norbevan

import com.quaterex.investing.data.responses.BaseResponse

import java.util.ArrayList

class NorbeVanResponse : BaseResponse<ArrayList<NorbeVanData>>()
