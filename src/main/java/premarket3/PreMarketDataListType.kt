/*
 * Screen response whose data field holds a list of PreMarketData entries.
 */
package premarket3

import app.cache.BaseApiResponse
import java.util.ArrayList

class PreMarketDataListType : BaseApiResponse<ArrayList<PreMarketData>>()
