/*
 * Shows alerts, day headers and a loading footer in a RecyclerView, diffing list updates with
 * AlertDiffCallback. Each item's oid chooses its row kind, whose ordinal is the view type;
 * onCreateViewHolder inflates the matching holder and onBindViewHolder casts back to it, so both
 * must agree on that mapping. Alert rows get an icon and tint chosen from the item's mmt code and
 * screenId, and report clicks through onAlertItemClick.
 */
package app.alerts

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import alerts.AlertCounterData
import analysis.container.Screen2
import app.core.TimeFormatter
import app.styles.tint
import com.quaterex.investing.R
import com.quaterex.investing.data.enums.ScreenType
import holders.DayHeaderViewHolder
import holders.FooterViewHolder

class AlertsAdapter(
    private val dateFormatter: TimeFormatter,
    private val onAlertItemClick: (AlertCounterData) -> Unit
) : ListAdapter<AlertCounterData, RecyclerView.ViewHolder>(AlertDiffCallback()) {

    /**
     * Uses ts parsed as a number, else oid times title length; for example, ts null, oid 7 and
     * title "abc" give 21.
     */
    override fun getItemId(position: Int) =
        if (position == -1) 0 else with(getItem(position)) {
            ts?.toLongOrNull() ?: (oid * (title?.length ?: 0))
        }

    override fun getItemViewType(position: Int) =
        when (getItem(position).oid) {
            -4L -> AlertItemType.FOOTER.ordinal
            -5L, -6L -> AlertItemType.TIME_HEADER.ordinal
            else -> AlertItemType.ALERT_VIEW.ordinal
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == -1) return
        with(getItem(position)) {
            when (AlertItemType.values()[getItemViewType(position)]) {
                AlertItemType.ALERT_VIEW -> (holder as AlertViewHolder).apply {
                    iconView.setImageResource(resolveIconRes())
                    iconView.tint(resolveAccentColor())
                    titleView.text = title
                    descriptionView.text = txt
                    // ts holds seconds, and times 1000 gives milliseconds, so "60" becomes 60000;
                    // a missing or non-numeric ts shows time 0.
                    timeView.text = dateFormatter.formatWithOptionalLocale((ts?.toLongOrNull() ?: 0L) * 1000, "yyyy-MM-dd HH:mm")

                    rootView.setOnClickListener {
                        // this@with is the bound item, so the click reports the row's own data.
                        onAlertItemClick(this@with)
                    }
                }
                AlertItemType.TIME_HEADER -> (holder as DayHeaderViewHolder).apply {
                    headerTextView.text = title
                }
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        with(LayoutInflater.from(parent.context)) {
            // viewType comes from getItemViewType as an ordinal, so indexing values() recovers the
            // row kind.
            when (AlertItemType.values()[viewType]) {
                AlertItemType.ALERT_VIEW -> {
                    AlertViewHolder(inflate(R.layout.alert_item, parent, false))
                }
                AlertItemType.TIME_HEADER -> {
                    DayHeaderViewHolder(inflate(R.layout.daily_title_layout_redesign2, parent, false))
                }
                AlertItemType.FOOTER -> {
                    FooterViewHolder(inflate(R.layout.recyclerview_loading_footer, parent, false))
                }
            }
        }

    /**
     * Both resolvers branch alike on mmt and screenId, so a row's icon and tint stay paired;
     * unmatched codes get the plain quotes look.
     */
    @DrawableRes
    private fun AlertCounterData.resolveIconRes() =
        when (Screen2.fromCode(mmt)) {
            Screen2.QUOTES -> if (screenId == ScreenType.INSTRUMENTS_EARNINGS.screenId) {
                R.drawable.ic_vector_earns
            } else {
                R.drawable.ic_alert_quotes_35x35
            }
            Screen2.EVENTS -> R.drawable.ic_alert_calendar_35x35
            Screen2.ANALYSIS -> R.drawable.ic_pro_icon
            Screen2.WEBINARS_DIRECTORY -> R.drawable.ic_video_lib_icon
            else -> R.drawable.ic_alert_quotes_35x35
        }
    @ColorInt
    private fun AlertCounterData.resolveAccentColor(): Int =
        when (Screen2.fromCode(mmt)) {
            Screen2.QUOTES -> if (screenId == ScreenType.INSTRUMENTS_EARNINGS.screenId) {
                Color.parseColor("#61CCF6")
            } else {
                Color.parseColor("#3F98D4")
            }
            Screen2.EVENTS -> Color.parseColor("#CC6D3C")
            Screen2.ANALYSIS -> Color.parseColor("#D3AE3E")
            Screen2.WEBINARS_DIRECTORY -> Color.parseColor("#34BC6E")
            else -> Color.parseColor("#3F98D4")
    }
}
