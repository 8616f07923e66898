/*
 * Groups onboarding items into two lists: a mandatory list and an update list.
 */
package com.quaterex.investing.data.objects;

import java.util.List;

public class OnBoardingData {
    public List<OnBoardingItem> mandatoryList;
    public List<OnBoardingItem> updateList;
}
