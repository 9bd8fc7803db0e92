/*
 * Holds the four-step connection guide: a LinearLayoutCompat container and the bindings of four
 * included step layouts, all of type LayoutToBeConnectedStepsBinding, so each step's views are
 * reached through layoutStep1 to layoutStep4.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The four-step connection guide: the steps container and its four included steps. */
public abstract class LayoutToBeConnectedBinding extends ViewDataBinding {
    public final LinearLayoutCompat stepsContainer;
    public final LayoutToBeConnectedStepsBinding layoutStep1;
    public final LayoutToBeConnectedStepsBinding layoutStep2;
    public final LayoutToBeConnectedStepsBinding layoutStep3;
    public final LayoutToBeConnectedStepsBinding layoutStep4;

    /**
     * The four step arguments share one type and are positional; passing them out of order
     * compiles but binds each field to the wrong step. Adding a step means adding a field, an
     * argument and a slot.
     */
    public LayoutToBeConnectedBinding(DataBindingComponent component, View root, LinearLayoutCompat stepsContainer,
            LayoutToBeConnectedStepsBinding layoutStep1, LayoutToBeConnectedStepsBinding layoutStep2,
            LayoutToBeConnectedStepsBinding layoutStep3, LayoutToBeConnectedStepsBinding layoutStep4) {
        // Four observed field slots, one for each included step.
        super((Object) component, root, 4);
        this.stepsContainer = stepsContainer;
        this.layoutStep1 = layoutStep1;
        this.layoutStep2 = layoutStep2;
        this.layoutStep3 = layoutStep3;
        this.layoutStep4 = layoutStep4;
    }
}
