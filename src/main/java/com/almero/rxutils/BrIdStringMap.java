/*
 * Shares one table from binding variable ids to their names, in which id 0 maps to "_all".
 */
package com.almero.rxutils;

import android.util.SparseArray;

public abstract class BrIdStringMap {
  public static final SparseArray<String> brIdStrings = new SparseArray<String>(1);
  static {
        brIdStrings.put(0, "_all");
  }

}
