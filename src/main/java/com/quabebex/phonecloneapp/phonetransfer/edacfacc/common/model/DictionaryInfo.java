/*
 * Carries one named dictionary for a language: a list of TextEntry items under the JSON key "dics"
 * plus the language and name strings, mapped by Gson's @SerializedName. getDics hands back the
 * stored list itself, so a caller that changes it changes this object.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DictionaryInfo implements Serializable{
    @SerializedName("dics")
    private List<TextEntry> dics;
    @SerializedName("language")
    private String language;
    @SerializedName("name")
    private String name;

    public List<TextEntry> getDics() {
        return this.dics;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getName() {
        return this.name;
    }

    public void setDics(List<TextEntry> dics) {
        this.dics = dics;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }
}
