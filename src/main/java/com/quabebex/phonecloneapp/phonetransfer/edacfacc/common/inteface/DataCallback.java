/*
 * Works like CodedCallback, but a failure arrives as the Throwable itself rather than as a code
 * and message.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.inteface;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;

public interface DataCallback<T> {
    void onSuccess(ApiResponse<T> result);

    void onError(Throwable e);
}
