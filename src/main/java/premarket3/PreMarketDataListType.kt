package premarket3

import app.cache.BaseResponse
import java.util.ArrayList

/**
 * A concrete subclass keeps the generic list type available to Gson despite erasure.
 */
class PreMarketDataListType : BaseResponse<ArrayList<PreMarketData>>()
