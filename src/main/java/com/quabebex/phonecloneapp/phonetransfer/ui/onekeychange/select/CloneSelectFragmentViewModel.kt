/*
 * This ViewModel keeps, for each category (apps, images, videos, music, documents, contacts), the
 * items the user selected and their total bytes for a clone-and-send screen. Each clu/cul method
 * runs on the IO dispatcher under one shared Mutex and rebuilds one category's list and size from
 * beans whose select flag is true. calTotalFile then merges every category into selectFileBeanList
 * and posts the summed bytes to totalSizeLiveData, and the caller's callback runs on Main.
 * sendFiles takes the same lock before copying the merged list into App.selectFileBeans.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo
import com.quabebex.phonecloneapp.phonetransfer.ui.data.CloneFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CloneSelectFragmentViewModel : ViewModel() {

    /**
     * Byte totals per category. Each one is reset and recomputed only by its own calculation
     * method while the mutex is held, and calTotalFile adds all six together.
     */
    var appSize: Long = 0
    var musicSize: Long = 0
    var videoSize: Long = 0
    var imgSize: Long = 0
    var docSize: Long = 0
    var contactSize: Long = 0
    /**
     * Merged selection of every category. calTotalFile rebuilds it from scratch, and sendFiles
     * copies it into App.selectFileBeans.
     */
    var selectFileBeanList = arrayListOf<MyFileBean>()
    var selectImgBeanList = arrayListOf<MyFileBean>()
    var selectVideoBeanList = arrayListOf<MyFileBean>()
    var selectApkBeanList = arrayListOf<MyFileBean>()
    var selectMusicBeanList = arrayListOf<MyFileBean>()
    var selectDocBeanList = arrayListOf<MyFileBean>()
    var selectContactBeans = arrayListOf<MyFileBean>()
    /**
     * Nothing in this class assigns it. sendFiles publishes the selection only when it is true and
     * reports its value to the callback.
     */
    var connctSuc: Boolean = false
    /**
     * Starts at 0. It is updated with postValue because calTotalFile runs on an IO thread.
     */
    var totalSizeLiveData = MutableLiveData<Long>(0)
    /**
     * Serializes the calculation methods and sendFiles, so one category's clear-and-refill never
     * interleaves with another's merge or with the copy into App.
     */
    private val mutex = Mutex()
    /**
     * Called only with the mutex held. The addAll order fixes the merged order: music, video,
     * images, documents, apps, contacts. Example: imgSize 100 plus videoSize 50 with the rest at 0
     * posts 150.
     */
    private fun calTotalFile() {
        selectFileBeanList.clear()
        selectFileBeanList.addAll(selectMusicBeanList)
        selectFileBeanList.addAll(selectVideoBeanList)
        selectFileBeanList.addAll(selectImgBeanList)
        selectFileBeanList.addAll(selectDocBeanList)
        selectFileBeanList.addAll(selectApkBeanList)
        selectFileBeanList.addAll(selectContactBeans)
        totalSizeLiveData.postValue(imgSize + videoSize + docSize + appSize + musicSize + contactSize)
    }

    /**
     * Returns null for a null or empty path or a file that does not exist. Callers then add no
     * bytes for that bean.
     */
    private fun getFile(absolutePath: String?): File? {
        if (!TextUtils.isEmpty(absolutePath)) {
            val file = File(absolutePath ?: "")
            if (file.exists()) {
                return file
            }
        }
        return null
    }

    /**
     * Returns "" when phonenumber.txt under the external storage MySocket/Files folder is absent
     * or an IO error occurs. Otherwise every line is prefixed with "\n", so the text starts with a
     * newline, which JSON parsing treats as whitespace.
     */
    private fun readFromFile(): String {
        var ret = ""
        try {
            val file =
                File(Environment.getExternalStorageDirectory().absolutePath + "/MySocket/Files" + "/phonenumber.txt")
            if (!file.exists()) {
                return ""
            }
            val inputStream = file.inputStream()
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            bufferedReader.forEachLine {
                stringBuilder.append("\n").append(it)
            }
            ret = stringBuilder.toString()
            inputStream.close()
        } catch (e: FileNotFoundException) {
            e.toString()
        } catch (e: IOException) {
            e.toString()
        }
        return ret
    }

    /**
     * Nothing is stored here. The result is the number of ContactInfo entries parsed from the
     * file, or 0 when the file is empty or missing or Gson throws.
     */
    private fun savePhoneSms(): Int {
        val phoneSmsJsonStr = readFromFile()
        if (!TextUtils.isEmpty(phoneSmsJsonStr)) {
            return try {
                val listType = object : TypeToken<List<ContactInfo?>?>() {}.type
                val phoneList: List<ContactInfo> =
                    Gson().fromJson<List<ContactInfo>>(phoneSmsJsonStr, listType)
                phoneList.size
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
        return 0
    }

    /**
     * Category keys compared with CloneFileBean.name in getCloneSelectList. They equal the name
     * values in that method's JSON template.
     */
    companion object {
        const val FILE = "Files"
        const val APP = "Apps"
        const val IMAGE = "Images"
        const val VIDEO = "Videos"
        const val MUSIC = "Musics"
        const val CONTACT = "Contacts"
    }

    /**
     * Empties every selection list but leaves the size fields and totalSizeLiveData as they were.
     * It runs without taking the mutex.
     */
    fun clearData() {
        try {
            selectImgBeanList.clear()
            selectFileBeanList.clear()
            selectMusicBeanList.clear()
            selectApkBeanList.clear()
            selectContactBeans.clear()
            selectDocBeanList.clear()
            selectVideoBeanList.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the app selection. A bean counts only when select is exactly true, so null counts
     * as unselected. A selected bean whose file is missing still counts but adds 0 bytes. Example:
     * three beans, two selected, one file of 2048 bytes and one missing gives refreshUI(2, 2048).
     */
    fun cluApkSize(
        myFileBeans: ArrayList<MyFileBean>?,
        refreshUI: (selectSize: Int, size: Long) -> Unit
    ) {
        // The catch sits outside the lock. If anything throws, the stack trace is printed and
        // refreshUI is not called.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mutex.withLock {
                selectApkBeanList.clear()
                appSize = 0
                myFileBeans?.forEach {
                    if (it.select == true) {
                        selectApkBeanList.add(it)
                        val file = getFile(it.filePath)
                        if (file != null) {
                            appSize += file.length()
                        }
                    }
                }
                calTotalFile()
                // The callback runs on Main while the mutex is still held, so the next queued
                // calculation or sendFiles waits until the UI callback returns.
                withContext(Dispatchers.Main) {
                    refreshUI(selectApkBeanList.size, appSize)
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Same steps as cluApkSize, applied to documents, docSize and selectDocBeanList.
     */
    fun cluDocSize(
        myFileBeans: ArrayList<MyFileBean>?,
        refreshUI: (selectSize: Int, size: Long) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mutex.withLock {
                selectDocBeanList.clear()
                docSize = 0
                myFileBeans?.forEach {
                    if (it.select == true) {
                        selectDocBeanList.add(it)
                        val file = getFile(it.filePath)
                        if (file != null) {
                            docSize += file.length()
                        }
                    }
                }
                calTotalFile()
                withContext(Dispatchers.Main) {
                    refreshUI(selectDocBeanList.size, docSize)
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same steps as cluApkSize, applied to images, imgSize and selectImgBeanList.
     */
    fun cluImgSize(
        myFileBeans: ArrayList<MyFileBean>?,
        function: (selectSize: Int, size: Long) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mutex.withLock {
                selectImgBeanList.clear()
                imgSize = 0
                myFileBeans?.forEach {
                    if (it.select == true) {
                        selectImgBeanList.add(it)
                        val file = getFile(it.filePath)
                        if (file != null) {
                            imgSize += file.length()
                        }
                    }
                }
                calTotalFile()
                withContext(Dispatchers.Main) {
                    function(selectImgBeanList.size, imgSize)
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the other categories, a selected bean is added only when its file exists. Example:
     * two selected beans with one missing file gives function(1, size of the existing file).
     */
    fun cluMusicSize(
        myFileBeans: ArrayList<MyFileBean>?,
        function: (selectSize: Int, size: Long) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mutex.withLock {
                selectMusicBeanList.clear()
                musicSize = 0
                myFileBeans?.forEach {
                    if (it.select == true) {
                        val file = getFile(it.filePath)
                        if (file != null) {
                            musicSize += file.length()
                            selectMusicBeanList.add(it)
                        }
                    }
                }
                calTotalFile()
                withContext(Dispatchers.Main) {
                    function(selectMusicBeanList.size, musicSize)
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same steps as cluApkSize, applied to videos, videoSize and selectVideoBeanList.
     */
    fun cluVideoSize(
        myFileBeans: ArrayList<MyFileBean>?,
        function: (selectSize: Int, size: Long) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mutex.withLock {
                selectVideoBeanList.clear()
                videoSize = 0
                myFileBeans?.forEach {
                    if (it.select == true) {
                        selectVideoBeanList.add(it)
                        val file = getFile(it.filePath)
                        if (file != null) {
                            videoSize += file.length()
                        }
                    }
                }
                calTotalFile()
                withContext(Dispatchers.Main) {
                    function(selectVideoBeanList.size, videoSize)
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the first bean is examined. The reported count is the number of contacts parsed from
     * phonenumber.txt, not the number of beans. contactSize is the length of that first bean's
     * file. An empty list makes get(0) throw, which the catch prints without calling function.
     */
    fun culContactSize(
        myFileBeans: ArrayList<MyFileBean>?,
        function: (selectSize: Int, size: Long) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mutex.withLock {
                selectContactBeans.clear()
                contactSize = 0
                var selectSize = 0
                // When the bean is unselected or its file is missing, selectSize stays 0 and
                // contactSize stays 0.
                myFileBeans?.get(0)?.let {
                    if (it.select == true) {
                        val file = getFile(it.filePath)
                        if (file != null) {
                            selectSize = savePhoneSms()
                            contactSize += file.length()
                            selectContactBeans.add(it)
                        }
                    }
                }
                calTotalFile()
                withContext(Dispatchers.Main) {
                    function(selectSize, contactSize)
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns an empty list for a null context. Otherwise it builds the six category rows from the
     * embedded template. The name values in the template are unquoted, and this relies on Gson's
     * fromJson(String) reading leniently.
     */
    fun getCloneSelectList(context: Context?): ArrayList<CloneFileBean> {
        if (context == null) return arrayListOf()
        val strType = object : TypeToken<List<CloneFileBean?>?>() {}.type
        val cloneJson =
            "[{\"icon\": \"ic_app_chose\",\"name\": Apps,\"desc\": \"0 items  0B\",\"status\": false}, {\"icon\": \"ic_img_chose\",\"name\": Images,\"desc\": \"0 items  0B\",\"status\": false}, {\"icon\": \"ic_video_chose\",\"name\": Videos,\"desc\": \"0 items  0B\",\"status\": false}, {\"icon\": \"ic_music\",\"name\": Musics,\"desc\": \"0 items  0B\",\"status\": false}, {\"icon\": \"ic_file\",\"name\": Files,\"desc\": \"0 items  0B\",\"status\": false}, {\"icon\": \"ic_message_chose\",\"name\": Contacts,\"desc\": \"0 items  0B\",\"status\": false}]"
        val cloneFileBeans: ArrayList<CloneFileBean> =
            Gson().fromJson(cloneJson, strType)

        // Sets displayName only for names matching a companion key. The template's desc is
        // replaced with a localized version, built as 0, the item string resource, then 0B.
        cloneFileBeans.forEach {
            when (it.name) {
                APP -> {
                    it.displayName = context.getString(R.string.history_detail_tv_app2)
                }

                IMAGE -> {
                    it.displayName = context.getString(R.string.history_ditail_tv_img2)
                }

                VIDEO -> {
                    it.displayName = context.getString(R.string.history_detail_tv_video2)
                }

                MUSIC -> {
                    it.displayName = context.getString(R.string.history_detail_tv_music2)
                }

                FILE -> {
                    it.displayName = context.getString(R.string.history_detail_tv_file2)
                }

                CONTACT -> {
                    it.displayName = context.getString(R.string.history_detail_tv_tel)
                }
            }
            it.desc = "0 ${context.getString(R.string.item)} 0B"
        }
        return cloneFileBeans
    }

    /**
     * With a null context, callback(false) runs at once on the calling thread and nothing is
     * copied. Otherwise the mutex ensures a calculation holding the lock finishes before the
     * merged list is read.
     */
    fun sendFiles(
        context: Context?,
        callback: (sendSuc: Boolean) -> Unit
    ) {
        if (context == null) {
            callback(false)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
            withContext(Dispatchers.Main) {
                if (connctSuc) {
                    // The shared App list is locked while it is cleared and refilled, so other
                    // code synchronizing on the same object never sees it half copied. When
                    // connctSuc is false, the App list is left unchanged.
                    synchronized(App.selectFileBeans) {
                        App.selectFileBeans.clear()
                        App.selectFileBeans.addAll(selectFileBeanList)
                    }
                }
                callback(connctSuc)
            }
            }
        }
    }
}
