/*
 * Passes a DI binding context to the provider method of one of two activities, picked by index.
 */
package com.x.mylibrary.conn.ui.activity;

import com.x.mylibrary.base.BaseActivity;

import kotlin.jvm.functions.Function1;

import org.kodein.di.bindings.NoArgBindingDI;

// DI binding provider; index selects the owning activity.
public final class FileTransportActivityFunction implements Function1 {
   public final int index;
   /**
    * Declared as BaseActivity but cast in invoke: index 0 needs a FileTransportActivity and any
    * other index a FileTransportsFragmentActivity, or a ClassCastException follows.
    */
   public final BaseActivity activity;

   public FileTransportActivityFunction(BaseActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object binding) {
      switch (this.index) {
         case 0:
            return FileTransportActivity.provideServer((FileTransportActivity) this.activity,
                  (NoArgBindingDI) binding);
         default:
            return FileTransportsFragmentActivity.provideTransportServer(
                  (FileTransportsFragmentActivity) this.activity, (NoArgBindingDI) binding);
      }
   }
}
