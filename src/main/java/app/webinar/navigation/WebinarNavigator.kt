/*
 * Carries out the webinar screen's side effects: leaving the screen, adding the webinar to the
 * device calendar, sharing it, opening consent and starting sign-in. Calendar and share need the
 * current activity from ActivityProvider and do nothing when there is none. The other methods hand
 * off to the fragment navigator, the consent navigator or the login dialogs. The class holds no
 * state of its own.
 */
package app.webinar.navigation

import android.content.Intent
import android.provider.CalendarContract
import app.styles.ActivityProvider
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import analysis.container.FragmentNavigator
import com.quaterex.investing.api.webinar.consent.PelsaNiaNavigationData
import user.SignInSourceRepository
import pelsania.PelsaNiaNavigator
import web.promo.mvi.WebPromoEffect.InsertToCalendar as OpenCalendar
import web.promo.mvi.WebPromoEffect.OpenConsent
import web.promo.mvi.WebPromoEffect.OpenShare
import web.promo.mvi.WebPromoEffect.OpenSignIn
import androidx.core.app.ShareCompat.IntentBuilder as ShareIntentBuilder
import java.util.Calendar
import java.util.TimeZone

class WebinarNavigator(
    private val signInSourceRepository: SignInSourceRepository,
    private val pelsaNiaRouter: PelsaNiaNavigator,
    private val activityProvider: ActivityProvider,
    private val containerHost: FragmentNavigator,
    private val loginRouter: LoginDialogs
) {
    fun dismiss() {
        containerHost.navigateUp()
    }

    fun addToCalendar(event: OpenCalendar) {
        // calEndTime holds the start timestamp and becomes the begin time. A webinar from 10:00 to
        // 11:00 becomes a calendar entry from 10:00 to 12:00.
        activityProvider.activity?.let { activity ->
            val calEndTime = Calendar.getInstance(TimeZone.getDefault())

            calEndTime.timeInMillis = event.data.startTimestamp

            // the calendar entry ends one hour after the webinar's end time
            val calEndTimeWithOneHourAdd = Calendar.getInstance(TimeZone.getDefault())
            calEndTimeWithOneHourAdd.timeInMillis = event.data.endTimestamp
            calEndTimeWithOneHourAdd.add(Calendar.HOUR, 1)

            // ACTION_INSERT on the events URI asks a calendar app to create the entry, with title,
            // description and busy availability filled in.
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calEndTime.timeInMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calEndTimeWithOneHourAdd.timeInMillis)
                .putExtra(CalendarContract.Events.TITLE, event.data.title)
                .putExtra(CalendarContract.Events.DESCRIPTION, event.data.description)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

            activity.startActivity(intent)
        }
    }

    fun openConsent(event: OpenConsent) {
        // This entry point always passes isFromWebinarList = false.
        pelsaNiaRouter.navigateToConsent(
            PelsaNiaNavigationData(
                webinarId = event.webinarId,
                isFromWebinarList = false
            )
        )
    }

    fun shareWebinar(event: OpenShare) {
        // Shares the title as the subject and the body as plain text through a system chooser
        // titled "Webinar".
        activityProvider.activity?.let { activity ->
            ShareIntentBuilder.from(activity)
                .setChooserTitle("Webinar")
                .setSubject(event.title)
                .setType("text/plain")
                .setText(event.body)
                .startChooser()
        }
    }

    fun enrollInWebinar(event: OpenSignIn) {
        // The sign-in source is stored before the dialog is shown, so it is already set once
        // sign-in starts.
        signInSourceRepository.setSignInSource("Enroll to Webinar")
        loginRouter.showSignInDialog(LoginNavigationData(event.entryPoint, event.brokerDealId))
    }
}
