// Stand-in for uCrop's crop fragment (com.yalantis:ucrop), whose served build is on the pre-AndroidX
// support library: the view that blocks touches while the image loads, and the error result code.
package com.yalantis.ucrop;

import android.view.View;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {
    public static int g = 96;

    public View d;
}
