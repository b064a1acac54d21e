package com.renralia.timepicker.data;

/**
 * Which wheels the time picker shows.
 */
public enum Type {
    /** 年、月、日、时、分 */
    ALL,
    /** 年、月、日 */
    YEAR_MONTH_DAY
}
