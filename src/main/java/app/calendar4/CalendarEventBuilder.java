/*
 * Turns event and holiday lists into one flat display list of Ecal rows: date headers (row_ID -1),
 * holiday rows, event rows and at most one current-time marker (row_ID -2). All building happens
 * in the constructor, which picks a one-day or one-week layout from the screen type, and the
 * getters then expose the result. The builders share the events list, a forward-only holiday
 * cursor and the holidaysById map. They detect a new day by comparing day-of-month strings with
 * the timestamp of the last appended row.
 */
package app.calendar4;

import common.experiments.StringResourceProvider;

import android.text.TextUtils;

import com.quaterex.investing.data.entities.CalendarAttr;
import com.quaterex.investing.data.entities.Ecal;
import com.quaterex.investing.data.entities.HolidayData;
import com.quaterex.investing.data.enums.ScreenType;

import app.core2.DateFormatter;

import app.edition2.Language;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class CalendarEventBuilder {
    private LinkedList<Ecal> events = new LinkedList<>();
    private List<Ecal> ecals;
    private List<HolidayData> holidays;
    private List<CalendarAttr> attributes;
    private HashMap<String, HolidayData> holidaysById = new HashMap<>();
    private boolean todayMarkerAdded = false;
    /**
     * Next holiday to emit; every path that emits a holiday advances it, so each holiday is
     * appended once.
     */
    private int holidayIndex = 0;
    /**
     * Stays 0 when no marker is added; rows are only appended after the marker, so its index stays
     * valid.
     */
    private int todayMarkerIndex = 0;
    private StringResourceProvider textResolver;
    public final ScreenType screenType;

    public CalendarEventBuilder(ScreenType screenType, List<Ecal> ecals, List<HolidayData> holidays, StringResourceProvider textResolver, List<CalendarAttr> attributes) {
        this.ecals = ecals;
        this.holidays = holidays;
        this.screenType = screenType;
        this.textResolver = textResolver;
        this.attributes = attributes;

        // Past this check at least one list has an entry, so minTimestamp(0, 0) below never
        // returns Long.MIN_VALUE; screen types missing from the switch also leave events empty.
        if ((holidays == null || holidays.isEmpty()) && (ecals == null || ecals.isEmpty())) {
            return;
        }
        switch (screenType) {
            case HOLIDAY_CALENDAR_TOMORROW:
            case HOLIDAY_CALENDAR_TODAY:
            case HOLIDAY_CALENDAR_YESTERDAY:
            case CALENDAR_TOMORROW:
            case CALENDAR_YESTERDAY:
            case CALENDAR_TODAY:
                buildTodayList();
                break;
            case HOLIDAY_CALENDAR_THIS_WEEK:
            case HOLIDAY_CALENDAR_NEXT_WEEK:
            case CALENDAR_THIS_WEEK:
            case CALENDAR_NEXT_WEEK:
                buildWeekList();
                break;
        }
    }

    /**
     * minDate is in seconds, hence the *1000 before formatting.
     */
    private Ecal createDateHeader(long minDate) {
        Ecal header = new Ecal();
        header.row_ID = -1L;
        header.event_timestamp = minDate;
        header.name = DateFormatter.formatWithLocale(minDate * 1000, "EEEE, MMMM dd", Language.resolveUserLocale());
        events.add(header);
        return header;
    }

    /**
     * Emits holidays from the cursor while their day of month matches that of timestamp
     * (milliseconds), or all of them when all is true. It stops at the first mismatch, so holidays
     * must be in start order; non-numeric ids throw NumberFormatException.
     */
    private void addHolidaysUpTo(long timestamp, boolean all) {
        while (holidays != null && holidayIndex < holidays.size()) {

            String currentHolidaysDay = DateFormatter.format(holidays.get(holidayIndex).holiday_start_timestamp * 1000, "dd");
            String currentHeaderDay = DateFormatter.format(timestamp, "dd");
            if (all || (currentHeaderDay.equals(currentHolidaysDay))) {
                Ecal currentHolidayEvent = new Ecal();
                currentHolidayEvent.row_ID = Long.parseLong(holidays.get(holidayIndex).row_id);
                currentHolidayEvent.event_timestamp = holidays.get(holidayIndex).holiday_start_timestamp;
                currentHolidayEvent.event_attr_ID = Integer.parseInt(holidays.get(holidayIndex).holiday_id);
                events.add(currentHolidayEvent);
                holidaysById.put(holidays.get(holidayIndex).row_id, holidays.get(holidayIndex));
                holidayIndex++;
            } else {
                break;
            }
        }
    }

    /**
     * If the header is still the last row, nothing was added under it, so it is moved to the new
     * date instead of leaving an empty day; otherwise a new header is appended. timestamp is in
     * milliseconds and stored in seconds, e.g. 1,700,000,000,000 becomes 1,700,000,000.
     */
    private Ecal ensureDateHeader(Ecal header, long timestamp) {
        if (events.getLast() != header) {
            header = new Ecal();
            events.add(header);
        }
        header.row_ID = -1L;
        header.event_timestamp = timestamp / 1000;
        header.name = DateFormatter.formatWithLocale(timestamp, "EEEE, MMMM dd", Language.resolveUserLocale());
        return header;
    }

    private void buildTodayList() {
        /*
         * "events" collection will hold all the data we need for the day:
         * a date header, the holidays of the day and then all calendar events
         * */

        Ecal currentDateHeader = createDateHeader(minTimestamp(0, 0));

        if (holidays != null) {
            addHolidaysUpTo(currentDateHeader.event_timestamp, true);
        }
        if (ecals != null) {
            for (int index = 0; index < ecals.size(); index++) {
                String ecalRef = ecals.get(index).event_ref;
                // Overwrites event_ref on the caller's Ecal with its resolved text in parentheses,
                // e.g. text X gives " (X)", unless that text contains '*'.
                if (!TextUtils.isEmpty(ecalRef) && !textResolver.getStringByKey(ecalRef).contains("*")) {
                    ecals.get(index).event_ref = " (" + textResolver.getStringByKey(ecalRef) + ")";
                }
                // Placed before the first event later than System.currentTimeMillis(), splitting
                // past from upcoming events.
                if (screenType == ScreenType.CALENDAR_TODAY && !todayMarkerAdded && ecals.get(index).getTimeStamp() > System.currentTimeMillis()) {
                    Ecal todayIndicator = new Ecal();
                    todayIndicator.row_ID = -2L;
                    events.add(todayIndicator);
                    todayMarkerAdded = true;
                    todayMarkerIndex = events.indexOf(todayIndicator);
                }

                events.add(ecals.get(index));


            }
        }
        // Only the header is left, so there is nothing to show for the day.
        if (events.size() == 1) {
            events.clear();
        }
    }

    private void buildWeekList() {

        /*
         * "events" collection will hold all the data we need for the week
         * look at all calendar events for each day and all holidays
         * a date header is added whenever the day changes, followed by the holidays of that day
         * */

        // starting with date header
        Ecal currentDateHeader = createDateHeader(minTimestamp(0, 0));

        // Check the day of each ecal, there might be holidays on the same day
        for (int index = 0; ecals != null && index < ecals.size(); index++) {

            // Earliest start, in seconds, of this event and the next pending holiday, so an
            // earlier holiday gets its header and row before the event.
            long minTimeStamp0Hr = minTimestamp(index, holidayIndex);
            long currentHeaderDateTimestamp = events.getLast().getTimeStamp();
            if (isDifferentDay(minTimeStamp0Hr * 1000, currentHeaderDateTimestamp)) {
                currentDateHeader = ensureDateHeader(currentDateHeader, minTimeStamp0Hr * 1000);
            }
            // Checking if there's a holidays on that day
            addHolidaysUpTo(minTimeStamp0Hr*1000, false);

            String ecalRef = ecals.get(index).event_ref;
            if (!TextUtils.isEmpty(ecalRef) && !textResolver.getStringByKey(ecalRef).contains("*")) {
                ecals.get(index).event_ref = " (" + textResolver.getStringByKey(ecalRef) + ")";
            }
            // Here the marker also requires the event to fall on today's day of month.
            if (screenType == ScreenType.CALENDAR_THIS_WEEK) {
                String currentEcalDay = DateFormatter.format(ecals.get(index).getTimeStamp(), "dd");
                String currentDay = DateFormatter.format(System.currentTimeMillis(), "dd");
                if (!todayMarkerAdded && ecals.get(index).getTimeStamp() > System.currentTimeMillis() && currentEcalDay.equals(currentDay)) {
                    Ecal todayIndicator = new Ecal();
                    todayIndicator.row_ID = -2L;
                    // Stamped with the current time in seconds so the next day check against the
                    // last row reads a real date.
                    todayIndicator.event_timestamp = System.currentTimeMillis() / 1000;
                    events.add(todayIndicator);

                    todayMarkerAdded = true;
                    todayMarkerIndex = events.indexOf(todayIndicator);
                }
            }

            // check if we have a different date now
            currentHeaderDateTimestamp = events.getLast().getTimeStamp();
            long currentEcal0HrTimestamp = ecals.get(index).getTimeStamp();
            // Holidays added above may have left the last row on an earlier day, so the event's
            // own day is checked again.
            if (isDifferentDay(currentEcal0HrTimestamp, currentHeaderDateTimestamp)) {
                currentDateHeader = ensureDateHeader(currentDateHeader, currentEcal0HrTimestamp);
                addHolidaysUpTo(currentEcal0HrTimestamp, false);

            }
            events.add(ecals.get(index));

        }

        // Add any holidays left, it's possible that the last day of the week is not having ecal data but have holidays for the day
        while (holidays != null && holidayIndex < holidays.size()) {
            HolidayData currentHoliday = holidays.get(holidayIndex);
            long currentHolidayDateTimestamp = currentHoliday.holiday_start_timestamp * 1000;
            long currentHeaderDateTimestamp = events.getLast().getTimeStamp();
            // A leftover holiday gets a new header only when its day differs from the last row.
            boolean sameDate = !isDifferentDay(currentHolidayDateTimestamp, currentHeaderDateTimestamp);

            if (!sameDate) {
                currentDateHeader = ensureDateHeader(currentDateHeader, currentHolidayDateTimestamp);
            }
            Ecal currentHolidayEvent = new Ecal();
            currentHolidayEvent.row_ID = Long.parseLong(currentHoliday.row_id);
            currentHolidayEvent.event_attr_ID = Integer.parseInt(currentHoliday.holiday_id);
            currentHolidayEvent.event_timestamp = currentHoliday.holiday_start_timestamp;
            events.add(currentHolidayEvent);
            holidaysById.put(holidays.get(holidayIndex).row_id, holidays.get(holidayIndex));
            holidayIndex++;
        }
    }


    /**
     * E.g. event 1,000 and holiday 900 give 900; with one index out of range the other value is
     * used, and Long.MIN_VALUE means neither is in range.
     */
    private long minTimestamp(int ecalIndex, int holidaysIndex) {
        if (ecals != null && ecals.size() > ecalIndex
                && holidays != null && holidays.size() > holidaysIndex) {
            return Math.min(ecals.get(ecalIndex).event_timestamp, holidays.get(holidaysIndex).holiday_start_timestamp);
        } else if (ecals != null && ecals.size() > ecalIndex) {
            return ecals.get(ecalIndex).event_timestamp;
        } else if (holidays != null && holidays.size() > holidaysIndex) {
            return holidays.get(holidaysIndex).holiday_start_timestamp;
        } else {
            return Long.MIN_VALUE;
        }
    }

    /**
     * Both inputs are milliseconds and only the two-digit day of month is compared, so the 5th of
     * two different months counts as the same day.
     */
    private boolean isDifferentDay(long timeStampFirst, long timeStampSecond) {
        String firstDay = DateFormatter.format(timeStampFirst, "dd");
        String secondDay = DateFormatter.format(timeStampSecond, "dd");
        return !firstDay.equals(secondDay);
    }

    public List<CalendarAttr> getAttributes() {
        return attributes;
    }

    /**
     * Keyed by holiday row_id, the same value that is parsed into each holiday row's row_ID.
     */
    public HashMap<String, HolidayData> getHolidaysById() {
        return holidaysById;
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Ecal> getEvents() {
        return events;
    }

    public int getTodayMarkerIndex() {
        return todayMarkerIndex;
    }

}
