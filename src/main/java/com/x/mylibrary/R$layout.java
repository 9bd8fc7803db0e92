/*
 * Holds the layout id that DataBinderMapperImpl uses as its layoutIdMap key; the class cannot be
 * instantiated.
 */
package com.x.mylibrary;

public final class R$layout {
  public static int base_dialog_layout = 2131492929;

  private R$layout() {
  }
}
