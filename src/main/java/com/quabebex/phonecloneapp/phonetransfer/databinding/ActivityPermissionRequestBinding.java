/*
 * Gives the permission request screen one binding per permission row plus the shared title bar.
 * Each row's icon, texts, allow button and granted mark are reached through its own
 * LayoutPermissionItemBinding, while the next button is a plain AppCompatTextView. All references
 * are final and set once.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Permission screen binding: the title bar, seven included permission rows and the next button. */
public abstract class ActivityPermissionRequestBinding extends ViewDataBinding {
    public final AppCompatTextView btnPermissionNext;
    public final LayoutPermissionItemBinding thirdPermissionItem;
    public final LayoutPermissionItemBinding firstPermissionItem;
    public final LayoutPermissionItemBinding secondPermissionItem;
    public final LayoutPermissionItemBinding sixthPermissionItem;
    public final LayoutPermissionItemBinding fifthPermissionItem;
    /**
     * The title bar has the same LayoutTitlebar2Binding type the transfer screen holds, and it
     * counts as one of the eight slots passed to the superclass.
     */
    public final LayoutTitlebar2Binding titlebar;
    public final LayoutPermissionItemBinding fourthPermissionItem;
    public final LayoutPermissionItemBinding seventhPermissionItem;

    /**
     * Fields and arguments run third, first, second, sixth, fifth, titlebar, fourth, seventh
     * rather than in numeric order; seven of them share one type, so a mix-up compiles and binds
     * the wrong row.
     */
    public ActivityPermissionRequestBinding(DataBindingComponent component, View root,
            AppCompatTextView btnPermissionNext, LayoutPermissionItemBinding thirdPermissionItem,
            LayoutPermissionItemBinding firstPermissionItem, LayoutPermissionItemBinding secondPermissionItem,
            LayoutPermissionItemBinding sixthPermissionItem, LayoutPermissionItemBinding fifthPermissionItem,
            LayoutTitlebar2Binding titlebar, LayoutPermissionItemBinding fourthPermissionItem,
            LayoutPermissionItemBinding seventhPermissionItem) {
        // Eight observed field slots, one for each included binding.
        super((Object) component, root, 8);
        this.btnPermissionNext = btnPermissionNext;
        this.thirdPermissionItem = thirdPermissionItem;
        this.firstPermissionItem = firstPermissionItem;
        this.secondPermissionItem = secondPermissionItem;
        this.sixthPermissionItem = sixthPermissionItem;
        this.fifthPermissionItem = fifthPermissionItem;
        this.titlebar = titlebar;
        this.fourthPermissionItem = fourthPermissionItem;
        this.seventhPermissionItem = seventhPermissionItem;
    }
}
