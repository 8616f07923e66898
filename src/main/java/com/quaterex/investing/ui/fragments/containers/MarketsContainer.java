package com.quaterex.investing.ui.fragments.containers;

import app.events.names.DataSource;
import com.quaterex.investing.api.markets.MarketsNavigationData;

import app.analytics3.PerfTrace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaterex.investing.R;
import com.quaterex.investing.utilities.misc.JavaDI;

/**
 * The Markets tab of the markets build: its first screen is the markets pager on its default tab.
 */
public class MarketsContainer extends Container {

    private View rootView;

    @Override
    protected void addDefaultFragment() {
        // No tab and no section: the pager opens where the markets screen starts.
        JavaDI.get( DataSource.class ).openMarkets( new MarketsNavigationData( null, null ) );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        final PerfTrace trace = new PerfTrace( this, "onCreateView" );
        trace.start();

        // Inflated once and reused, so view recreation returns the same root view.
        if ( rootView == null ) {
            rootView = inflater.inflate( R.layout.fragment_container2, container, false );
        }

        trace.stop();

        return rootView;
    }
}
