package alerts

import com.google.gson.reflect.TypeToken

/**
 * Here, Data resolves to alerts.Data, not the nested AlertList.Data.
 */
class AlertCounterDataList : TypeToken<ArrayList<Data>>()
