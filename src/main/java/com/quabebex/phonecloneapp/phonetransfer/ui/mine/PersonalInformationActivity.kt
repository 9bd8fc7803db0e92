/*
 * Lets the user set a device name and pick an avatar from a four-column grid, while the ViewModel
 * holds the state and performs the save. Avatar taps go from the adapter callback into the
 * ViewModel, whose LiveData fields then drive the preview image, the toasts and closing the
 * screen. The keyboard's Done action triggers the save, and a successful save finishes the
 * activity. The system back press is swallowed, so when initFlag is false a left image is made
 * visible that finishes the screen.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.simple.overseas.log.onEvent
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPersonalInflormationBinding

class PersonalInformationActivity : BaseActivity<ActivityPersonalInflormationBinding>() {
    companion object {

        /**
         * Callers pass initFlag false to reveal the left close image; omitting the argument keeps
         * the default of true, which leaves that image as the layout defines it.
         */
        fun start(context: Context, initFlag: Boolean = true) {
            context.startActivity(
                Intent(context, PersonalInformationActivity::class.java).apply {
                    putExtra("initFlag", initFlag)
                }
            )
        }
    }

    private val viewModel: PersonalInformationViewModel by viewModels()

    /**
     * Read lazily because the intent can only be read once the activity exists; a missing extra
     * also reads as true.
     */
    private val initFlag: Boolean by lazy {
        intent.getBooleanExtra("initFlag", true)
    }

    override fun getLayoutId(): Int = R.layout.activity_personal_inflormation

    private val avatarAdapter: AvatarAdapter by lazy {
        AvatarAdapter(
            viewModel.avatarList,
            ::onAvatarSelected
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        onEvent("show_device_infor")
        binding.viewModel = viewModel

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@PersonalInformationActivity, 4)
            adapter = avatarAdapter
            addItemDecoration(AvatarGridItemDecoration())

            // Posted so the width is changed after the view is attached rather than during
            // initView; for example, 320 dp at density 2.75 gives 880 px.
            post { applyRecyclerWidth(this) }
        }
        // Seeds the highlight from the ViewModel's stored index, falling back to the first avatar
        // if that index is null.
        avatarAdapter.setSelectedIndex(viewModel.selectedAvatarIndex.value ?: 0)

        binding.editText.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.save()
                    true
                } else false
            }
            post { showKeyboard(this) }
        }
        viewModel.deviceName.observe(this) {
            // Focus is dropped once the name reaches 15 characters: a 15-character name clears
            // focus, while a 14-character name does not.
            if (it != null && it.length >= 15) binding.editText.clearFocus()
        }
        viewModel.selectedAvatarResId.observe(this) {
            setAvatarImage(it)
        }
        viewModel.toastMessage.observe(this) {
            showToast(it)
        }
        viewModel.saveSuccess.observe(this) {
            // finishOnSave ignores its argument, so any emission closes the screen; the shown
            // ViewModel only ever sets true.
            finishOnSave(it)
        }
        if (!initFlag){
            binding.imageViewLeft.isVisible = true
            binding.imageViewLeft.setOnClickListener {
                finish()
            }
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is intentionally ignored on this screen.
            }
        })
    }


    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        editText.setSelection(editText.text.length)
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun applyRecyclerWidth(recyclerView: RecyclerView) {
        val dp = 320
        val widthPx = (dp * recyclerView.resources.displayMetrics.density).toInt()

        // The cast throws if the parent supplies layout params that are not margin params.
        val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        params.width = widthPx
        recyclerView.layoutParams = params
    }

    private fun onAvatarSelected(position: Int) {
        viewModel.onAvatarSelected(position)
    }

    private fun setAvatarImage(resId: Int) {
        binding.imageViewRight.setImageResource(resId)
    }

    private fun showToast(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun finishOnSave(saved: Boolean?) {
        finish()
    }
}
