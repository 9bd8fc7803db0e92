/*
 * Binds the permission request screen. A title-bar include, seven permission-item includes and a
 * next button are found in one walk and handed to the base class. Each included binding is
 * registered as a child. A nine-bit dirty mask, guarded by this object's lock, has one bit per
 * child (0x1 for the title bar, 0x2 to 0x80 for items one to seven) and 0x100 for a full refresh.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all go through the
 * eight children in one fixed order: the title bar first, then the items first to seventh.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.quabebex.phonecloneapp.phonetransfer.BR;

public class ActivityPermissionRequestBindingImpl extends ActivityPermissionRequestBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the array size given to mapBindings: the root at 0, an inner
        // container at 1, the title bar at 2, the items at 3 to 9 and the next button at 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The title bar is included directly in the root (slot 0) and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_2"},
            new int[] {2},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_titlebar_2});
        // The seven items are included in the view at slot 1 and take slots 3 to 9 in turn; the
        // three arrays must be the same length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_permission_item", "layout_permission_item", "layout_permission_item", "layout_permission_item", "layout_permission_item", "layout_permission_item", "layout_permission_item"},
            new int[] {3,4,5,6,7,8,9},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_permission_item,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_permission_item,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_permission_item,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_permission_item,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_permission_item,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_permission_item,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_permission_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the next button is found by its own id; every other slot is filled through the
        // include tables.
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.btn_permission_next, 10);
    }

    public ActivityPermissionRequestBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the slots
        // appear as 5, 3, 4, 8, 7, 2, 6, 9. Reordering them would give includes to the wrong
        // fields.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) bindings[5]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) bindings[3]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) bindings[4]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) bindings[8]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) bindings[7]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) bindings[2]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) bindings[6]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) bindings[9]
            );
        // Each included binding is registered as a child, so a change inside it is reported to
        // this binding's onFieldChange.
        setContainedBinding(thirdPermissionItem);
        setContainedBinding(firstPermissionItem);
        setContainedBinding(secondPermissionItem);
        setContainedBinding(sixthPermissionItem);
        setContainedBinding(fifthPermissionItem);
        setContainedBinding(titlebar);
        setContainedBinding(fourthPermissionItem);
        setContainedBinding(seventhPermissionItem);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        // The tags on slots 0 and 1 were cleared just above, after mapBindings had used them; the
        // root now carries this binding as its tag.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x100 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set; child bits are dropped because every child is invalidated
                // directly below.
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated as well, so the next pass rebinds all eight includes and not
        // only this layout.
        titlebar.invalidateAll();
        firstPermissionItem.invalidateAll();
        secondPermissionItem.invalidateAll();
        thirdPermissionItem.invalidateAll();
        fourthPermissionItem.invalidateAll();
        fifthPermissionItem.invalidateAll();
        sixthPermissionItem.invalidateAll();
        seventhPermissionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, such as 0x8 after the third item reports a change, answers true at once;
            // only a zero mask goes on to ask the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in the fixed order, and the first one with pending work ends the
        // search.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        if (firstPermissionItem.hasPendingBindings()) {
            return true;
        }
        if (secondPermissionItem.hasPendingBindings()) {
            return true;
        }
        if (thirdPermissionItem.hasPendingBindings()) {
            return true;
        }
        if (fourthPermissionItem.hasPendingBindings()) {
            return true;
        }
        if (fifthPermissionItem.hasPendingBindings()) {
            return true;
        }
        if (sixthPermissionItem.hasPendingBindings()) {
            return true;
        }
        if (seventhPermissionItem.hasPendingBindings()) {
            return true;
        }
        // False only when the mask is zero and none of the eight children has pending work.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is ignored and accepted.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All eight children get the same owner, so their observers follow this screen's
        // lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
        firstPermissionItem.setLifecycleOwner(lifecycleOwner);
        secondPermissionItem.setLifecycleOwner(lifecycleOwner);
        thirdPermissionItem.setLifecycleOwner(lifecycleOwner);
        fourthPermissionItem.setLifecycleOwner(lifecycleOwner);
        fifthPermissionItem.setLifecycleOwner(lifecycleOwner);
        sixthPermissionItem.setLifecycleOwner(lifecycleOwner);
        seventhPermissionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 7 match the flag mapping at the end of the class: 0 is the title bar and 1 to 7
        // are the items first to seventh. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) object, fieldId);
            case 1 :
                return onChangeFirstPermissionItem((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) object, fieldId);
            case 2 :
                return onChangeSecondPermissionItem((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) object, fieldId);
            case 3 :
                return onChangeThirdPermissionItem((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) object, fieldId);
            case 4 :
                return onChangeFourthPermissionItem((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) object, fieldId);
            case 5 :
                return onChangeFifthPermissionItem((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) object, fieldId);
            case 6 :
                return onChangeSixthPermissionItem((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) object, fieldId);
            case 7 :
                return onChangeSeventhPermissionItem((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding Titlebar, int fieldId) {
        // A BR._all notice sets the child's bit, and any other field id returns false unhandled;
        // each item handler below repeats this with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstPermissionItem(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding FirstPermissionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to the first item. OR keeps bits already set, so changes
                    // from the first and third items leave the mask at 0xA.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPermissionItem(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding SecondPermissionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdPermissionItem(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding ThirdPermissionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthPermissionItem(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding FourthPermissionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthPermissionItem(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding FifthPermissionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthPermissionItem(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding SixthPermissionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeventhPermissionItem(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding SeventhPermissionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The seventh item's 0x80 is the highest child bit; all child bits together
                    // make 0xFF, just below the refresh bit 0x100.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during their pass
            // sets a fresh bit and another pass follows.
            mDirtyFlags = 0;
        }
        // Children are flushed in the same fixed order as in invalidateAll; this layout binds no
        // expressions of its own.
        executeBindingsOn(titlebar);
        executeBindingsOn(firstPermissionItem);
        executeBindingsOn(secondPermissionItem);
        executeBindingsOn(thirdPermissionItem);
        executeBindingsOn(fourthPermissionItem);
        executeBindingsOn(fifthPermissionItem);
        executeBindingsOn(sixthPermissionItem);
        executeBindingsOn(seventhPermissionItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): firstPermissionItem
        flag 2 (0x4L): secondPermissionItem
        flag 3 (0x8L): thirdPermissionItem
        flag 4 (0x10L): fourthPermissionItem
        flag 5 (0x20L): fifthPermissionItem
        flag 6 (0x40L): sixthPermissionItem
        flag 7 (0x80L): seventhPermissionItem
        flag 8 (0x100L): null
    flag mapping end*/
}
