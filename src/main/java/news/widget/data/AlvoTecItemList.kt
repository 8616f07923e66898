package news.widget.data

import com.google.gson.annotations.SerializedName

/**
 * The portfolio API's answer: its screens under "data".
 */
class AlvoTecItemList(@SerializedName("data") val data: ArrayList<Data>)
