package viewholders;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one row of the country picker (R.layout.country_item), kept as the row's tag:
 * the translated country name, its phone prefix and its flag.
 */
public class CountryViewHolder {
    public TextView countryName;
    public TextView countryPhone;
    public ImageView countryFlag;
}
