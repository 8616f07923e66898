package news.widget.data

import com.google.gson.reflect.TypeToken

/**
 * A concrete subclass keeps ArrayList<Data> as a type argument in its generic superclass.
 */
class AlvoTecItemList : TypeToken<ArrayList<Data>>()
