/*
 * Declares the binding resource ids; `_all`, equal to 0, is the only one.
 */
package com.bravalia.millionlottery;

public class BR {
  public static final int _all = 0;
}
