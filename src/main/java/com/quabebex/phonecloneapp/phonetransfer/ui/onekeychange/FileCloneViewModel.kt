/*
 * Loads the six kinds of items a user can pick for transfer into LiveData lists of MyFileBean:
 * contacts, installed apps, images, music, videos and documents. Every item starts out selected.
 * getData shows the loading state and starts all six loaders. Each loader works on the IO
 * dispatcher, sets its own volatile done flag and calls isGetDateFinish. The permission path runs
 * getTelAndAll, then requestPermission, and reaches getData either directly or, after the
 * all-files settings screen, through onActivityResult. The select-all methods flip the select
 * field across one list and post it again.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transfer.TransferTask
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.CloneSelectAndSendActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.PermissionUitl2
import com.quabebex.phonecloneapp.phonetransfer.util.Permissions
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileCloneViewModel : ViewModel() {

    /**
     * Posted true at the start of getData and false by isGetDateFinish; postValue is used because
     * both writes happen off the main thread.
     */
    val isShowLoading2 = MutableLiveData<Boolean>()

    /**
     * Loaders fill these lists with beans whose select is true, and a loader skips its work when
     * its list already holds at least one item, so a repeat getData only refetches lists that are
     * unset or empty.
     */
    val imgBeansLiveData = MutableLiveData<ArrayList<MyFileBean>>()
    var appBeanLiveData = MutableLiveData<ArrayList<MyFileBean>>()
    val videoBeansLiveData = MutableLiveData<ArrayList<MyFileBean>>()
    val docBeansLiveData = MutableLiveData<ArrayList<MyFileBean>>()
    val musicBeansLiveData = MutableLiveData<ArrayList<MyFileBean>>()
    val contactBeansLiveData = MutableLiveData<ArrayList<MyFileBean>>()
    val clickOnBackPressed = MutableLiveData<Boolean>()
    var isContinueTransfer = false
    var localDeviceName = ""
    var otherDeviceName = ""

    // Hides the loading state once every loader has reported back
    fun isGetDateFinish() {
        // Completion order does not matter; if documents finish last, only their call sees all six
        // flags true and posts false. Flags are never reset, and gettels has no already-loaded
        // check, so on a repeat getData its call is what clears the loading state when the other
        // lists are already filled.
        if (isGetTels && isGetApps && isGetImgs && isGetMuiscs && isGetVideos && isGetDocs) {
            isShowLoading2.postValue(false)
        }
    }


    /**
     * Volatile because each flag is written by a loader on an IO thread and read by whichever
     * loader's isGetDateFinish call runs later.
     */
    @Volatile
    private var isGetTels = false
    @Volatile
    var isGetApps = false
    @Volatile
    var isGetImgs = false
    @Volatile
    var isGetVideos = false
    @Volatile
    var isGetMuiscs = false
    @Volatile
    var isGetDocs = false


    /**
     * Sets select on every bean in place and posts the same list instance back so observers
     * redraw; the other five select-all methods follow this pattern for their own list.
     */
    fun apkSelectAll(isSelectAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // If nothing has loaded yet, an empty list is posted, replacing the null value.
            val beans = appBeanLiveData.value ?: ArrayList()
            for (i in beans.indices) {
                beans[i].select = isSelectAll
            }
            appBeanLiveData.postValue(beans)
        }
    }

    fun contactSelectAll(isSelectAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val beans = contactBeansLiveData.value ?: ArrayList()
            for (i in beans.indices) {
                beans[i].select = isSelectAll
            }
            contactBeansLiveData.postValue(beans)
        }
    }

    fun fileSelectAll(isSelectAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val beans = docBeansLiveData.value ?: ArrayList()
            for (i in beans.indices) {
                beans[i].select = isSelectAll
            }
            docBeansLiveData.postValue(beans)
        }
    }

    fun musicSelectAll(isSelectAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val beans = musicBeansLiveData.value ?: ArrayList()
            for (i in beans.indices) {
                beans[i].select = isSelectAll
            }
            musicBeansLiveData.postValue(beans)
        }
    }

    fun imageSelectAll(isSelectAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val beans = imgBeansLiveData.value ?: ArrayList()
            for (i in beans.indices) {
                beans[i].select = isSelectAll
            }
            imgBeansLiveData.postValue(beans)
        }
    }

    fun videoSelectAll(isSelectAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val beans = videoBeansLiveData.value ?: ArrayList()
            for (i in beans.indices) {
                beans[i].select = isSelectAll
            }
            videoBeansLiveData.postValue(beans)
        }
    }

    /**
     * Returns at once when the app list already has entries; otherwise scans installed packages on
     * the IO dispatcher and marks the apps step done.
     */
    fun getApks(context: Context?) {
        if (context == null) return
        val beans = appBeanLiveData.value
        if (beans != null) {
            if (beans.size > 0) {
                return
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val appBeans = ArrayList<MyFileBean>()
            context.also {
                val packageManager = it.packageManager
                // With flags 0 no extra package details are requested; each entry's
                // applicationInfo.sourceDir becomes the bean's file path.
                val installedPackages = packageManager.getInstalledPackages(0)
                // An empty package list still sets the done flag and posts an empty list, so the
                // loading state can clear.
                if (installedPackages.size == 0) {
                    isGetApps = true
                    isGetDateFinish()
                    appBeanLiveData.postValue(appBeans)
                } else {
                    val size = installedPackages.size
                    var i = 0
                    while (i < size) {
                        val bean = MyFileBean()
                        val info = installedPackages[i]
                        val applicationInfo = info.applicationInfo
                        val filePath = applicationInfo?.sourceDir
                        // User apps and updated system apps, excluding this app itself
                        if (applicationInfo != null) {
                            // Keeps apps without FLAG_SYSTEM, and system apps that have an update
                            // installed. For example, a preinstalled app the user has updated
                            // fails the first test but passes the second. A preinstalled app that
                            // was never updated is dropped.
                            if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
                                || applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
                            ) {
                                // The package with this literal name is left out in both branches.
                                if ("com.quabebex.phonecloneapp.phonetransfer" != info.packageName) {
                                    bean.packageInfo = info
                                    bean.filePath = filePath
                                    bean.select = true
                                    appBeans.add(bean)
                                }
                            }
                        } else {
                            // Packages with no applicationInfo skip the system check and are kept
                            // with a null file path.
                            if ("com.quabebex.phonecloneapp.phonetransfer" != info.packageName) {
                                bean.packageInfo = info
                                bean.filePath = filePath
                                bean.select = true
                                appBeans.add(bean)
                            }
                        }
                        i++
                    }
                    isGetApps = true
                    isGetDateFinish()
                    appBeanLiveData.postValue(appBeans)
                }
            }
        }
    }

    /**
     * Only launches the loaders and returns without waiting; completion is reported through the
     * done flags and isGetDateFinish.
     */
    fun getData(context: Context?) {
        isShowLoading2.postValue(true)
        gettels(context)
        getApks(context)
        getSystemPhotos(context)
        getSystemMusics(context)
        getSystemVideos(context)
        getSystemDocuments(context)
    }

    fun getSystemDocuments(context: Context?) {
        if (context == null) return
        val beans = docBeansLiveData.value
        if (beans != null) {
            if (beans.size > 0) {
                return
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Documents query the general external files collection with AppUtils.MIME_TYPES,
            // while the image, music and video loaders query their own media collections with an
            // empty type array.
            val uri = MediaStore.Files.getContentUri("external")
            val mimeTypes = AppUtils.MIME_TYPES
            AppUtils.loadUriAsync(uri, mimeTypes, context) { localPath ->
                viewModelScope.launch(Dispatchers.IO) {
                    val mFileBeans1 = ArrayList<MyFileBean>()
                    // A null or empty path list still sets the done flag and posts an empty list.
                    if (localPath != null) {
                        if (localPath.size > 0) {
                            for (path in localPath) {
                                val bean = MyFileBean()
                                bean.filePath = path
                                bean.select = true
                                mFileBeans1.add(bean)
                            }
                        }
                    }
                    isGetDocs = true
                    isGetDateFinish()
                    docBeansLiveData.postValue(mFileBeans1)
                }
            }
        }
    }

    fun getSystemMusics(context: Context?) {
        if (context == null) return
        val beans = musicBeansLiveData.value
        if (beans != null) {
            if (beans.size > 0) {
                return
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val mimeTypes = arrayOf<String>()
            AppUtils.loadUriAsync(uri, mimeTypes, context) { localPath ->
                viewModelScope.launch(Dispatchers.IO) {
                    val mFileBeans1 = ArrayList<MyFileBean>()
                    if (localPath != null) {
                        if (localPath.size > 0) {
                            for (path in localPath) {
                                val bean = MyFileBean()
                                bean.filePath = path
                                bean.select = true
                                mFileBeans1.add(bean)
                            }
                        }
                    }
                    isGetMuiscs = true
                    isGetDateFinish()
                    musicBeansLiveData.postValue(mFileBeans1)
                }
            }
        }
    }

    fun getSystemPhotos(context: Context?) {
        if (context == null) return
        val beans = imgBeansLiveData.value
        if (beans != null) {
            if (beans.size > 0) {
                return
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val mimeTypes = arrayOf<String>()
            AppUtils.loadUriAsync(uri, mimeTypes, context) { localPath ->
                viewModelScope.launch(Dispatchers.IO) {
                    val mFileBeans1 = ArrayList<MyFileBean>()
                    // Only the photo loader guards bean building; on an exception the beans built
                    // so far are still posted and the done flag is still set.
                    try {
                        if (localPath != null) {
                            if (localPath.size > 0) {
                                for (path in localPath) {
                                    val bean = MyFileBean()
                                    bean.filePath = path
                                    bean.select = true
                                    mFileBeans1.add(bean)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    isGetImgs = true
                    isGetDateFinish()
                    imgBeansLiveData.postValue(mFileBeans1)
                }
            }
        }
    }

    fun getSystemVideos(context: Context?) {
        if (context == null) return
        val beans = videoBeansLiveData.value
        if (beans != null) {
            if (beans.size > 0) {
                return
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val mimeTypes = arrayOf<String>()
            AppUtils.loadUriAsync(uri, mimeTypes, context) { localPath ->
                viewModelScope.launch(Dispatchers.IO) {
                    val mFileBeans1 = ArrayList<MyFileBean>()
                    if (localPath != null) {
                        if (localPath.size > 0) {
                            for (path in localPath) {
                                val bean = MyFileBean()
                                bean.filePath = path
                                bean.select = true
                                mFileBeans1.add(bean)
                            }
                        }
                    }
                    isGetVideos = true
                    isGetDateFinish()
                    videoBeansLiveData.postValue(mFileBeans1)
                }
            }
        }
    }

    /**
     * Storage access is requested only when the contacts request comes back with nothing denied;
     * otherwise getData is never reached from here.
     */
    fun getTelAndAll(activity: CloneSelectAndSendActivity) {
        XXPermissions.with(activity).permission(Permissions.READ_CONTACTS).request { grantedList, deniedList ->
            if (deniedList.isEmpty()) {
                requestPermission(activity)
            }
        }
    }

    private fun requestPermission(activity: CloneSelectAndSendActivity) {
        // From API 30, all-files access is checked. Without it, the settings request is made and
        // loading resumes in onActivityResult. Older versions ask for the read and write storage
        // runtime permissions together.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                PermissionUitl2.requestManageExternalStorage(activity)
            } else {
                getData(activity)
            }
        } else {
            XXPermissions.with(activity).permission(Permissions.WRITE_EXTERNAL_STORAGE)
                .permission(Permissions.READ_EXTERNAL_STORAGE).request { grantedList, deniedList ->
                if (deniedList.isEmpty()) {
                    getData(activity)
                }
            }
        }
    }

    // Contacts are exported to a JSON file on each load, which is then offered as a single item
    fun gettels(context: Context?) {
        if (context == null) return
        viewModelScope.launch(Dispatchers.IO) {
            var dirFile2: File? = null
            // From API 28 the path is built from the external storage root; below that a fixed
            // literal path is used.
            dirFile2 = if (android.os.Build.VERSION.SDK_INT >= 28) {
                File(Environment.getExternalStorageDirectory().absolutePath + "/MySocket/Files/phonenumber.txt")
            } else {
                File("sdcard///MySocket/Files/phonenumber.txt")
            }
            try {
                // Any existing export is deleted first. If it exists and delete fails, no new
                // export is made and the old file is still offered in the finally block.
                if (!dirFile2.exists() || dirFile2.delete()) {
                    val readBytes = TransferTask(context).loadContacts()
                    // An empty contact list is turned into an exception so no file gets written.
                    // For example, a phone with zero contacts ends with no file, and the finally
                    // block posts an empty list.
                    if (readBytes.size==0) {
                        throw NullPointerException()
                    }
                    val string = Gson().toJson(readBytes)
                    // Parent directories are created because the fixed path may not exist on a
                    // fresh device.
                    val dirFile = dirFile2.parentFile
                    if (dirFile != null) {
                        dirFile.mkdirs()
                    }
                    // A createNewFile failure is only logged; FileWriter creates the file itself
                    // when the directory exists.
                    try {
                        dirFile2.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        // use closes the writer even when writing throws. On a failed write the
                        // partial file is deleted before rethrowing, so it is not offered.
                        BufferedWriter(FileWriter(dirFile2)).use { it.write(string) }
                    } catch (e: Exception) {
                        dirFile2.delete()
                        throw e
                    }
                }
            } catch (e: Exception) {
                e.message
                e.printStackTrace()
            } finally {

                // Runs after success and after every caught failure. Whether the file exists
                // decides the result: no file posts an empty list, and an existing file posts a
                // single selected bean pointing at it. Both paths set the contacts done flag
                // first.
                if (!dirFile2!!.exists()) {
                    isGetTels = true
                    isGetDateFinish()
                    contactBeansLiveData.postValue(ArrayList())
                } else {
                    val fileBean = MyFileBean()
                    fileBean.filePath = dirFile2.path
                    fileBean.select = true
                    fileBean.fileType = 5
                    val beans = ArrayList<MyFileBean>()
                    beans.add(fileBean)
                    isGetTels = true
                    isGetDateFinish()
                    contactBeansLiveData.postValue(beans)
                }
            }
        }
    }

    /**
     * Acts only for request code 0 on API 30 and above, and only if all-files access is now
     * granted; in every other case nothing is loaded.
     */
    fun onActivityResult(activity: CloneSelectAndSendActivity, requestCode: Int) {
        if (requestCode == 0) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (Environment.isExternalStorageManager()) {
                    getData(activity)
                }
            }
        }
    }
}
