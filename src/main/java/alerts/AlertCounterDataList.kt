package alerts

import reflection.TypeHolder

/**
 * Here, Data resolves to alerts.Data, not the nested AlertList.Data.
 */
class AlertCounterDataList : TypeHolder<ArrayList<Data>>()
