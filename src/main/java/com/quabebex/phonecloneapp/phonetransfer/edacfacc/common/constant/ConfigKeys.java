/*
 * Holds two string keys computed once when the class is first loaded. They are not compile-time
 * literals.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.constant;

import app.util.decode.ObfuscatedStringDecoder;

public class ConfigKeys {
    public static final String Feedback_Type_List = ObfuscatedStringDecoder.decrypt("", "");
    public static final String TEXT_CONFIG = ObfuscatedStringDecoder.decrypt("", "");
}
