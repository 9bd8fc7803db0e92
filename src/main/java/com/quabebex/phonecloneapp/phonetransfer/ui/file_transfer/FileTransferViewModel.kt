/*
 * Holds the images, documents, music, videos, installed apps and letter-grouped contacts for a
 * transfer screen, loads them in the background, and totals the byte size of what the user has
 * selected. The loaders fill each category's LiveData and skip the work while a non-empty list is
 * already there; some of them raise isShowLoading around the load. After a bean's select flag
 * changes, the matching clu* method rebuilds that category's selection list and byte count on one
 * shared single-thread dispatcher. It then calls calTotalFile, which merges every selection into
 * selectFileBeanList and posts the summed bytes to totalSizeLiveData. Selected contacts are not
 * sent row by row: the private gettels overload writes them into one generated file, and that file
 * is what gets selected.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.MediaStore
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.data.SortPhoneListBean
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import sort.SortComparator
import transfer.ContactsCallback
import app.transfer.TransferTask
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executors

class FileTransferViewModel : ViewModel() {
    /**
     * Set true by loadApks and loadSystemDocuments when they start, and false once they have
     * posted their list.
     */
    val isShowLoading = MutableLiveData<Boolean>()
    /**
     * Byte total of the current selection in each category. Each clu* method resets and re-sums
     * its own field, and calTotalFile reads all six; the clu* jobs touch them only on
     * cluDispatcher.
     */
    var imgSize = 0L
    var docSize = 0L
    var musicSize = 0L
    var videoSize = 0L
    var appSize = 0L
    var contactSize = 0L


    /**
     * Candidate lists for each category. A loader runs only while the value is null or empty, so a
     * load that posted an empty list is retried on the next call.
     */
    val imgBeansLiveData: MutableLiveData<ArrayList<MyFileBean>> =
        MutableLiveData<ArrayList<MyFileBean>>()
    val docBeansLiveData: MutableLiveData<ArrayList<MyFileBean>> =
        MutableLiveData<ArrayList<MyFileBean>>()

    val musicBeansLiveData: MutableLiveData<ArrayList<MyFileBean>> =
        MutableLiveData<ArrayList<MyFileBean>>()
    val videoBeansLiveData: MutableLiveData<ArrayList<MyFileBean>> =
        MutableLiveData<ArrayList<MyFileBean>>()
    val appBeanLiveData: MutableLiveData<ArrayList<MyFileBean>> =
        MutableLiveData<ArrayList<MyFileBean>>()

    /**
     * Contacts grouped by first pinyin letter: each SortPhoneListBean holds its letter in fpinyin
     * and that letter's ContactInfo rows in mBrandListBeans.
     */
    val contactBeansLiveData: MutableLiveData<ArrayList<SortPhoneListBean>> = MutableLiveData<ArrayList<SortPhoneListBean>>()
    //所有文件
    var selectFileBeanList: ArrayList<MyFileBean> = ArrayList<MyFileBean>()
    //图片
    var selectImgBeanList: ArrayList<MyFileBean> = ArrayList<MyFileBean>()
    //音乐
    var selectMusicBeanList: ArrayList<MyFileBean> = ArrayList<MyFileBean>()
    //app
    var selectApkBeanList: ArrayList<MyFileBean> = ArrayList<MyFileBean>()
   //选中的联系人信息
   var selectContactBeans:ArrayList<MyFileBean> = ArrayList<MyFileBean>()
    //文档
    var selectDocBeanList: ArrayList<MyFileBean> = ArrayList<MyFileBean>()
    //视频
    var selectVideoBeanList: ArrayList<MyFileBean> = ArrayList<MyFileBean>()

    /**
     * Sum of the six size fields as last posted by calTotalFile; it starts at 0.
     */
    var totalSizeLiveData = MutableLiveData<Long>(0L)

    /**
     * Every clu* job runs on this one thread, so no two recounts change the selection lists or
     * size fields at the same time, and calTotalFile sees each category either before or after a
     * recount.
     */
    private val cluDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Shuts down the executor thread behind cluDispatcher.
     */
    override fun onCleared() {
        super.onCleared()
        cluDispatcher.close()
    }

    /**
     * Empties every selection list on the caller's thread, not on cluDispatcher. The size fields
     * and totalSizeLiveData keep their old values until some clu* method runs again.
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
     * 计算总文件大小
     */
    private fun calTotalFile(){
        // The merged list is built in a fixed order: music, video, images, documents, apps, then
        // the contacts file.
        selectFileBeanList.clear()
        selectFileBeanList.addAll(selectMusicBeanList)
        selectFileBeanList.addAll(selectVideoBeanList)
        selectFileBeanList.addAll(selectImgBeanList)
        selectFileBeanList.addAll(selectDocBeanList)
        selectFileBeanList.addAll(selectApkBeanList)
        selectFileBeanList.addAll(selectContactBeans)
        val img = imgSize
        val video = videoSize
        val doc = docSize
        val app = appSize
        val music = musicSize
        val contact = contactSize
        // Example: three selected images of 1,000 bytes each, one 500-byte video and a 200-byte
        // contacts file post 3,700.
        totalSizeLiveData.postValue(img+video+doc+app+music+contact)
    }
    /**
     * Returns a File only for a non-empty path that exists on disk, otherwise null, so a blank or
     * missing path adds zero bytes.
     */
    private fun getFile(filePath: String?): File? {
        if (TextUtils.isEmpty(filePath) == false) {
            val inco: File = File(filePath)
            if (inco.exists()){
                return File(filePath)
            }else{
                return null
            }
        }
        return null
    }
    /**
     * Adds every image bean with select == true to selectImgBeanList, sums the lengths of the
     * files that exist into imgSize, then refreshes the total. A null list gives an empty
     * selection and a size of 0. Any exception is printed and swallowed, and whatever partial
     * counts were reached stay in place.
     */
    fun cluImgSize() {

        viewModelScope.launch (cluDispatcher){
            try {
                selectImgBeanList.clear()
                imgSize = 0L
                var imgBeans = imgBeansLiveData.value
                imgBeans?.let {
                    for (myFileBean in it) {
                        if (myFileBean.select == true) {
                            selectImgBeanList.add(myFileBean)
                            val file = getFile(myFileBean.filePath)
                            file?.let {
                                imgSize += file.length()
                            }
                        }
                    }
                }
                calTotalFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the same recount as cluImgSize for the video list, into selectVideoBeanList and
     * videoSize.
     */
    fun cluVideoSize() {
        viewModelScope.launch (cluDispatcher){
            try {
                selectVideoBeanList.clear()
                videoSize = 0L
                var videoBeans = videoBeansLiveData.value
                videoBeans?.let {
                    for (myFileBean in videoBeans) {
                        if (myFileBean.select == true) {
                            selectVideoBeanList.add(myFileBean)
                            val file = getFile(myFileBean.filePath)
                            file?.let {
                                videoSize += file.length()
                            }
                        }
                    }
                }
                calTotalFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gathers every selected ContactInfo from all the letter groups, writes them all to one file
     * through the private gettels, and counts that file's length as contactSize. With nothing
     * selected no file is produced, so the selection stays empty and contactSize is 0.
     */
    fun cluContacts(context:Context?) {
        viewModelScope.launch (cluDispatcher){
            try {
                selectContactBeans.clear()
                contactSize = 0L
                var allContacts=ArrayList<ContactInfo>()
                var contactBeans = contactBeansLiveData.value

                contactBeans?.let {
                    for (beans in contactBeans) {
                        var mBrandListBeans = beans.mBrandListBeans
                        mBrandListBeans?.let{
                            for (contact in mBrandListBeans) {
                                if (contact.isSelect){
                                    allContacts.add(contact)
                                }
                            }
                        }
                    }
                }
                var nowContext = context

                //创建文件
                //先生成txt文件 并计算txt文件大小
                gettels(nowContext, allContacts) { contactBeans2 ->
                    contactBeans2?.let {
                        selectContactBeans.add(it)
                        val file = getFile(it.filePath)
                        file?.let {
                            contactSize += file.length()
                        }
                    }
                }
                calTotalFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the other recounts, a selected music bean joins selectMusicBeanList only when its
     * file exists. A missing file is therefore dropped from the selection as well as from the
     * size.
     */
    fun cluMusicSize() {

        viewModelScope.launch (cluDispatcher){
            try {
                selectMusicBeanList.clear()
                musicSize = 0L
                val musicBeans = musicBeansLiveData.value
                musicBeans?.let {
                    for (myFileBean in musicBeans) {
                        if (myFileBean.select == true) {
                            val file = getFile(myFileBean.filePath)
                            file?.let {
                                musicSize += file.length()
                                selectMusicBeanList.add(myFileBean)
                            }
                        }
                    }
                }
                calTotalFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the same recount as cluImgSize for documents, into selectDocBeanList and docSize.
     */
    fun cluDocSize() {

        viewModelScope.launch (cluDispatcher){
            try {
                selectDocBeanList.clear()
                docSize = 0L
                var docBeans = docBeansLiveData.value
                docBeans?.let {
                    for (myFileBean in docBeans) {
                        if (myFileBean.select == true) {
                            selectDocBeanList.add(myFileBean)
                            val file = getFile(myFileBean.filePath)
                            file?.let {
                                docSize += file.length()
                            }
                        }
                    }
                }
                calTotalFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the same recount as cluImgSize for installed apps. Each bean's path is its APK, so
     * appSize sums APK file sizes.
     */
    fun cluAppSize() {
        viewModelScope.launch (cluDispatcher){
            try {
                selectApkBeanList.clear()
                appSize = 0L
                var apkBeans = appBeanLiveData.value
                apkBeans?.let {
                    for (myFileBean in apkBeans) {
                        if (myFileBean.select == true) {
                            selectApkBeanList.add(myFileBean)
                            val file = getFile(myFileBean.filePath)
                            file?.let {
                                appSize += file.length()
                            }
                        }
                    }
                }
                calTotalFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Starts SystemPhotosLoader on the IO dispatcher unless the image list already has items; a
     * null context does nothing.
     */
    fun getSystemPhotos(context: Context?) {
        context?.let {
            val value: ArrayList<MyFileBean>? = imgBeansLiveData.getValue()
            value?.let{
                if (!value.isEmpty()) {
                    return@getSystemPhotos
                }
            }
            viewModelScope.launch(Dispatchers.IO) {
                SystemPhotosLoader(context, this@FileTransferViewModel).load()
            }
        }
    }

    /**
     * Follows the same once-only guard as getSystemPhotos, for music through SystemMusicsLoader.
     */
    fun getSystemMusics(context: Context?) {
        context?.let {
            val value: ArrayList<MyFileBean>? = musicBeansLiveData.getValue()
            value?.let{
                if (!value.isEmpty()) {
                    return@getSystemMusics
                }
            }
            viewModelScope.launch (Dispatchers.IO){
                SystemMusicsLoader(context, this@FileTransferViewModel).load()
            }
        }
    }
    /**
     * Follows the same guard for documents; loadSystemDocuments handles the loading flag and the
     * posting.
     */
    fun getSystemDocuments(context: Context?) {
        context?.let{
            val value: ArrayList<MyFileBean>? = docBeansLiveData.getValue()
            value?.let{
                if (!value.isEmpty()) {
                    return@getSystemDocuments
                }
            }
            viewModelScope.launch (Dispatchers.IO) {
                loadSystemDocuments(context,this@FileTransferViewModel);
            }
        }

    }
    /**
     * 获取手机里视频文件
     */
    fun getSystemVideos( context: Context?) {
        context?.let {
            val value: ArrayList<MyFileBean>? = videoBeansLiveData.getValue()
            value?.let{
                if (!value.isEmpty()) {
                    return@getSystemVideos
                }
            }
            viewModelScope.launch(Dispatchers.IO) {
                loadSystemVideos(context,this@FileTransferViewModel);

            }
        }
    }
    /**
     * Reads contacts through TransferTask, and in its ContactsCallback turns them into letter
     * groups posted to contactBeansLiveData. Nothing happens when groups already exist or the
     * context is null. Exceptions during setup are printed.
     */
    fun gettels(context: Context?) {
        context?.let {
            val value: ArrayList<SortPhoneListBean>? = contactBeansLiveData.getValue()
            value?.let{
                if (!value.isEmpty()) {
                    return@gettels
                }
            }
            try {
                var mTransferTask = TransferTask(context);
                // 读取到的联系人按拼音排序，并按首字母分组
                mTransferTask.auxiliary = ContactsCallback { _, contactsList ->
                    val contactLiveData = contactBeansLiveData
                    var mdata = ArrayList<ContactInfo>()
                    var indexPrevious = ""
                    for (i in contactsList.indices) {
                        val contactYF = contactsList[i] as ContactInfo

                        var currentName: String
                        // A blank name is replaced by a fixed placeholder, so every contact has
                        // text to convert and sort by.
                        if (TextUtils.isEmpty(contactYF.name)){
                            contactYF.name="未知"
                        }
                        currentName = contactYF.name

                        // 拼音输出格式
                        val format = HanyuPinyinOutputFormat()
                        format.caseType = HanyuPinyinCaseType.UPPERCASE
                        format.toneType = HanyuPinyinToneType.WITHOUT_TONE
                        format.vCharType = HanyuPinyinVCharType.WITH_V
                        var str = ""
                        val array = currentName.trim().toCharArray()
                        try {
                            for (j in array.indices) {
                                // A character in the CJK range U+4E00 to U+9FA5 becomes the first
                                // of its pinyin readings; any other character is kept as it is.
                                // Example: "Bob" stays "Bob" and is uppercased to "BOB" just
                                // below.
                                if (Character.toString(array[j]).matches("[\\u4E00-\\u9FA5]+".toRegex()))
                                {
                                    str += PinyinHelper.toHanyuPinyinStringArray(array[j], format)[0]
                                } else {
                                    str += Character.toString(array[j])
                                }
                            }
                        } catch (badHanyuPinyinOutputFormatCombination: BadHanyuPinyinOutputFormatCombination) {
                        }
                        str = str.uppercase()
                        // The first character picks the group: a letter A to Z is used directly,
                        // and anything else, such as a digit, a symbol or a name that trims to
                        // empty, goes to "#". Example: "Bob" gives "B", and "9 Lives" gives "#".
                        var first = str.take(1)
                        first = first.uppercase(Locale.getDefault())
                        contactYF.pinyin = str
                        if (first.matches("[A-Z]".toRegex())){
                            contactYF.firstPinYin = first
                        }else{
                            contactYF.firstPinYin = "#"
                        }

                        mdata.add(contactYF)
                    }
                    //排序
                    Collections.sort(mdata, SortComparator(6))
                    var listDel = ArrayList<SortPhoneListBean>()
                    for (contactBenn in mdata) {
                        //获取字母
                        val first = contactBenn.firstPinYin.uppercase(Locale.getDefault())
                            //获取汉语拼音首字母
                        if (indexPrevious != first) {
                            var sortLetterBeen = SortPhoneListBean()
                            sortLetterBeen.fpinyin = contactBenn.firstPinYin //字母
                            var mBrandListBeans = ArrayList<ContactInfo>()
                            mBrandListBeans.add(contactBenn)
                            sortLetterBeen.mBrandListBeans = mBrandListBeans
                            listDel.add(sortLetterBeen)
                            indexPrevious = first
                        } else {
                            for (mBrandListBean in listDel) {
                                if (indexPrevious == mBrandListBean.fpinyin) {
                                    mBrandListBean.mBrandListBeans?.add(contactBenn)
                                }
                            }
                        }
                    }
                    // postValue delivers the groups whichever thread TransferTask calls back on.
                    contactLiveData.postValue(listDel)
                }
                mTransferTask.requestContactPermissions();

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    /**
     * Follows the same once-only guard as the other loaders, for installed apps through loadApks.
     */
    fun getApks(context: Context?) {
        context?.let {
            val value: ArrayList<MyFileBean>? = appBeanLiveData.getValue()
            value?.let{
                if (!value.isEmpty()) {
                    return@getApks
                }
            }
            viewModelScope.launch(Dispatchers.IO) {
                loadApks(context,this@FileTransferViewModel);
            }
        }
    }
    /**
     * 根据联系人列表 生成一个txt联系人的txt文件
     * @param context
     * @param mCustomDatas
     * @param result 生成的文件，不存在时为null
     */
    private fun gettels(
        context: Context?,
        mCustomDatas: List<ContactInfo>?,
        result: (MyFileBean?) -> Unit
    ) {
        // Without a context no file is made, and result receives null.
        if (context == null) {
            result(null)
            return
        }
        // From API 28 the path is built from Environment.getExternalStorageDirectory(); lower
        // levels use a fixed sdcard path.
        val f: File =
            if (Build.VERSION.SDK_INT >= 28) {
                File(Environment.getExternalStorageDirectory().absolutePath + "/MySocket/Files/filetransfer_number.txt")
            } else {
                File("sdcard///MySocket/Files/filetransfer_number.txt")
            }
        try {
            // Any earlier file is removed first, so a failed or empty write leaves no file and the
            // finally block reports null.
            if (f.exists()) {
                f.delete()
            }
            // A null or empty contact list is sent through the catch by this throw, and ends the
            // same way as a failed write: no file.
            if (mCustomDatas == null || mCustomDatas.size == 0) throw NullPointerException() //抛出异常
            // The file content is the Gson JSON array of the ContactInfo objects, even though the
            // file name ends in .txt.
            val s = Gson().toJson(mCustomDatas)
            val parentFile = f.parentFile
            parentFile?.mkdirs()
            try {
                // A failed createNewFile is only printed; FileWriter below creates the file itself
                // when it is missing.
                f.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // use closes the writer even when write throws.
            BufferedWriter(FileWriter(f)).use { bfw ->
                bfw.write(s)
            }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            f.delete()
        } finally {
            // After success or failure alike, result is decided only by whether the file exists
            // now. An existing file is wrapped as a selected MyFileBean with fileType 5.
            if (!f.exists()) {
                result(null)
            } else {
                val selectFiles = MyFileBean()
                selectFiles.filePath = f.path
                selectFiles.select = true
                selectFiles.fileType = 5
                result(selectFiles)
            }
        }
    }
}

/**
 * Installed apps: posts them to appBeanLiveData, with isShowLoading raised around the load.
 */
suspend fun FileTransferViewModel.loadApks(context: Context, viewModel: FileTransferViewModel) {
    // Raises the loading flag before the package scan.
    withContext(Dispatchers.Main) {
        isShowLoading.postValue(true)
    }

    val myFileBeans = ArrayList<MyFileBean>()
    val packageManager = context.packageManager
    // Flags 0 asks for basic PackageInfo only, with no extra sections.
    val packageInfos = packageManager.getInstalledPackages(0)
    // An empty list is still posted and the flag cleared, so observers get a value and the loading
    // state ends.
    if (packageInfos.size == 0) {
        appBeanLiveData.postValue(myFileBeans)
        withContext(Dispatchers.Main) {
            isShowLoading.postValue(false)
        }
        return
    }

    for (packageInfo in packageInfos) {
        val myFileBean = MyFileBean()
        val applicationInfo = packageInfo.applicationInfo
        val filePath = applicationInfo?.sourceDir
        var isSystem = true
        if (applicationInfo != null) {
            // Keeps packages without FLAG_SYSTEM, and system packages that carry
            // FLAG_UPDATED_SYSTEM_APP. A package with no applicationInfo is also kept, with a null
            // filePath.
            isSystem =
                (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 || (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
        } else {
            isSystem = true
        }
        if (isSystem) {
            // This app's own package is left out of the list.
            if ("com.quabebex.phonecloneapp.phonetransfer" != packageInfo.packageName) {
                myFileBean.packageInfo = packageInfo
                // filePath is the APK's sourceDir, which cluAppSize later measures; each entry
                // starts unselected with fileType 2.
                myFileBean.filePath = filePath
                myFileBean.fileType = 2
                myFileBean.select = false
                myFileBeans.add(myFileBean)
            }
        }
    }
    appBeanLiveData.postValue(myFileBeans)
    withContext(Dispatchers.Main) {
        isShowLoading.postValue(false)
    }
}

/**
 * 获取系统文档
 */
suspend fun FileTransferViewModel.loadSystemDocuments(context: Context, viewModel: FileTransferViewModel) {
    withContext(Dispatchers.Main) {
        isShowLoading.postValue(true)
    }

    // Queries the external MediaStore Files collection, filtered by AppUtils.MIME_TYPES; the
    // matching paths arrive in the callback.
    val uri = MediaStore.Files.getContentUri("external")
    AppUtils.loadUriAsync(uri, AppUtils.MIME_TYPES, context) { localPath ->
        viewModelScope.launch(Dispatchers.IO) {
            val myFileBeans = ArrayList<MyFileBean>()
            // A null or empty result posts an empty list, which lets getSystemDocuments load again
            // on its next call.
            if (localPath != null && !localPath.isEmpty()) {
                for (filePath in localPath) {
                    val myFileBean = MyFileBean()
                    myFileBean.filePath = filePath
                    myFileBean.select = false
                    myFileBean.fileType = 3
                    myFileBeans.add(myFileBean)
                }
            }
            docBeansLiveData.postValue(myFileBeans)
            withContext(Dispatchers.Main) {
                isShowLoading.postValue(false)
            }
        }
    }
}
