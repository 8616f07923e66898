// Stand-in for the old MPAndroidChart copy's Chart: a view that keeps the data, description,
// legend, marker, listeners and touch settings the code gives it, and draws a plain placeholder
// (a light area, where the chart has no background of its own, with the data drawn by the subclass).
package com.github.mikephil.charting_old.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting_old.animation.Easing;
import com.github.mikephil.charting_old.components.Legend;
import com.github.mikephil.charting_old.components.MarkerView;
import com.github.mikephil.charting_old.data.ChartData;
import com.github.mikephil.charting_old.data.Entry;
import com.github.mikephil.charting_old.interfaces.datasets.IDataSet;
import com.github.mikephil.charting_old.listener.OnChartGestureListener;
import com.github.mikephil.charting_old.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting_old.renderer.DataRenderer;
import com.github.mikephil.charting_old.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    protected String mDescription = "Description";
    protected Legend mLegend;
    protected ViewPortHandler mViewPortHandler;
    protected DataRenderer mRenderer;
    protected MarkerView mMarkerView;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected boolean mTouchEnabled = true;
    protected final Paint mPlaceholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mOffset = Utils.convertDpToPixel(15f);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mLegend = new Legend();
        mViewPortHandler = new ViewPortHandler();
        mRenderer = new DataRenderer();
    }

    public void setData(T data) {
        mData = data;
        if (data != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        calculateOffsets();
    }

    protected void calculateOffsets() {
        mViewPortHandler.restrainViewPort(mOffset, mOffset, mOffset, mOffset);
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    public String getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public MarkerView getMarkerView() {
        return mMarkerView;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }

    /** The stand-in does not animate: the chart is redrawn at once. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    /** A height the layout leaves open (wrap_content, at most, unspecified) is a fixed default, not all the room given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) Utils.convertDpToPixel(200f), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // the light area stands where the code gives the chart no background of its own (on one, the code's colours
        // for the data are drawn against it)
        if (getBackground() == null) {
            mPlaceholderPaint.setStyle(Paint.Style.FILL);
            mPlaceholderPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), mPlaceholderPaint);
        }
        if (mData != null) {
            drawPlaceholderData(canvas);
        }
    }

    protected abstract void drawPlaceholderData(Canvas canvas);
}
