package resources

import com.quaterex.investing.R

/**
 * View ids of the home-screen widget layouts that the widget providers refresh.
 */
object WidgetIds {
    val widgetList = R.id.widget_list_view
}
