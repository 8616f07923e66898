// Stand-in for the old MPAndroidChart copy's XAxis: keeps the position, label rotation, spacing,
// skipping and clipping settings and the label height the code reads.
package com.github.mikephil.charting_old.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM, BOTTOM_INSIDE
    }

    /** Height of one label in pixels, from the text size. */
    public int mLabelHeight = (int) mTextSize;
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private float mLabelRotationAngle = 0f;
    private int mSpaceBetweenLabels = 4;
    private int mLabelsToSkip = 0;
    private boolean mIsAxisModulusCustom = false;
    private boolean mAvoidFirstLastClipping = false;
    private boolean mAvoidLabelOverlap = false;

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        mLabelHeight = (int) mTextSize;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setSpaceBetweenLabels(int characters) {
        mSpaceBetweenLabels = characters;
    }

    public void setLabelsToSkip(int count) {
        mIsAxisModulusCustom = true;
        mLabelsToSkip = Math.max(0, count);
    }

    public void resetLabelsToSkip() {
        mIsAxisModulusCustom = false;
    }

    public boolean isAxisModulusCustom() {
        return mIsAxisModulusCustom;
    }

    public int getLabelsToSkip() {
        return mLabelsToSkip;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    /** Leaves out labels that would overlap their neighbour. */
    public void setAvoidLabelOverlap(boolean enabled) {
        mAvoidLabelOverlap = enabled;
    }
}
