/*
 * Turns the captcha's plain text into the Base64 cipher text, using a key the server supplied.
 * Each call builds its own SecretKeySpec and Cipher, so calls from several threads share no cipher
 * state.
 */
package com.renralia.zsgy.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the slider captcha: AES/ECB/PKCS5Padding, the key is the captcha's secretKey taken as
 * UTF-8 bytes (16 characters give AES-128), and the cipher text is returned as Base64 without
 * line breaks.
 */
public class AESUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Encrypts content with key. An empty key means the server sent no secretKey, in which case
     * the captcha protocol sends the plain text, so content is returned unchanged. Returns null
     * when the key cannot be used (for example a length other than 16, 24 or 32 bytes).
     */
    public static String encode(String content, String key) {
        // A null content gives null before the key is even looked at.
        if (content == null) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return content;
        }
        try {
            // The UTF-8 byte count, not the character count, decides the AES size. Sixteen ASCII
            // characters give 16 bytes, but any non-ASCII character takes two or more bytes.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the result on one line, without the line breaks the default flag
            // inserts every 76 characters.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including an invalid key length, is logged and reported as null rather
            // than thrown.
            LogUtil.e("AESUtil", "encode failed: " + e);
            return null;
        }
    }
}
