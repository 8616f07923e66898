/*
 * Mutable holder for one onboarding item made of five string fields. Each field has a plain getter
 * and setter with no validation, so any of them stays null until it is set.
 */
package com.quaterex.investing.data.objects;

public class OnBoardingItem {
    /**
     * Resource references are held as names in strings; nothing in this class resolves them.
     */
    private String drawableResName;
    private String messageRes;
    private String preferenceRes;
    private String targetVersionName;
    private String titleRes;

    public String getDrawableResName() {
        return drawableResName;
    }

    public String getMessageRes() {
        return messageRes;
    }

    public String getPreferenceRes() {
        return preferenceRes;
    }

    /**
     * Kept as raw text, so any version comparison is left to the code that reads it.
     */
    public String getTargetVersionName() {
        return targetVersionName;
    }

    public String getTitleRes() {
        return titleRes;
    }

    public void setDrawableResName(String drawableResName) {
        this.drawableResName = drawableResName;
    }

    public void setMessageRes(String messageRes) {
        this.messageRes = messageRes;
    }

    public void setPreferenceRes(String preferenceRes) {
        this.preferenceRes = preferenceRes;
    }

    public void setTargetVersionName(String targetVersionName) {
        this.targetVersionName = targetVersionName;
    }

    public void setTitleRes(String titleRes) {
        this.titleRes = titleRes;
    }
}
