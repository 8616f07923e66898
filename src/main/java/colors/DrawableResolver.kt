package colors

import android.content.Context
import android.text.TextUtils

class DrawableResolver(private val context: Context) {

    // Drawable resources are looked up by name with a "d" prefix; 0 when not resolvable
    fun getDrawableId(name: String): Int = if (context.resources == null || TextUtils.isEmpty(name))
        0
    else context.resources
        .getIdentifier("d$name", "drawable", context.packageName)
}
