package com.quaterex.investing.feature.economic.calendar.events.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quaterex.investing.feature.economic.calendar.events.model.Action

/**
 * BroadcastReceiver that passes [Action.TimeChanged] to the callback on every received broadcast.
 */
class TimeChangeReceiver(private val callback: (action :Action) -> Unit) : BroadcastReceiver() {
    /**
     * The intent is never read, so any broadcast delivered here reports TimeChanged.
     */
    override fun onReceive(context: Context, intent: Intent) {
        callback(Action.TimeChanged)
    }
}
