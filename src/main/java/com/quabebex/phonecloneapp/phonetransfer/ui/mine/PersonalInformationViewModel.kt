/*
 * Holds the screen's state as LiveData, seeded at construction from the stored alias and avatar
 * index in AppConstants. An avatar pick updates the index and its resolved drawable together. save
 * trims the name, rejects a blank one with a toast, and otherwise writes the name and index
 * through encode and signals success.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.simple.overseas.log.onEvent
import com.simple.overseas.utils.encode
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants

class PersonalInformationViewModel : ViewModel() {

    val deviceName = MutableLiveData<String>()

    val selectedAvatarIndex = MutableLiveData<Int>()

    val selectedAvatarResId = MutableLiveData<Int>()

    val avatarList = AvatarUtils.avatarList

    val toastMessage = MutableLiveData<Int>()

    val saveSuccess = MutableLiveData<Boolean>()

    init {
        val index = AppConstants.deviceAvatar
        deviceName.value = AppConstants.deviceAlias
        selectedAvatarIndex.value = index
        // The index and the resource id are set together here and in onAvatarSelected, so the
        // preview image always matches the selection.
        selectedAvatarResId.value = AvatarUtils.getAvatar(index)
    }

    fun onAvatarSelected(position: Int) {
        selectedAvatarIndex.value = position
        selectedAvatarResId.value = AvatarUtils.getAvatar(position)
    }

    fun save() {
        onEvent("click_device_infor_save")
        // Because the name is trimmed before the check, a name of only spaces counts as empty, and
        // the trimmed form is what gets stored.
        val name = deviceName.value?.trim().orEmpty()
        if (name.isEmpty()) {
            toastMessage.value = R.string.personal_input_intercept
            return
        }
        encode("wifi_device_name", name)
        // A null index falls back to 0, the first avatar.
        encode("wifi_device_avatar", selectedAvatarIndex.value?:0)
        saveSuccess.value = true
    }
}
