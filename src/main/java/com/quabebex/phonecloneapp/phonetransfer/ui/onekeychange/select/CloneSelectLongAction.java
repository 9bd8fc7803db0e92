/*
 * Dispatches six CloneSelectFragment progress refreshes, covering videos, contacts, files, images,
 * music and apps, through Kotlin's two-argument function type. The first argument must be an
 * Integer and the second a Long. The selector fixed at construction picks the category.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import kotlin.jvm.functions.Function2;

public final class CloneSelectLongAction implements Function2 {

    public final int selector;
    public final CloneSelectFragment fragment;

    public CloneSelectLongAction(CloneSelectFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed before the switch, so a null or wrongly typed argument fails
        // for every selector before any refresh runs. For example, arguments 3 and 1048576L reach
        // the chosen method as primitives 3 and 1048576.
        int intValue = ((Integer) obj).intValue();
        long longValue = ((Long) obj2).longValue();
        switch (this.selector) {
            case 0:
                return CloneSelectFragment.refreshVideosProgress(this.fragment, intValue, longValue);
            case 1:
                return CloneSelectFragment.refreshContactsProgress(this.fragment, intValue, longValue);
            case 2:
                return CloneSelectFragment.refreshFilesProgress(this.fragment, intValue, longValue);
            case 3:
                return CloneSelectFragment.refreshImagesProgress(this.fragment, intValue, longValue);
            case 4:
                return CloneSelectFragment.refreshMusicsProgress(this.fragment, intValue, longValue);
            // Selector 5 and any value outside 0 to 4 refresh the apps progress.
            default:
                return CloneSelectFragment.refreshAppsProgress(this.fragment, intValue, longValue);
        }
    }
}
