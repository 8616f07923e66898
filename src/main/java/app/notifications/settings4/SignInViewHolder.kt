/*
 * Holds the sign-in row view. The adapter only sets its click listener.
 */
package app.notifications.settings4

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SignInViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView)
