package com.quaterex.investing.ui.fragments.containers;

import android.content.Intent;

import app.navigation4.PortfoliosRouter;
import com.quaterex.investing.data.enums.PortfolioTypesEnum;
import com.quaterex.investing.ui.activities.AddPortfolioActivity;
import user.UserState;
import watchlist.navigation.WatchlistNavigationData;
import watchlist.navigation.WatchlistNavigator;

import app.analytics3.PerfTrace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaterex.investing.R;
import com.quaterex.investing.utilities.misc.JavaDI;

/**
 * The Watchlist tab: signed in, its first screen is the portfolios list; signed out, the local watchlist
 * (as LiveActivity opens the PORTFOLIO screen).
 */
public class PortfolioContainer extends Container {

    private View rootView;

    @Override
    protected void addDefaultFragment() {
        if ( JavaDI.get( UserState.class ).isLoggedIn() ) {
            JavaDI.get( PortfoliosRouter.class ).openPortfolios();
        } else {
            JavaDI.get( WatchlistNavigator.class ).onWatchlistNavigation( new WatchlistNavigationData( "", 0, null ) );
        }
    }

    /**
     * Opens the add-portfolio screen for a new watchlist, as the portfolios list's own add button does.
     */
    public void startAddPortfolioFromPortfolioList() {
        Intent intent = new Intent( getActivity(), AddPortfolioActivity.class );
        intent.putExtra( "PORTFOLIO_TYPE", PortfolioTypesEnum.WATCHLIST.name() );
        intent.putExtra( "ANALYTICS_ORIGIN_PORTFOLIO_TYPE", "Main List" );
        startActivity( intent );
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
