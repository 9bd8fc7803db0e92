package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import app.util.decode.ObfuscatedStringDecoder;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = ObfuscatedStringDecoder.decryptWithTiming("","");
    public static final String BUILD_TYPE = ObfuscatedStringDecoder.decryptWithTiming("","");

    public static final String PAY_SDK_VERSION = ObfuscatedStringDecoder.decryptWithTiming("","");
}
