/*
 * Screen analytics parameters for the dividend calendar footer ad. The screen key is the only
 * non-empty value, looked up in ScreenNames by the id of the fragment's requestParams. Custom
 * parameters are an empty map and the path is an empty string, while the navigation levels and
 * pair id are null.
 */
package calendar;

import androidx.annotation.NonNull;

import app.screens2.ScreenNames;

import com.quaterex.investing.services.ads.ScreenAnalyticsParams;

import java.util.Collections;
import java.util.Map;

class DividendAdParams extends ScreenAnalyticsParams {

    final DividendCalendarFragment fragment;

    DividendAdParams(DividendCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    protected Map<String, String> getCustomParameters() {
        return Collections.emptyMap();
    }

    @Override
    protected String getFirstNavigationLevel() {
        return null;
    }

    @Override
    protected Long getInstrumentPairId() {
        return null;
    }

    @NonNull
    @Override
    protected String getScreenKey() {
        return ScreenNames.INSTANCE.getName(fragment.requestParams.getId());
    }

    @NonNull
    @Override
    protected String getScreenPath() {
        return "";
    }

    @Override
    protected String getSecondNavigationLevel() {
        return null;
    }
}
