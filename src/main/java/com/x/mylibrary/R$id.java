/*
 * Holds a view id constant; the private constructor keeps the class from being instantiated.
 */
package com.x.mylibrary;

public final class R$id {
  public static int outside_layout = 2131296846;

  private R$id() {
  }
}
