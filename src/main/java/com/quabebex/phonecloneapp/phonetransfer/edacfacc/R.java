package com.quabebex.phonecloneapp.phonetransfer.edacfacc;

/**
 * R class
 */
public final class R {
  private R() {
  }
}
