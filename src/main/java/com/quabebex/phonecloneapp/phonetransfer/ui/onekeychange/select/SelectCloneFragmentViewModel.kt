/*
 * Tracks how many items are selected in the clone-source lists and keeps each list's select flags
 * and rows in step with that count. The select-all methods set the flag on every item of a
 * picture, local-file or APK adapter, then post the count. changeItemState toggles one item and
 * recounts through getSelectCount. Every count goes out through selectItemCountLiveData via
 * postValue, so observers receive it later on the main thread.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quabebex.phonecloneapp.phonetransfer.ui.apkbackup.ApkListAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectLocalFileListListAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectPictureListAdapter

/**
 * 选择clone的VM
 */
class SelectCloneFragmentViewModel : ViewModel() {


    //选择列表所选择的数量
    val selectItemCountLiveData=MutableLiveData<Int>()



    //转换选择状态
    fun imgSelectAll(adapter: SelectPictureListAdapter? ,isSelectAll: Boolean) {
        // A null adapter gives 0 here, so nothing is posted or refreshed. For example, 5 rows with
        // isSelectAll true post 5, and with false post 0.
        val count = adapter?.itemCount ?: 0
        if(count>0){
            val selectCount=if(isSelectAll){
                adapter?.data?.forEach { it.select=true }
                count
            }else{
                adapter?.data?.forEach { it.select=false }
                0
            }
            selectItemCountLiveData.postValue(selectCount)
            // The adapter is notified only after the flags are set, so the rebound rows show the
            // new state.
            adapter?.notifyItemRangeChanged(0, count)
        }
    }

    //改变list item选择状态
    fun changeItemState(adapter: SelectPictureListAdapter?, position: Int) {
        // position must be a valid index into data, or get throws.
        val bean = adapter?.data?.get(position)
        bean?.apply {
            // Comparing with != true treats null as unselected, so both null and false become
            // true, and true becomes false.
            select = (select != true)
            adapter?.notifyItemChanged(position)
        }
        //统计选择的item数量
        getSelectCount(adapter?.data)
    }

    //转换选择状态
    fun docSelectAll(adapter: SelectLocalFileListListAdapter? ,isSelectAll: Boolean) {
        val count = adapter?.itemCount ?: 0
        if(count>0){
            val selectCount=if(isSelectAll){
                adapter?.data?.forEach { it.select=true }
                count
            }else{
                adapter?.data?.forEach { it.select=false }
                0
            }
            selectItemCountLiveData.postValue(selectCount)
            adapter?.notifyItemRangeChanged(0, count)
        }
    }

    //改变list item选择状态
    fun changeItemState(adapter: SelectLocalFileListListAdapter?, position: Int) {
        val bean = adapter?.data?.get(position)
        bean?.apply {
            select = (select != true)
            adapter?.notifyItemChanged(position)
        }
        //统计选择的item数量
        getSelectCount(adapter?.data)
    }

    //转换选择状态
    fun apkSelectAll(apkListAdapter: ApkListAdapter? ,isSelectAll: Boolean) {
        val count = apkListAdapter?.itemCount ?: 0
        if(count>0){
            val selectCount=if(isSelectAll){
                apkListAdapter?.data?.forEach { it.select=true }
                count
            }else{
                apkListAdapter?.data?.forEach { it.select=false }
                0
            }
            selectItemCountLiveData.postValue(selectCount)
            apkListAdapter?.notifyItemRangeChanged(0, count)
        }
    }


    //获取已选择的数量
    fun getSelectCount(myFileBeans: List<MyFileBean>?) {
        var selectCount = 0
        myFileBeans?.forEach {
            // Only a true flag counts; false and null are skipped.
            if (it.select == true) {
                selectCount++
            }
        }
        // A null list still posts 0, which resets observers.
        selectItemCountLiveData.postValue(selectCount)
    }
}
