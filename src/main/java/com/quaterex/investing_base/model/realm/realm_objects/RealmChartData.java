/*
 * Stores one chart's series under a numeric key: the object holds an ordered RealmList of
 * RealmChartEntity bars, which is read and replaced as a whole through its getter and setter.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmChartData extends RealmObject {

    /**
     * As the Realm primary key, id allows only one stored chart per value.
     */
    @PrimaryKey
    @InvestingPrimaryKey
    private long                      id;
    private RealmList<RealmChartEntity> chartData;

    public RealmList<RealmChartEntity> getChartData() {
        return chartData;
    }

    public long getId() {
        return id;
    }

    public void setChartData(final RealmList<RealmChartEntity> chartData) {
        this.chartData = chartData;
    }

    public void setId(final long id) {
        this.id = id;
    }
}
