/*
 * Connects the tutorial screen's view tree to one binding object that holds a RecyclerView and an
 * included title-bar binding, and keeps that child binding in step with it. The static tables tell
 * mapBindings which slots to fill. The constructor casts those slots into the base fields and then
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding first and then forward to the title bar.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included title bar and 2 is the RecyclerView, so
        // the 3 passed to mapBindings must cover all of them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Tells mapBindings that the view in slot 0 includes layout_titlebar_2, and that its
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_2"},
            new int[] {1},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_titlebar_2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the RecyclerView's id to slot 2, the index the private constructor reads back.
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.rvTutorial, 2);
    }

    public ActivityTutorialBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The slots must be passed in the order the base constructor takes them: list from slot 2
     * first, then title bar from slot 1.
     */
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the title-bar binding as a child, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, while 0x1 is kept for title-bar changes in
                // onChangeTitleBar. Assigning instead of OR-ing drops any earlier bit, which the
                // full refresh already covers.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass rebinds the title bar too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title-bar binding; any other id is not watched and returns
                // false.
                return onChangeTitleBar((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0, a title-bar change leaves 0x1, and
                    // hasPendingBindings stays true until executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    /**
     * All bits are set when the object is built, and the constructor's invalidateAll then narrows
     * them to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
