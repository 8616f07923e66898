package markets;

import androidx.fragment.app.Fragment;

/**
 * One markets tab: its page fragment, its title and the screen id it shows.
 */
public class MarketTabItem {

    private final Fragment fragment;
    private final String title;
    private final int screenId;

    public MarketTabItem(Fragment fragment, String title, int screenId) {
        this.fragment = fragment;
        this.title = title;
        this.screenId = screenId;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getScreenId() {
        return screenId;
    }
}
