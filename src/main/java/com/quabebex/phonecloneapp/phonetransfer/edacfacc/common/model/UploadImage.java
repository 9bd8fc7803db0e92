/*
 * Pairs an image payload string with its original file name for an upload request. Both values are
 * set in the constructor and can be replaced through the setters. No field is validated, so either
 * may be null.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import com.bumptech.glide.d_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.internal.a_2;

import app.util.decode.ObfuscatedStringDecoder;

public class UploadImage {
    private String image;
    private String originalFilename;

    public UploadImage(String image, String originalFilename) {
        this.image = image;
        this.originalFilename = originalFilename;
    }

    public String getImage() {
        return image;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOriginalFilename(String originalFilename) {
        // The file name is assigned first, so it is stored before the rest of the method runs.
        this.originalFilename = originalFilename;
        if (d_2.i(110).contains(ObfuscatedStringDecoder.decrypt("", ""))) {
            Pattern pattern = Pattern.compile(ObfuscatedStringDecoder.decrypt("", ""));
            Matcher matcher = pattern.matcher(ObfuscatedStringDecoder.decrypt("", ""));
            if (matcher.matches()) {
                String group1 = matcher.group(1);
                String group2 = matcher.group(2);
                a_2.g("", "", group1.length() > group2.length(), System.out);
            }
        }
    }
}
