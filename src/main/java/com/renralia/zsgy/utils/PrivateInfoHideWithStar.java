/*
 * Masks a string for display: an email loses the last three characters before @, and any other
 * string keeps only its first and last three characters with one star per character between.
 */
package com.renralia.zsgy.utils;

import android.text.TextUtils;

public class PrivateInfoHideWithStar {


    public static String hide(String hideStr) {
        if (TextUtils.isEmpty(hideStr))
            return "";
        String masked = "";
        if (hideStr.contains("@")) {
            String[] split = hideStr.split("@");
            if (split[0].length() < 3) {
                masked = "***@" + split[1];
            } else {
                masked = getSubString(split[0], 0, split[0].length() - 3) + "***" + "@" + split[1];
            }
        } else {
            // e.g. 13812345678: front 138, behind starts at max(3, 8) and is 678, five stars give
            // 138*****678; the max keeps behind from overlapping front on short input.
            String front = getSubString(hideStr, 0, Math.min(3, hideStr.length()));
            String behind = getSubString(hideStr, Math.max(front.length(), hideStr.length() - 3), hideStr.length());
            // 中间部分全部替换为星号
            String center = "";
            // One star per character beyond the first and last three. Strings of six characters
            // or fewer are shown whole.
            for (int i = 0; i < hideStr.length() - 6; i++) {
                center = center + "*";
            }
            masked = front + center + behind;
        }
        return masked;
    }

    public static String getSubString(String string, int start, int end) {
        return string.substring(start, end);
    }
}
