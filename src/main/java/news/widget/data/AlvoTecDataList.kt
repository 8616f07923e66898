package news.widget.data

import com.google.gson.annotations.SerializedName

/**
 * The screen API's answer: its screens under "data", like AlvoTecItemList.
 */
class AlvoTecDataList(@SerializedName("data") val data: ArrayList<AlvoTecDataResponse>)
