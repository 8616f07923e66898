/*
 * Shows a themed list dialog of the available calendar types. On a pick, it stores the type's name
 * in preferences, closes the dialog and hands off to one of four listeners chosen by type. The
 * dialog field holds the open dialog: show returns early while it is set, and the dismiss listener
 * clears it, so this instance opens at most one dialog at a time.
 */
package calendar

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import app.core.AppSettings
import app.calendar2.CalendarTypesFilter
import app.listadapters.CalendarTypeAdapter
import app.preferences.storage.AppPreferences
import app.screen.callbacks.CalendarScreenListener
import app.screen.callbacks.CategorySelectListener
import app.screen.callbacks.ScreenDismissListener
import app.screen.callbacks.ScreenSelectListener
import calendar2.CalendarEventType
import com.quaterex.investing.R
import com.quaterex.investing.data.enums.CalendarTypes
import com.quaterex.investing.textview.TextViewExtended
import common.experiments.StringResourceProvider

class CalendarTypeDialog(
    private val appSettings: AppSettings,
    private val meta: StringResourceProvider,
    private val calendarTypesRepository: CalendarTypesFilter,
    private val preferenceManager: AppPreferences,
    private val earningsCalendarPagerRouter: ScreenDismissListener,
    private val garraDexPagerRouter: CalendarScreenListener,
    private val dividendCalendarPagerRouter: ScreenSelectListener,
    private val ipoCalendarPagerRouter: CategorySelectListener
) {
    /**
     * Set by show from create and cleared only by the dismiss listener; it doubles as the guard
     * against showing twice.
     */
    private var dialog: AlertDialog? = null

    private fun onCalendarTypeSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The clicked position indexes a fresh getAvailableTypes call, so that list must keep the
        // order the adapter was built with; for example, position 2 picks the third type.
        val types = calendarTypesRepository.getAvailableTypes()[position]
        // Saved by enum name, such as EARNINGS, under pref_calendar_type.
        preferenceManager.putString("pref_calendar_type", types.name)

        dialog?.dismiss()
        val args = Bundle().apply {
            putBoolean("ADD_TRANSACTION_TO_BACK_STACK", false)
        }

        // Economic and holidays go to the same listener, with the boolean telling them apart; each
        // of the other types has its own listener.
        when (types) {
            CalendarTypes.ECONOMIC -> garraDexPagerRouter.onScreenChanged(CalendarEventType.ECONOMIC_TODAY, false)
            CalendarTypes.EARNINGS -> earningsCalendarPagerRouter.onScreenDismissed(CalendarEventType.EARNINGS_TODAY)
            CalendarTypes.DIVIDEND -> dividendCalendarPagerRouter.onScreenSelected(CalendarEventType.DIVIDEND_TODAY)
            CalendarTypes.HOLIDAYS -> garraDexPagerRouter.onScreenChanged(CalendarEventType.ECONOMIC_TODAY, true)
            CalendarTypes.IPO -> ipoCalendarPagerRouter.onCategorySelected("upcoming")
        }
    }

    private fun onDialogDismissed(di: DialogInterface?) {
        dialog = null
    }

    fun show(context: Context) {
        // While a dialog is still held, show returns without building another.
        dialog?.run { return@show }

        // A dark app theme picks the Holo dark dialog style; otherwise the light one is used.
        val theme = if (appSettings.isDarkTheme()) {
            android.R.style.Theme_Holo_Dialog
        } else {
            android.R.style.Theme_Holo_Light_Dialog
        }

        val builder = AlertDialog.Builder(ContextThemeWrapper(context, theme))
        val view = LayoutInflater.from(context).inflate(R.layout.select_calendar, null)
        val title = view.findViewById<TextViewExtended>(R.id.title)
        title.text = meta.getStringByKey("select_calendar")
        builder.setView(view)

        val listView = view.findViewById<ListView>(R.id.options)
        // The adapter and the click handler both read getAvailableTypes, which keeps list rows and
        // selected types aligned.
        listView.adapter = CalendarTypeAdapter(context, calendarTypesRepository.getAvailableTypes())
        listView.setOnItemClickListener { parent, v, position, id ->
            onCalendarTypeSelected(parent, v, position, id)
        }

        // The listener fires however the dialog closes, whether by a selection, dismiss() or the
        // user, so the guard field is always reset.
        dialog = builder.setOnDismissListener {
            onDialogDismissed(it)
        }.create()

        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
