/*
 * Binds a personal-information layout to a PersonalInformationViewModel. The view model's
 * deviceName LiveData fills an EditText, and a one-time pass attaches a text-change listener to
 * that EditText and a click listener to the title text. setViewModel and LiveData changes set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under
 * the object lock and updates only the views the bits call for. Bit 0x1 marks a deviceName change,
 * 0x2 a new view model, and 0x4 the initial full bind, which invalidateAll sets as the
 * constructor's last step.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import com.facebook.share.widget.d_2;

import app.experiment.ObjectHolder;

public class ActivityPersonalInflormationBindingImpl extends ActivityPersonalInflormationBinding   {

    /**
     * Maps layout IDs to slots in the array that mapBindings fills. Slots 3 to 7 are found by ID;
     * slot 0 (root) and slots 1 and 2 have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_back, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_personal_title, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_select_avatar, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.et_dividing_line, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.rv_avatar, 7);
    }
    /**
     * Passed as the last argument of setTextWatcher in executeBindings. That is the slot
     * TextViewBindingAdapter uses to report text-attribute changes from the EditText.
     */
    public final ObjectHolder textWatcher = new ObjectHolder(this, 18);
    /**
     * Set as the title text's click listener during the initial bind. It is built in the
     * constructor with this binding and the number 4.
     */
    public final d_2 mCallback16;

    public ActivityPersonalInflormationBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Uses eight slots: 0 is the root ConstraintLayout, 1 and 2 are the EditText and title
        // text, and 3 to 7 are the views in sViewsWithIds. There are no included layouts, hence
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPersonalInflormationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.editText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback16 = new d_2(this, 4);
        // Must run after every field is assigned, because the rebind it schedules attaches
        // textWatcher and mCallback16 to views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4. executeBindings tests 0x7 for the
                // text, so this one bit still triggers the whole bind, including the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.quabebex.phonecloneapp.phonetransfer.ui.mine.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.quabebex.phonecloneapp.phonetransfer.ui.mine.PersonalInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds bit 0x2, so flags of 0x0 become 0x2. The next pass then re-reads deviceName and
            // re-registers its observer, but skips the 0x4 listener setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers deviceName under with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Field id 0 sets 0x1, and returning true tells the caller to schedule a rebind. Any other
        // field id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        com.quabebex.phonecloneapp.phonetransfer.ui.mine.PersonalInformationViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the text, so a new view model, a deviceName change and
        // the initial bind all reach the EditText.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                // Registers slot 0 even when deviceName is null, so on a view-model swap the
                // observer moves to the new LiveData. A null value drops the old registration.
                updateLiveDataRegistration(0, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.getValue()
                    viewModelDeviceNameGet = viewModelDeviceName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or null LiveData, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelDeviceNameGet);
        }
        // Only the initial bind (0x4) attaches the listeners, so setViewModel and LiveData updates
        // never attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            this.titleText.setOnClickListener(mCallback16);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
