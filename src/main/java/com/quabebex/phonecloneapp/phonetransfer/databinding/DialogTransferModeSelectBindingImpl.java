/*
 * Concrete binding for the transfer mode dialog. It passes the views given to its constructor
 * straight to the base fields and tracks one dirty bit, which invalidateAll sets and
 * executeBindings clears. sViewsWithIds assigns slots 1 to 13 to the dialog's thirteen view ids.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class DialogTransferModeSelectBindingImpl extends DialogTransferModeSelectBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 13, with slot 0 left for the root view.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.cl_wifi_direct, 4);
        sViewsWithIds.put(R.id.iv_wifi_direct_radio, 5);
        sViewsWithIds.put(R.id.tv_wifi_direct_title, 6);
        sViewsWithIds.put(R.id.tv_wifi_direct_desc, 7);
        sViewsWithIds.put(R.id.cl_hotspot, 8);
        sViewsWithIds.put(R.id.iv_hotspot_radio, 9);
        sViewsWithIds.put(R.id.tv_hotspot_title, 10);
        sViewsWithIds.put(R.id.tv_hotspot_desc, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.tv_ok, 13);
    }

    /**
     * Views arrive ready-made and are forwarded in the same order as the base constructor declares
     * them. Swapping two arguments of the same type, such as the title and description texts,
     * would put a view in the wrong field without any error.
     */
    public DialogTransferModeSelectBindingImpl(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clHotspot, ConstraintLayout clWifiDirect, AppCompatImageView ivClose,
            AppCompatImageView ivHotspotRadio, AppCompatImageView ivWifiDirectRadio, AppCompatTextView tvCancel,
            AppCompatTextView tvHotspotDesc, AppCompatTextView tvHotspotTitle, AppCompatTextView tvOk,
            AppCompatTextView tvSubtitle, AppCompatTextView tvTitle, AppCompatTextView tvWifiDirectDesc,
            AppCompatTextView tvWifiDirectTitle) {
        super(bindingComponent, root, localFieldCount, clHotspot, clWifiDirect, ivClose, ivHotspotRadio,
                ivWifiDirectRadio, tvCancel, tvHotspotDesc, tvHotspotTitle, tvOk, tvSubtitle, tvTitle,
                tvWifiDirectDesc, tvWifiDirectTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used and means a full refresh.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every id.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;
}
