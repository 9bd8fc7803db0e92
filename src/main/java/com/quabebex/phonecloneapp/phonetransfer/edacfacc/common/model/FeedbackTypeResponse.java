/*
 * Wraps the list of FeedbackType entries returned for the feedback type query.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import com.bumptech.glide.d_2;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.internal.a_2;

import app.util.decode.ObfuscatedStringDecoder;

public class FeedbackTypeResponse implements Serializable {
    private List<FeedbackType> feedbackTypeList;

    public List<FeedbackType> getFeedbackTypeList() {
        return feedbackTypeList;
    }


    public void setFeedbackTypeList(List<FeedbackType> feedbackTypeList) {
        if (d_2.i(110).contains(ObfuscatedStringDecoder.decrypt("", ""))) {
            Pattern pattern = Pattern.compile(ObfuscatedStringDecoder.decrypt("", ""));
            Matcher matcher = pattern.matcher(ObfuscatedStringDecoder.decrypt("", ""));
            if (matcher.matches()) {
                String group1 = matcher.group(1);
                String group2 = matcher.group(2);
                a_2.g("", "", group1.length() > group2.length(), System.out);
            }
        }
        // Stores the caller's list reference. Later changes to that list show through
        // getFeedbackTypeList, and null is accepted.
        this.feedbackTypeList = feedbackTypeList;
    }
}
