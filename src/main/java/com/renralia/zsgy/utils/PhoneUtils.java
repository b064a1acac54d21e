/*
 * Validates user-entered phone numbers, e-mail addresses and ID card numbers by format alone;
 * nothing is looked up. Every check trims the input first and returns false for null. Both ID
 * forms send their embedded birth date through the shared isDate helper.
 */
package com.renralia.zsgy.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Format checks for phone numbers, e-mail addresses and mainland ID card numbers.
 */
public class PhoneUtils {

    private static final Pattern ZH_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** Mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean checkIsRightZhPhoneNum(String phone) {
        return phone != null && ZH_PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * Mainland resident ID number: 18 characters with a valid birth date and check character
     * (ISO 7064 MOD 11-2, "x" accepted for "X"), or the old 15-digit form with a valid date.
     */
    public static boolean IDCardValidate(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.length() == 15) {
            // The 15-digit form holds a six-digit yyMMdd date at positions 6 to 11, so "19" is put
            // in front to read it as a year in the 1900s; this form has no check character.
            return id.matches("\\d{15}") && isDate("19" + id.substring(6, 12));
        }
        if (id.length() != 18 || !id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        if (!isDate(id.substring(6, 14))) {
            return false;
        }
        // Example: if the weighted sum of the first 17 digits is 189, then 189 % 11 = 2 and
        // ID_CHECK_CODES[2] is 'X', which must be the last character.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES[sum % 11] == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
        // not thread-safe. Non-lenient parsing rejects dates like 19990230 instead of rolling them
        // into March.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // The string comparison rejects years before 1900: "18991231" sorts below "1900" while
            // "19000101" sorts above it. Dates after now fail as well.
            return date != null && !date.after(new Date()) && yyyyMMdd.compareTo("1900") > 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
