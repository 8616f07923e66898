package news.widget.data

import com.google.gson.reflect.TypeToken

/**
 * Same subclass pattern as AlvoTecItemList, keeping ArrayList<AlvoTecDataResponse> as the
 * type argument.
 */
class AlvoTecDataList : TypeToken<ArrayList<AlvoTecDataResponse>>()
