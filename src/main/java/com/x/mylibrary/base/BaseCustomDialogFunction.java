/*
 * Lets one Function0 class serve two BaseCustomDialog factories, each given the stored context and
 * dialog.
 */
package com.x.mylibrary.base;

import android.content.Context;

import kotlin.jvm.functions.Function0;

// Runs one of several BaseCustomDialog lambda bodies, chosen by index.
public final class BaseCustomDialogFunction implements Function0 {
   public final int index;
   public final Context context;
   public final BaseCustomDialog dialog;

   public BaseCustomDialogFunction(Context context, BaseCustomDialog dialog, int index) {
      this.index = index;
      this.context = context;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      // Index 0 calls createDialog; any other value, such as 1 or 5, calls createDialogBinding.
      switch (this.index) {
         case 0:
            return BaseCustomDialog.createDialog(this.context, this.dialog);
         default:
            return BaseCustomDialog.createDialogBinding(this.context, this.dialog);
      }
   }
}
