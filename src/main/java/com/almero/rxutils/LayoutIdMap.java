/*
 * Shares a table from layout tag strings to layout ids, which getLayoutId reads.
 */
package com.almero.rxutils;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  // 用来添加识别符,和布局对应的id
}
