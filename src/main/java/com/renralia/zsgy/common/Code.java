/*
 * Two shared integer codes, kept distinct as 1001 and 1002.
 */
package com.renralia.zsgy.common;

public class Code {
    public static final int TOSET_CODE = 1001;
    public static final int UPDATEPHONE_CODE  = 1002;
}
