/*
 * Lets one Function0 class serve several BaseActivity factories, each given the stored activity.
 */
package com.x.mylibrary.base;

import kotlin.jvm.functions.Function0;

// Runs one of several BaseActivity lambda bodies, chosen by index.
public final class BaseActivityFunction implements Function0 {
   public final int index;
   public final BaseActivity activity;

   public BaseActivityFunction(BaseActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Index 0 calls createViewBinding and 1 calls createActivityDi. Every other value, for
      // example 2 or -1, falls to createLoadingDialog.
      switch (this.index) {
         case 0:
            return BaseActivity.createViewBinding(this.activity);
         case 1:
            return BaseActivity.createActivityDi(this.activity);
         default:
            return BaseActivity.createLoadingDialog(this.activity);
      }
   }
}
