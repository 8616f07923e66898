package app.core2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import analysis.container.Screen2;
import app.security.Md5Hasher;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.features.quote.ui.Quote;
import com.quaterex.investing.utilities.misc.JavaDI;
import dfp.DfpSectionsPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers the older screens share: date and time formatting, ad section names, small view
 * and text checks, and the flags of the alerts refresh service.
 */
public final class DateFormatter {

    /** Set while AlertsService runs its refresh timer. */
    public static volatile boolean alertsServiceRunning;
    /** The alerts service requests an authors refresh on each tick while this is set. */
    public static volatile boolean authorsAlertsRefreshEnabled;
    /** The alerts service requests an economic alerts refresh on each tick while this is set. */
    public static volatile boolean economicAlertsRefreshEnabled;
    /** Set once InvestingApplication.startAlertsService has started the alerts service. */
    public static volatile boolean alertsServiceStarted;
    /** Set while the app is in the background. */
    public static volatile boolean appInBackground;
    /** The language of author alert requests; 0 leaves them in the current language. */
    public static volatile long languageId;
    /** Incoming socket updates are dropped while this is set. */
    public static volatile boolean ignoreSocketUpdates;

    private static volatile String signInOrigin;
    private static volatile String entryPoint;
    private static volatile String lastScreenName;

    private DateFormatter() {
    }

    // region dates and times

    public static String format(long timeMillis, String pattern) {
        return formatWithLocale(timeMillis, pattern, Locale.getDefault());
    }

    public static String formatWithLocale(long timeMillis, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(new Date(timeMillis));
    }

    public static String formatDate(long timeMillis) {
        return format(timeMillis, "MMM dd, yyyy HH:mm");
    }

    public static String formatDate(long timeMillis, String pattern) {
        return format(timeMillis, pattern);
    }

    public static String formatDate(long timeMillis, String pattern, Locale locale) {
        return formatWithLocale(timeMillis, pattern, locale);
    }

    public static String formatLocalizedDate(long timeMillis, String pattern, Locale locale) {
        return formatWithLocale(timeMillis, pattern, locale);
    }

    public static String formatTimestamp(long timeMillis, String pattern) {
        return format(timeMillis, pattern);
    }

    public static String formatTime(long timeMillis) {
        return format(timeMillis, "HH:mm");
    }

    public static String formatTime(long timeMillis, String pattern) {
        return format(timeMillis, pattern);
    }

    /** "source - 5 minutes ago"; the last argument is an optional suffix. */
    public static String formatSourceAndTime(Context context, String source, long timeMillis, String suffix) {
        String text = joinInfo(source, relativeTime(timeMillis));
        return suffix == null ? text : joinInfo(text, suffix);
    }

    /** "author - 5 minutes ago - 3 comments" (the comment count only when there are any). */
    public static String formatArticleInfo(Context context, String author, long timeMillis, int commentsCount) {
        return withComments(joinInfo(author, relativeTime(timeMillis)), commentsCount);
    }

    /** The same with the count as the server sends it, as text; text that is no number counts as none. */
    public static String formatArticleInfo(Context context, String author, long timeMillis, String commentsCount) {
        Integer count = commentsCount == null ? null : kotlin.text.StringsKt.toIntOrNull(commentsCount);
        return formatArticleInfo(context, author, timeMillis, count == null ? 0 : count);
    }

    public static String formatNewsInfo(Context context, String provider, long timeMillis, int commentsCount) {
        return withComments(joinInfo(provider, relativeTime(timeMillis)), commentsCount);
    }

    private static String relativeTime(long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    private static String joinInfo(String first, String second) {
        return hasText(first) ? first + " - " + second : second;
    }

    private static String withComments(String text, int commentsCount) {
        return commentsCount > 0 ? text + " - " + commentsCount + " comments" : text;
    }

    // endregion

    // region ad sections (the DFP section of a market menu type, "0" when none is stored)

    public static String getSectionName(Context app, String mmt) {
        return JavaDI.get(DfpSectionsPrefs.class).getSectionValue(mmt);
    }

    public static String getSectionName(Context app, Screen2 screen) {
        return getSectionName(app, String.valueOf(screen.getCode()));
    }

    public static String getDefaultDfpSection(Context app, Screen2 screen) {
        return getSectionName(app, screen);
    }

    public static String getSection(Context app, String mmt) {
        return getSectionName(app, mmt);
    }

    public static String getAdSection(Context app, String mmt) {
        return getSectionName(app, mmt);
    }

    public static String formatSection(Context app, String mmt) {
        return getSectionName(app, mmt);
    }

    public static String formatSection(Context app, Screen2 screen) {
        return getSectionName(app, screen);
    }

    // endregion

    // region text, views and checks

    public static String join(Iterable<?> items, String separator) {
        return TextUtils.join(separator, items);
    }

    public static boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isValidColor(String color) {
        if (!hasText(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean isValidEmail(String email) {
        return hasText(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Whether the id is one of the screens the app knows. */
    public static boolean isValid(int screenId) {
        return ScreenType.getByScreenIdOrNull(screenId) != null;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A first or last name is valid when it holds text other than white space. */
    public static boolean isValidName(String name) {
        return name != null && name.trim().length() > 0;
    }

    /** Focuses the view and opens the soft keyboard for it. */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The quote row of the list that shows the given quote, or null when it is not on screen. */
    public static Quote findQuote(ViewGroup list, long quoteId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof Quote && ((Quote) child).getQuoteId() == quoteId) {
                return (Quote) child;
            }
        }
        return null;
    }

    /** The 1-based position for analytics labels, or the 0-based one when asked. */
    public static String getPositionLabel(int position, boolean zeroBased) {
        return String.valueOf(zeroBased ? position : position + 1);
    }

    /** Articles of a third-party provider open at the provider's own address. */
    public static void handleThirdPartyArticle(Context context, String url, String providerName) {
        if (!hasText(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The request key sent with a search: the MD5 of the salted timestamp. */
    public static String encodeTimestampKey(String saltedTimestamp) {
        return new Md5Hasher().md5Hex(saltedTimestamp);
    }

    // endregion

    // region tracking state

    public static void setSignInOrigin(String origin) {
        signInOrigin = origin;
    }

    public static void setEntryPoint(String point) {
        entryPoint = point;
    }

    public static void trackEntryPoint(String point) {
        entryPoint = point;
    }

    /** The screen name last tracked through setLastScreenName or trackScreen. */
    public static String getCurrentScreenName() {
        return lastScreenName;
    }

    public static void setLastScreenName(String screenName) {
        lastScreenName = screenName;
    }

    public static void trackScreen(String screenName) {
        lastScreenName = screenName;
    }

    // endregion
}
