// Stand-in for the old MPAndroidChart copy's PieDataSet: keeps the slice values and the space
// between slices.
package com.github.mikephil.charting_old.data;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting_old.interfaces.datasets.IPieDataSet;
import java.util.List;

public class PieDataSet extends DataSet<Entry> implements IPieDataSet {

    private float mSliceSpace = 0f;

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, spaceDp)));
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }
}
