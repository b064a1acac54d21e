/*
 * Stateless date helpers built on Calendar and SimpleDateFormat in the default locale and time
 * zone. Each call creates its own formatter, so no formatter is shared between threads.
 */
package com.renralia.zsgy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date arithmetic and formatting (device time zone).
 */
public class TimeUtils {

    /** Now moved by amount units of a Calendar field, e.g. (Calendar.HOUR_OF_DAY, 1). */
    public static Calendar getFetureDate(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        // add carries into the larger fields, so adding 1 hour at 23:30 gives 00:30 on the next
        // day.
        calendar.add(field, amount);
        return calendar;
    }

    /** Formats a time given in seconds since the epoch, e.g. ("1700000000", "yyyy-MM-dd"). */
    public static String times(String seconds, String pattern) {
        // Seconds are scaled to milliseconds. A null, blank or non-numeric value throws here
        // instead of returning a fallback.
        long millis = Long.parseLong(seconds.trim()) * 1000L;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Reformats a date string, e.g. ("2024-03-01", "yyyy-MM-dd", "yyyy.MM.dd") gives
     * "2024.03.01". A null or unparsable date is returned unchanged.
     */
    public static String toOtherFormat(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            // The result is formatted with toPattern only after the parse with fromPattern has
            // succeeded.
            return parsed == null ? date : new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
