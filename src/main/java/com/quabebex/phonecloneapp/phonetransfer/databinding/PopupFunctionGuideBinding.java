/*
 * References the function guide popup's views: file transfer and phone clone each have a
 * LinearLayout entry, a Group and a line view. With no included layouts the binding keeps zero
 * observed slots.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Function guide popup binding: the two function buttons and the guide group of each. */
public abstract class PopupFunctionGuideBinding extends ViewDataBinding {
    public final Group fileTransferGroup;
    public final LinearLayout llyFileTransfer;
    public final LinearLayout llyPhoneClone;
    public final Group phoneCloneGroup;
    public final View vFileTransferLine;
    public final View vPhoneCloneLine;

    /**
     * Arguments do not group by function: the file transfer group comes first, then both entries,
     * then the phone clone group and the two lines. The same-typed pairs can swap without a
     * compile error.
     */
    public PopupFunctionGuideBinding(DataBindingComponent component, View root, Group fileTransferGroup,
            LinearLayout llyFileTransfer, LinearLayout llyPhoneClone, Group phoneCloneGroup, View vFileTransferLine,
            View vPhoneCloneLine) {
        super((Object) component, root, 0);
        this.fileTransferGroup = fileTransferGroup;
        this.llyFileTransfer = llyFileTransfer;
        this.llyPhoneClone = llyPhoneClone;
        this.phoneCloneGroup = phoneCloneGroup;
        this.vFileTransferLine = vFileTransferLine;
        this.vPhoneCloneLine = vPhoneCloneLine;
    }
}
