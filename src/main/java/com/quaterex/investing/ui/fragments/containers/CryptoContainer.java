package com.quaterex.investing.ui.fragments.containers;

import app.navigation15.CryptoPagerNavigator;

import app.analytics3.PerfTrace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaterex.investing.R;
import com.quaterex.investing.utilities.misc.JavaDI;

/**
 * The Coins tab of the crypto build: its first screen is the crypto pager, opened through CryptoPagerNavigator.
 */
public class CryptoContainer extends Container {

    private View rootView;

    @Override
    protected void addDefaultFragment() {
        // No active tab: the pager opens on its first page.
        JavaDI.get( CryptoPagerNavigator.class ).open( null );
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
