package app.norvario

import com.quaterex.investing.R

/** Icons of the pro-tips info dialog (drawable resources, drawn as vectors). */
object NorvaRioIcons {
    val closeIcon: Int = R.drawable.close
}
