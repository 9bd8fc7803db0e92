package com.facebook.share.widget;

import android.view.View;

import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPersonalInflormationBinding;
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.PersonalInformationViewModel;

/**
 * Click callback of a data-binding layout. sourceId names the click expression it runs: 4 is the
 * save button of activity_personal_inflormation (viewModel.save()).
 */
public final class d_2 implements View.OnClickListener {
    public final Object binding;
    public final int sourceId;

    public d_2(Object binding, int sourceId) {
        this.binding = binding;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (sourceId == 4) {
            PersonalInformationViewModel viewModel = ((ActivityPersonalInflormationBinding) binding).mViewModel;
            if (viewModel != null) {
                viewModel.save();
            }
        }
    }
}
