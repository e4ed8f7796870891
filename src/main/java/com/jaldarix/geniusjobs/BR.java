/*
 * Holds data-binding field ID constants; only _all, with value zero, is defined.
 */
package com.jaldarix.geniusjobs;

public class BR {
  public static final int _all = 0;
}
