/*
 * Carries one contact's details as mutable string fields plus a selection flag, read and written
 * through plain getters and setters that store whatever they are given, null included.
 */
package com.quabebex.phonecloneapp.phonetransfer.data;

public class ContactInfo {
    private String date;
    private String email;
    private String firstPinYin;
    private String im;
    private String name;
    private String phone;
    private String photo;
    private String pinyin;
    /**
     * Starts false like any unset boolean field, while every String field starts null until its
     * setter runs.
     */
    private boolean select;
    private String status;

    public String getDate() {
        return this.date;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstPinYin() {
        return this.firstPinYin;
    }

    public String getIm() {
        return this.im;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public String getStatus() {
        return this.status;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Builds the text in the order name, phone, email, photo, status, im, date, each value
        // wrapped in single quotes; firstPinYin, pinyin and select are left out, so two contacts
        // differing only in those print the same.
        StringBuilder sb = new StringBuilder();
        sb.append("ContactInfo{name='");
        // A null field appends the four letters null, giving for example name='null', and a quote
        // inside a value is not escaped.
        sb.append(this.name);
        sb.append('\'');
        sb.append(", phone='");
        sb.append(this.phone);
        sb.append('\'');
        sb.append(", email='");
        sb.append(this.email);
        sb.append('\'');
        sb.append(", photo='");
        sb.append(this.photo);
        sb.append('\'');
        sb.append(", status='");
        sb.append(this.status);
        sb.append('\'');
        sb.append(", im='");
        sb.append(this.im);
        sb.append('\'');
        sb.append(", date='");
        sb.append(this.date);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
