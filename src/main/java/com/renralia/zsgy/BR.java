/*
 * Integer ids for binding variables, matched by name in the mapper's reverse lookup.
 */
package com.renralia.zsgy;

public class BR {
  public static final int _all = 0;

  public static final int project = 1;
}
