/*
 * Keeps the selection flags of three kinds of file lists in step with one shared count of selected
 * items. Each select-all method runs on the IO dispatcher and sets every item's flag. It then
 * switches to the main dispatcher to publish the count and redraw the whole range. Each
 * changeItemState overload flips one item, redraws that row and recounts the list, so observers of
 * selectItemCountLiveData get one count whichever list is active.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quabebex.phonecloneapp.phonetransfer.ui.apkbackup.ApkListAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectItemFragmentViewModel: ViewModel() {

    /**
     * Number of selected items, set by the select-all methods and by the recount after a single
     * toggle.
     */
    val selectItemCountLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    fun docSelectAll(adapter: SelectLocalFileListListAdapter?, isSelectAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val itemCount = adapter?.itemCount ?: 0
            // A null or empty adapter ends here, so nothing is posted and the count keeps its last
            // value.
            if (itemCount <= 0) return@launch
            var selectCount: Int
            if (isSelectAll) {
                // The count is taken from the adapter's item count rather than by counting flags,
                // so 12 rows gives 12.
                selectCount = itemCount
                adapter?.data?.apply {
                    forEach {
                        it.select = true
                    }
                }
            } else {
                selectCount = 0
                adapter?.data?.apply {
                    forEach {
                        it.select = false
                    }
                }
            }

            // Row refresh has to happen on the main thread, so both the post and the notify run
            // there, after every flag is set.
            withContext(Dispatchers.Main) {
                selectItemCountLiveData.postValue(selectCount)
                adapter?.notifyItemRangeChanged(0, itemCount)
            }
        }
    }



    /**
     * Same steps as docSelectAll, for the APK list.
     */
    fun apkSelectAll(adapter: ApkListAdapter?, isSelectAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val itemCount = adapter?.itemCount ?: 0
            if (itemCount <= 0) return@launch
            var selectCount: Int
            if (isSelectAll) {
                selectCount = itemCount
                adapter?.data?.apply {
                    forEach {
                        it.select = true
                    }
                }
            } else {
                selectCount = 0
                adapter?.data?.apply {
                    forEach {
                        it.select = false
                    }
                }
            }

            withContext(Dispatchers.Main) {
                selectItemCountLiveData.postValue(selectCount)
                adapter?.notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    /**
     * Same steps as docSelectAll, for the picture list.
     */
    fun imgSelectAll(adapter: SelectPictureListAdapter?, isSelectAll: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val itemCount = adapter?.itemCount ?: 0
            if (itemCount <= 0) return@launch
            var selectCount: Int
            if (isSelectAll) {
                selectCount = itemCount
                adapter?.data?.apply {
                    forEach {
                        it.select = true
                    }
                }
            } else {
                selectCount = 0
                adapter?.data?.apply {
                    forEach {
                        it.select = false
                    }
                }
            }

            withContext(Dispatchers.Main) {
                selectItemCountLiveData.postValue(selectCount)
                adapter?.notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    fun changeItemState(adapter: SelectLocalFileListListAdapter?, position: Int) {
        val item: MyFileBean? = adapter?.data?.get(position)
        item?.run {
            // A null or false flag becomes true and true becomes false, so an unset item is
            // selected on its first tap.
            select = select != true
            adapter?.notifyItemChanged(position)

            // Recounts the whole list instead of adding or subtracting one, so the result matches
            // the flags even after a select-all.
            getSelectCount(adapter?.data)
        }
    }


    fun changeItemState(adapter: ApkListAdapter?, position: Int) {
        val item: MyFileBean? = adapter?.data?.get(position)
        item?.run {
            select = select != true
            adapter?.notifyItemChanged(position)

            getSelectCount(adapter?.data)
        }
    }

    fun changeItemState(adapter: SelectPictureListAdapter?, position: Int) {
        val item: MyFileBean? = adapter?.data?.get(position)
        item?.run {
            select = select != true
            adapter?.notifyItemChanged(position)

            getSelectCount(adapter?.data)
        }
    }

    private fun getSelectCount(myFileBeans: List<MyFileBean>?) {
        // Only flags equal to true count, and a null list gives 0; for example, flags true, null
        // and false give 1.
        val selectCount: Int = myFileBeans?.filter { it.select == true }?.size ?: 0

        selectItemCountLiveData.postValue(selectCount)
    }
}
