/*
 * Shows a plain list whose rows come from a local broadcast. The list's adapter is created with
 * the view. While the fragment is started, a receiver for ACTION_GET_ICOS is registered and the
 * same action is sent to MainService as wakeful work. The service's reply broadcast then replaces
 * all of the adapter's rows.
 */
package com.quaterex.investing.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.commonsware.cwac.wakeful.WakefulIntentService
import com.quaterex.investing.data.service.MainService
import com.quaterex.investing.features.calendar.data.IcoCalendarEvent
import com.quaterex.investing.ui.fragments.base.BaseFragment

/**
 * The ICO calendar: the ICOs MainService loads for the server's default section, one row each with
 * the token name and its category.
 */
class IcoPagerFragment : BaseFragment() {

    /**
     * Null until onCreateView runs; the receiver skips the update while it is null.
     */
    private var adapter: ArrayAdapter<String>? = null

    private val icosReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing list extra counts as empty, so such a reply clears the rows.
            val events = intent.getParcelableArrayListExtra<IcoCalendarEvent>("INTENT_DATA_LIST").orEmpty()
            adapter?.run {
                clear()
                // MainService keeps the token name in country and the category in currency.
                addAll(events.map { "${it.country} (${it.currency})" })
            }
        }
    }

    override fun getFragmentLayout(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, mutableListOf())
        return ListView(inflater.context).apply { adapter = this@IcoPagerFragment.adapter }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered before the work is sent, so the reply broadcast already has a
        // listener.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(icosReceiver, IntentFilter(ACTION_GET_ICOS))
        WakefulIntentService.sendWakefulWork(requireContext(), MainService.getIntent(ACTION_GET_ICOS))
    }

    override fun onStop() {
        // Unregistered in onStop to pair with onStart. A reply that comes while stopped is
        // dropped, and the next onStart requests the list again.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(icosReceiver)
        super.onStop()
    }

    private companion object {
        const val ACTION_GET_ICOS = "com.quaterex.investing.ACTION_GET_REALM_ICOS"
    }
}
