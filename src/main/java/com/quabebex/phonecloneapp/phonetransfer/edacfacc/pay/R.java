package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

public final class R {
   private R() {
   }
}
