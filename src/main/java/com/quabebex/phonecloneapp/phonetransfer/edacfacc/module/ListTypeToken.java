/*
 * A Gson TypeToken subclass that keeps the full generic type ApiResponse<List<DictionaryInfo>> at
 * runtime, so responses can be parsed into typed lists.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.module;

import com.google.gson.reflect.TypeToken;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.DictionaryInfo;

import java.util.List;

public final class ListTypeToken extends TypeToken<ApiResponse<List<DictionaryInfo>>> {
}
