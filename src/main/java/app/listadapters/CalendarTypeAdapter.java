/*
 * Lists calendar types with an icon and a localized title, and marks the type saved in preferences
 * with a tick and a bold title. The saved key, the RTL helper and the preferences are read once in
 * the constructor. Each row's child views are cached in a holder kept in the row's tag. Recycled
 * rows reuse that holder.
 */
package app.listadapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.utilities.misc.JavaDI;

import app.edition2.LanguageSettings;
import app.preferences.storage.AppPreferences;

import java.util.List;

public class CalendarTypeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private MetaDataHelper metaData;

    private LanguageSettings rtlHelper;
    private AppPreferences prefs;

    private List<CalendarTypes> types;
    private String calendarTypeKey;

    public CalendarTypeAdapter(Context context, List<CalendarTypes> types) {
        rtlHelper = JavaDI.get(LanguageSettings.class);
        prefs = JavaDI.get(AppPreferences.class);

        inflater = LayoutInflater.from(context);
        // The selection is read only here, so a preference change made while this adapter lives is
        // not reflected. When nothing is stored, ECONOMIC's name is the default.
        calendarTypeKey = prefs.getString("pref_calendar_type", CalendarTypes.ECONOMIC.name());

        metaData = MetaDataHelper.getInstance(context);

        this.types = types;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created only for a freshly inflated row and is read back from the tag on
        // reuse. This avoids a findViewById call per bind.
        CalendarTypeHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calendar_types_list_item, parent, false);

            holder = new CalendarTypeHolder();
            holder.icon = convertView.findViewById(R.id.calendar_type_icon);
            holder.title = convertView.findViewById(R.id.calendar_type_title);
            holder.selectedIcon = convertView.findViewById(R.id.tick_IV);

            // Layout direction is set only when a row is inflated; recycled rows keep it. It is
            // RTL exactly when isRtlEdition() returns true.
            convertView.setLayoutDirection(rtlHelper.isRtlEdition() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            convertView.setTag(holder);
        } else {
            holder = (CalendarTypeHolder) convertView.getTag();
        }

        CalendarTypes currentType = types.get(position);
        // The stored string is parsed on every bind. Enum.valueOf throws IllegalArgumentException
        // if the stored string is not the exact name of a CalendarTypes constant.
        if (CalendarTypes.valueOf(calendarTypeKey).equals(currentType)) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.title.setTypeface(null, Typeface.BOLD);
        } else {
            holder.title.setTypeface(null, Typeface.NORMAL);
            // INVISIBLE, unlike GONE, keeps the tick's space in the layout, so row widths stay the
            // same whether or not a row is selected.
            holder.selectedIcon.setVisibility(View.INVISIBLE);
        }

        holder.icon.setImageResource(currentType.iconResource);
        // The title comes from the metadata helper, looked up by the type's mmtResource rather
        // than a plain string resource.
        holder.title.setText(metaData.getMmt(currentType.mmtResource));
        return convertView;
    }

    /**
     * Caches the three child views of a row so that binding only sets their content.
     */
    class CalendarTypeHolder {
        public AppCompatImageView icon;
        public TextViewExtended title;
        public AppCompatImageView selectedIcon;
    }
}
