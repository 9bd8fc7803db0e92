/*
 * Shows an avatar item's selection state by swapping the image view's background. setSelected,
 * called directly or through setVariable with id 1, stores the flag, marks bit 0x1 dirty, raises a
 * property-change notice and requests a rebind; invalidateAll marks bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then, if either bit was set, loads a
 * border drawable for a selected item or a transparent one otherwise and sets it as the
 * background.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class ItemAvatarBindingImpl extends ItemAvatarBinding {

    public ItemAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView avatarView) {
        super(bindingComponent, root, avatarView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the binding id of the "selected" variable
        if (1 == variableId) {
            // A null value throws NullPointerException when unboxed, and a value that is not a
            // Boolean throws ClassCastException.
            setSelected((Boolean) variable);
        }
        else {
            // Any other id is reported as not set, leaving it for the caller to handle.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id setVariable accepts for this flag.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock means a change made while the pass runs
            // sets fresh bits that are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is read once into a local so one pass uses a single value even if setSelected
        // runs meanwhile.
        boolean selected = this.selected;
        Drawable avatarViewAndroidDrawableAppCompatResourcesGetDrawableAvatarViewContextSelectedAvatarViewContextJavaLangObjectInt0 = null;
        Context avatarViewContext;

        // Mask 0x3 covers both bits; for example after invalidateAll the flags are 0x2, 0x2 & 0x3
        // = 0x2, so the background is redone from the current selected value.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // Example: setSelected(true) leaves flags 0x1, so this branch loads
            // selector_avatar_border; setSelected(false) takes the else branch and loads
            // bg_transparent.
            if(selected) {
                    avatarViewContext = avatarView.getContext();
                    avatarViewAndroidDrawableAppCompatResourcesGetDrawableAvatarViewContextSelectedAvatarViewContextJavaLangObjectInt0 = AppCompatResources.getDrawable(avatarViewContext, R.drawable.selector_avatar_border);
            }
            else {
                    avatarViewContext = avatarView.getContext();
                    avatarViewAndroidDrawableAppCompatResourcesGetDrawableAvatarViewContextSelectedAvatarViewContextJavaLangObjectInt0 = AppCompatResources.getDrawable(avatarViewContext, R.drawable.bg_transparent);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.avatarView, avatarViewAndroidDrawableAppCompatResourcesGetDrawableAvatarViewContextSelectedAvatarViewContextJavaLangObjectInt0);
        }
    }
    // dirty flags: 0x1 = selected changed, 0x2 = full rebind requested
    public long mDirtyFlags;
}
