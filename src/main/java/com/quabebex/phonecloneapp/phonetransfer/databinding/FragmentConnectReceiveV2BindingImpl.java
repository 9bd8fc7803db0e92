/*
 * Concrete binding that keeps five included layouts in step with the screen: camera permission
 * refused, search loading, search empty, search list and connect success. mDirtyFlags gives each
 * include one bit in that order, 0x1 through 0x10, plus 0x20 for a full invalidation.
 * onFieldChange sets a bit, and hasPendingBindings reads the mask and then asks each include.
 * executeBindings clears the mask and binds the includes. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings all visit the includes in the same order, and the mask is
 * only touched under synchronized(this).
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quabebex.phonecloneapp.phonetransfer.R;

import org.libpag.PAGView;

public class FragmentConnectReceiveV2BindingImpl extends FragmentConnectReceiveV2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: 0 for the root, 1 to 5 for the includes, and 6 to 12 for the views
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three arrays pair up by position, so layout_search_loading goes to slot 2 and
        // layout_connect_success to slot 5. Reordering one array without the others mismatches
        // names, slots and layouts.
        sIncludes.setIncludes(0, 
            new String[] {"layout_camera_permission_refuse", "layout_search_loading", "layout_search_empty", "layout_search_list", "layout_connect_success"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.layout_camera_permission_refuse,
                R.layout.layout_search_loading,
                R.layout.layout_search_empty,
                R.layout.layout_search_list,
                R.layout.layout_connect_success});
        // View slots continue after the includes, from camera_preview_view at 6 to
        // pag_loading_small at 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview_view, 6);
        sViewsWithIds.put(R.id.pag_code_scan, 7);
        sViewsWithIds.put(R.id.tv_scan_tip, 8);
        sViewsWithIds.put(R.id.bottom_card_view, 9);
        sViewsWithIds.put(R.id.tv_searching_title, 10);
        sViewsWithIds.put(R.id.tv_searching_subtitle, 11);
        sViewsWithIds.put(R.id.pag_loading_small, 12);
    }

    public FragmentConnectReceiveV2BindingImpl(Object bindingComponent, View root, int localFieldCount,
            View bottomCardView, FrameLayout cameraPreviewView, ConstraintLayout clConnectReceiveBg,
            LayoutCameraPermissionRefuseBinding layoutCameraPermissionRefuse,
            LayoutConnectSuccessBinding layoutConnectSuccess, LayoutSearchEmptyBinding layoutSearchEmpty,
            LayoutSearchListBinding layoutSearchList, LayoutSearchLoadingBinding layoutSearchLoading,
            PAGView pagCodeScan, PAGView pagLoadingSmall, AppCompatTextView tvScanTip,
            TextView tvSearchingSubtitle, TextView tvSearchingTitle) {
        super(bindingComponent, root, localFieldCount, bottomCardView, cameraPreviewView, clConnectReceiveBg,
                layoutCameraPermissionRefuse, layoutConnectSuccess, layoutSearchEmpty, layoutSearchList,
                layoutSearchLoading, pagCodeScan, pagLoadingSmall, tvScanTip, tvSearchingSubtitle,
                tvSearchingTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which drops any include bits, then invalidates each include
                // directly before requestRebind schedules a pass.
                mDirtyFlags = 0x20L;
        }
        layoutCameraPermissionRefuse.invalidateAll();
        layoutSearchLoading.invalidateAll();
        layoutSearchEmpty.invalidateAll();
        layoutSearchList.invalidateAll();
        layoutConnectSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include that reports work, so later includes are not
        // queried.
        if (layoutCameraPermissionRefuse.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchList.hasPendingBindings()) {
            return true;
        }
        if (layoutConnectSuccess.hasPendingBindings()) {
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every include as well as to this binding, so all of them observe
        // under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCameraPermissionRefuse.setLifecycleOwner(lifecycleOwner);
        layoutSearchLoading.setLifecycleOwner(lifecycleOwner);
        layoutSearchEmpty.setLifecycleOwner(lifecycleOwner);
        layoutSearchList.setLifecycleOwner(lifecycleOwner);
        layoutConnectSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the include order: 0 permission refused, 1 loading, 2 empty, 3
        // list, 4 connect success. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCameraPermissionRefuse((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutCameraPermissionRefuseBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearchLoading((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchLoadingBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSearchEmpty((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchEmptyBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSearchList((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchListBinding) object, fieldId);
            case 4 :
                return onChangeLayoutConnectSuccess((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutConnectSuccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape: fieldId 0 ORs in that include's bit and returns true,
     * and any other id returns false. For example, a loading change (0x2) followed by a list
     * change (0x8) leaves mDirtyFlags at 0xA until executeBindings runs.
     */
    private boolean onChangeLayoutCameraPermissionRefuse(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutCameraPermissionRefuseBinding LayoutCameraPermissionRefuse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchLoading(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchLoadingBinding LayoutSearchLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchEmpty(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchEmptyBinding LayoutSearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchList(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchListBinding LayoutSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutConnectSuccess(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutConnectSuccessBinding LayoutConnectSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is the highest include bit, and 0x20 is kept for invalidateAll.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes bind, so a change raised during their
            // binding sets new bits that outlast this pass.
            mDirtyFlags = 0;
        }
        // Binding Calls
        executeBindingsOn(layoutCameraPermissionRefuse);
        executeBindingsOn(layoutSearchLoading);
        executeBindingsOn(layoutSearchEmpty);
        executeBindingsOn(layoutSearchList);
        executeBindingsOn(layoutConnectSuccess);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutCameraPermissionRefuse
        flag 1 (0x2L): layoutSearchLoading
        flag 2 (0x4L): layoutSearchEmpty
        flag 3 (0x8L): layoutSearchList
        flag 4 (0x10L): layoutConnectSuccess
        flag 5 (0x20L): null
    flag mapping end*/
}
