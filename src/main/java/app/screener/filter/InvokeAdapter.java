/*
 * Captures the arguments of a filter screen call so it can be run later as a two-argument function
 * taking a composer and a changed value. Each invoke forwards every stored value unchanged, plus
 * those two arguments, to FilterGalroZaScreenKt.filterGalroZaScreenCall.
 */
package app.screener.filter;

import androidx.compose.runtime.Composer;

import app.watchlist9.GalroZaFilterData;

import common.experiments.StringResourceProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvokeAdapter implements Function2 {
    public final int rowCount;
    public final int columnCount;
    public final Function1 onError;
    public final Function1 onQueryChanged;
    public final Function2 onSort;
    public final Function2 onFilter;
    public final Function2 onItemLongClick;
    public final Function2 onItemClick;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final Function0 onInit;
    public final GalroZaFilterData scope;
    public final StringResourceProvider store;

    /**
     * All values are stored as given and only read later; none is checked for null here.
     */
    public InvokeAdapter(final StringResourceProvider store, final GalroZaFilterData scope, final Function0 onInit, final Function1 onSelect, final Function0 onRefresh, final Function2 onItemClick, final Function2 onItemLongClick, final Function2 onFilter, final Function2 onSort, final Function1 onQueryChanged, final Function1 onError, final int columnCount, final int rowCount) {
        this.store = store;
        this.scope = scope;
        this.onInit = onInit;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onQueryChanged = onQueryChanged;
        this.onError = onError;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        return FilterGalroZaScreenKt.filterGalroZaScreenCall(this.store, this.scope, this.onInit, this.onSelect, this.onRefresh, this.onItemClick, this.onItemLongClick, this.onFilter, this.onSort, this.onQueryChanged, this.onError, this.columnCount, this.rowCount, (Composer)composer, (Integer)changed);
    }
}
