/*
 * Captures the generic type ApiResponse<FeedbackTypeResponse> so Gson can parse the cached
 * feedback type list with its type arguments intact.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common;

import com.google.gson.reflect.TypeToken;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.FeedbackTypeResponse;

public final class BaseTypeListToken extends TypeToken<ApiResponse<FeedbackTypeResponse>> {
}
