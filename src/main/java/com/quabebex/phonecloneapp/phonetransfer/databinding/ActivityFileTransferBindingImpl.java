/*
 * Binds the file-transfer screen's view tree. Construction finds every view with an id and the
 * included title bar in one walk, passes the two LinearLayouts and the title-bar binding to the
 * base class, and marks everything dirty. A two-bit dirty mask, guarded by this object's lock,
 * records a title-bar change (0x1) or a requested full refresh (0x2). invalidateAll and the title
 * bar's change callback set bits, and hasPendingBindings reads them along with the title bar's own
 * state. executeBindings clears the mask and flushes the title bar, since this layout binds no
 * variables of its own.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.quabebex.phonecloneapp.phonetransfer.BR;

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 12, the same length as the bindings array mapBindings builds, so every slot
        // index below must stay under 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits directly inside the root (slot 0), and its binding goes to slot 1,
        // which the constructor then casts to the title-bar binding type.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_2"},
            new int[] {1},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_titlebar_2});
        // Maps each view id to its slot. Slot 0 is the root and slot 1 the include, so ids take
        // slots 2 to 11; a new view needs an unused slot and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.constraintlayout_old, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_function_oldright, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_function_old, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_function_discribe, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.constraintlayout_new, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_function_newright, 7);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_function_new, 8);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_function_new_discribe, 9);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_center, 10);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.fl_banner, 11);
    }

    public ActivityFileTransferBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root once and returns a 12-entry array filled according
        // to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFileTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds: slot 6 holds the view with id
        // constraintlayout_new, slot 2 constraintlayout_old and slot 1 the title-bar binding. A
        // cast throws here if the layout uses another view type.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) bindings[1]
            );
        // type checks of the views the binding does not keep
        FrameLayout flBanner = (FrameLayout) bindings[11];
        ImageView ivCenter = (ImageView) bindings[10];
        ImageView ivFunctionNewright = (ImageView) bindings[7];
        ImageView ivFunctionOldright = (ImageView) bindings[3];
        TextView tvFunctionDiscribe = (TextView) bindings[5];
        TextView tvFunctionNew = (TextView) bindings[8];
        TextView tvFunctionNewDiscribe = (TextView) bindings[9];
        TextView tvFunctionOld = (TextView) bindings[4];
        // Registers the title-bar binding as a child so that its change notices reach
        // onFieldChange with local field id 0.
        setContainedBinding(titlebar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above, after mapBindings had used it; the root now
        // stores this binding as its tag so it can be looked up from the view.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting mask is replaced by 0x2 here
        // and the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the full-refresh bit, is set, and any pending title-bar bit is
                // dropped because the title bar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after a title-bar change, means work is pending; a zero
            // mask passes the question on to the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is ignored and true is returned whatever
        // is passed.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so its observers follow the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0, the title bar registered in the constructor, is the only one; any
        // other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding Titlebar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; a change to a single property
        // returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child runs, so a change reported
            // during the pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
