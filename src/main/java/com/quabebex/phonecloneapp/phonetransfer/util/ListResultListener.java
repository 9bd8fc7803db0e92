/*
 * Single-method callback receiving a string list, as passed to AppUtils.loadUriAsync.
 */
package com.quabebex.phonecloneapp.phonetransfer.util;

import java.util.List;

public interface ListResultListener {
    void onResult(List<String> list);
}
