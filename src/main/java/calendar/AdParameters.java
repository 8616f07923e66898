/*
 * Supplies screen analytics parameters for the IPO calendar footer ad. Only the screen key is
 * derived, from the numeric screen id. The path is empty, the instrument and both navigation
 * levels are null, and no custom parameters are added.
 */
package calendar;

import androidx.annotation.NonNull;

import app.screens2.ScreenNames;

import com.quaterex.investing.services.ads.ScreenAnalyticsParams;

import java.util.Collections;
import java.util.Map;

class AdParameters extends ScreenAnalyticsParams {

    final IpoCalendarFragment fragment;
    final String screenId;

    AdParameters(IpoCalendarFragment fragment, String screenId) {
        this.fragment = fragment;
        this.screenId = screenId;
    }

    @Override
    @NonNull
    protected String getScreenKey() {
        // screenId must hold a decimal integer string, or parseInt throws NumberFormatException.
        return ScreenNames.INSTANCE.getName(Integer.parseInt(screenId));
    }

    @Override
    @NonNull
    protected String getScreenPath() {
        return "";
    }

    @Override
    protected Long getInstrumentPairId() {
        return null;
    }

    @Override
    protected String getFirstNavigationLevel() {
        return null;
    }

    @Override
    protected String getSecondNavigationLevel() {
        return null;
    }

    @Override
    @NonNull
    protected Map<String, String> getCustomParameters() {
        return Collections.emptyMap();
    }
}
