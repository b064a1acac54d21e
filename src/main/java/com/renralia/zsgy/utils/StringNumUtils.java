/*
 * Pulls the first decimal number out of a label, using one precompiled pattern shared by all
 * calls.
 */
package com.renralia.zsgy.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Number extraction from labels.
 */
public class StringNumUtils {

    /**
     * Digits with an optional fractional part. "3.5万" matches "3.5", a lone ".5" matches only "5",
     * and a minus sign is never captured.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /** First number in str, e.g. "2000元以下" gives "2000"; "" when there is none. */
    public static String getNum(String str) {
        if (str == null) {
            return "";
        }
        Matcher matcher = NUMBER.matcher(str);
        return matcher.find() ? matcher.group() : "";
    }
}
