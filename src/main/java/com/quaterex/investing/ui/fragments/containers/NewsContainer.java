/*
 * Container that hands its default content to the tab selection listener, and whose root view is
 * built once and reused.
 */
package com.quaterex.investing.ui.fragments.containers;

import app.tabs.TabSelectionListener;

import app.analytics3.PerfTrace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaterex.investing.R;
import com.quaterex.investing.utilities.misc.JavaDI;

public class NewsContainer extends Container {

    private View rootView;

    @Override
    protected void addDefaultFragment() {
        TabSelectionListener tabSelectionListener = JavaDI.get( TabSelectionListener.class );
        // Passes null, so the listener gets no selected tab.
        tabSelectionListener.onTabSelected( null );
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        final PerfTrace trace = new PerfTrace( this, "onCreateView" );
        trace.start();

        // Later calls return the cached view instead of inflating again.
        if ( rootView == null ) {
            rootView = inflater.inflate( R.layout.fragment_container2, container, false );
        }

        trace.stop();

        return rootView;
    }
}
