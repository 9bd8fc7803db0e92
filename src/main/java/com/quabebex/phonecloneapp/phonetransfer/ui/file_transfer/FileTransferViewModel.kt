package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads installed apps and shared-storage documents off the main thread, and toggles isShowLoading
 * around each load.
 */
class FileTransferViewModel : ViewModel() {
    val docBeansLiveData: MutableLiveData<MutableList<MyFileBean>> = MutableLiveData()
    val appBeanLiveData: MutableLiveData<MutableList<MyFileBean>> = MutableLiveData()
    val isShowLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun getApks(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                isShowLoading.postValue(true)
            }

            val myFileBeans: MutableList<MyFileBean> = ArrayList()
            val packageManager = context.packageManager
            val packageInfos = packageManager.getInstalledPackages(0)
            // An empty package list still posts an empty list and clears loading, so observers are
            // not left waiting.
            if (packageInfos.size == 0) {
                appBeanLiveData.postValue(myFileBeans)
                withContext(Dispatchers.Main) {
                    isShowLoading.postValue(false)
                }
                return@launch
            }

            for (packageInfo in packageInfos) {
                val myFileBean = MyFileBean()
                val applicationInfo = packageInfo.applicationInfo
                val filePath = applicationInfo?.sourceDir
                var isSystem = true
                if (applicationInfo != null) {
                    // Keeps user-installed apps and updated system apps; preinstalled system apps
                    // that were never updated are skipped.
                    isSystem =
                        (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 || (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
                } else {
                    // Packages without applicationInfo are still listed, with a null filePath.
                    isSystem = true
                }
                if (isSystem) {
                    // This app's own package is never offered in the list.
                    if ("com.quabebex.phonecloneapp.phonetransfer" != packageInfo.packageName) {
                        myFileBean.packageInfo = packageInfo
                        myFileBean.filePath = filePath
                        myFileBean.fileType = 2
                        myFileBean.isSelect = false
                        myFileBeans.add(myFileBean)
                    }
                }
            }
            appBeanLiveData.postValue(myFileBeans)
            withContext(Dispatchers.Main) {
                isShowLoading.postValue(false)
            }
        }
    }

    /**
     * 获取系统文档
     */
    fun getSystemDocuments(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                isShowLoading.postValue(true)
            }

            val uri = MediaStore.Files.getContentUri("external")
            AppUtils.loadUriAsync(uri, AppUtils.MIME_TYPES, context) { localPath ->
                viewModelScope.launch(Dispatchers.IO) {
                    val myFileBeans: MutableList<MyFileBean> = ArrayList()
                    // A null or empty result still posts an empty list, so loading is always
                    // cleared.
                    if (localPath != null && !localPath.isEmpty()) {
                        for (filePath in localPath) {
                            val myFileBean = MyFileBean()
                            myFileBean.filePath = filePath
                            myFileBean.isSelect = false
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
    }
}
