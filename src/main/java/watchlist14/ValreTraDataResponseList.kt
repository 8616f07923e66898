package watchlist14

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * A named subclass records the type argument in its generic superclass, where reflection can still
 * read it after erasure.
 */
class ValreTraDataResponseList : TypeToken<ArrayList<ValreTraDataResponse>>()
