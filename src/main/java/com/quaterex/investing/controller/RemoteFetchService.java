/*
 * Supplies the widget's RemoteViewsFactory. Each time a factory is requested, it first copies the
 * night-mode, compact-mode and auto-refresh settings from the application into static fields that
 * other code can read. It then returns a RemoteFetchFactory built on the application context.
 */
package com.quaterex.investing.controller;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.quaterex.investing.InvestingApplication;

public class RemoteFetchService extends RemoteViewsService {
	/**
	 * widgetAutoRefresh is true until the first factory request overwrites it; the other two start
	 * false.
	 */
	public static boolean widgetAutoRefresh = true, widgetNightMode, widgetCompactMode; 
	InvestingApplication app;

     // Called when the OS needs a new RemoteViewsFactory instance.
     @Override
     public RemoteViewsFactory onGetViewFactory(Intent intent) {
			
		app = (InvestingApplication) getApplication();

		widgetNightMode = app.isWidgetNightMode();
		widgetCompactMode = app.isWidgetCompactMode();
		widgetAutoRefresh = app.isWidgetAutoRefresh();
			
			
		return new RemoteFetchFactory(this.getApplicationContext());
     }

}
