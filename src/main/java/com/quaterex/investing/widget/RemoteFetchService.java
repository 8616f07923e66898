/*
 * Supplies the widget's collection view factory. Before returning it, the service refreshes three
 * process-wide static flags from the injected user, language and settings objects.
 */
package com.quaterex.investing.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.quaterex.investing.utilities.misc.JavaDI;

import app.core.AppSettings;

import user.UserState;

import app.edition.LanguageManager;

import widgetviews.WidgetViewsFactory;

public class RemoteFetchService extends RemoteViewsService {

    /**
     * Snapshot values updated on each onGetViewFactory call. Until the first call they hold these
     * defaults: logged out, left-to-right and dark theme.
     */
    public static boolean isLoggedIn = false;
    public static boolean isRtl = false;
    public static boolean isDarkTheme = true;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        UserState userSession = JavaDI.get(UserState.class);
        LanguageManager languageManager = JavaDI.get(LanguageManager.class);
        AppSettings appSettings = JavaDI.get(AppSettings.class);

        isLoggedIn = userSession.isLoggedIn();
        isRtl = languageManager.isRtlLayout();
        isDarkTheme = appSettings.isDarkTheme();
        return (new WidgetViewsFactory(this.getApplicationContext()));
    }
}
