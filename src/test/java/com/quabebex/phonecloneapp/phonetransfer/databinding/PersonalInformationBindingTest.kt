/*
 * Checks two-way data binding between the personal-information layout's editText and the view
 * model's deviceName. The model's value appears in the field after executePendingBindings, and
 * text set on the field is written back to the LiveData.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.PersonalInformationViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalInformationBindingTest {

    /** The device name is bound both ways: the model's name shows, and typing writes back to the model. */
    @Test
    fun deviceNameIsBoundBothWays() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val binding = DataBindingUtil.inflate<ActivityPersonalInflormationBinding>(
            activity.layoutInflater, R.layout.activity_personal_inflormation, null, false
        )
        val viewModel = PersonalInformationViewModel()
        viewModel.deviceName.value = "Old phone"
        binding.viewModel = viewModel
        // Bindings observe LiveData only with a lifecycle owner, so without this line the field
        // would not follow model changes.
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        assertEquals("Old phone", binding.editText.text.toString())

        // The assertion follows setText directly, so the write-back to the model is expected to
        // happen synchronously, with no looper idling.
        binding.editText.setText("New phone")

        assertEquals("New phone", viewModel.deviceName.value)
    }
}
