package com.quabebex.phonecloneapp.phonetransfer.ui.data

import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo

import java.util.ArrayList

/**
 * Holds a ContactInfo list with one fpinyin string; both start null.
 */
class SortPhoneListBean {
    var mBrandListBeans: ArrayList<ContactInfo>? = null
    var fpinyin: String? = null
}
