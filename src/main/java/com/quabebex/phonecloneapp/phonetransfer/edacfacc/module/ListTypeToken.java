package com.quabebex.phonecloneapp.phonetransfer.edacfacc.module;

import com.google.gson.reflect.TypeToken;

public final class ListTypeToken extends TypeToken {
}
