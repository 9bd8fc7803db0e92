/*
 * Loading this class queries the external storage path; reading DEFAULT_FLAG alone, a compile-time
 * constant, does not load it.
 */
package com.quabebex.phonecloneapp.phonetransfer.util;

import android.os.Environment;

public abstract class StorageConstants {
   public static final int DEFAULT_FLAG = 0;

   static {
      Environment.getExternalStorageDirectory().getAbsolutePath();
   }
}
