/*
 * Dispatches six CloneSelectNoConnectFragment progress refreshes, covering music, contacts, apps,
 * videos, documents and images, through Kotlin's two-argument function type. It requires an
 * Integer first argument and a Long second argument. The order of categories differs from the
 * connected variant, so selector numbers are not interchangeable between the two classes.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import kotlin.jvm.functions.Function2;

public final class CloneSelectNoConnectLongAction implements Function2 {

    public final int selector;
    public final CloneSelectNoConnectFragment fragment;

    public CloneSelectNoConnectLongAction(CloneSelectNoConnectFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing happens before the switch, so a null or mistyped argument throws for every
        // selector. For example, 2 and 4096L are passed on as primitives 2 and 4096.
        int intValue = ((Integer) obj).intValue();
        long longValue = ((Long) obj2).longValue();
        switch (this.selector) {
            case 0:
                return CloneSelectNoConnectFragment.refreshMusicsLambda(this.fragment, intValue, longValue);
            case 1:
                return CloneSelectNoConnectFragment.refreshContactsLambda(this.fragment, intValue, longValue);
            case 2:
                return CloneSelectNoConnectFragment.refreshAppsLambda(this.fragment, intValue, longValue);
            case 3:
                return CloneSelectNoConnectFragment.refreshVideosLambda(this.fragment, intValue, longValue);
            case 4:
                return CloneSelectNoConnectFragment.refreshDocsLambda(this.fragment, intValue, longValue);
            // Selector 5 and any value outside 0 to 4 refresh images.
            default:
                return CloneSelectNoConnectFragment.refreshImagesLambda(this.fragment, intValue, longValue);
        }
    }
}
