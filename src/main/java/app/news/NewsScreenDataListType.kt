package app.news

import com.google.gson.reflect.TypeToken

/**
 * A named subclass keeps the List element type in its superclass signature, which erasure would
 * otherwise drop at runtime.
 */
class NewsScreenDataListType : TypeToken<List<NewsScreenDataResponse>>()
