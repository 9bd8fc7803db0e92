/*
 * Puts off one of seven calls until invoke runs. It holds the two arguments as untyped first and
 * second fields and casts them by id. Ids 0 and 1 call a fragment's dismissLoadingIfAlive with its
 * LoadingDialog2; id 2 and above hand their pair to kotlinx.serialization helpers.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import com.quabebex.phonecloneapp.phonetransfer.util.LoadingDialog2;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class SelectDelayedSupplier implements Function0 {
    public final int classId;
    /**
     * What first and second hold depends on the id, and the constructor checks neither, so a
     * mismatch shows up as ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    public SelectDelayedSupplier(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SelectFragment.dismissLoadingIfAlive((SelectFragment) this.first, (LoadingDialog2) this.second);
            case 1:
                return SelectNoConnectFragment.dismissLoadingIfAlive((SelectNoConnectFragment) this.first, (LoadingDialog2) this.second);
            case 2:
                SealedClassSerializer sealedClassSerializer = (SealedClassSerializer) this.second;
                // Here first is the String and second the serializer. Case 3 reverses that order,
                // while case 4 follows this one.
                return SealedClassSerializer.c((String) this.first, sealedClassSerializer);
            case 3:
                return EnumSerializer.a((EnumSerializer) this.first, (String) this.second);
            case 4:
                ObjectSerializer objectSerializer = (ObjectSerializer) this.second;
                return ObjectSerializer.b((String) this.first, objectSerializer);
            case 5:
                // Ids 5 and up all take a SerialDescriptor first. The second is a Json here, and a
                // JsonNamingStrategy in the default branch, which id 6 or any higher id reaches.
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                Json json = (Json) this.second;
                return JsonNamesMapKt.a(serialDescriptor, json);
            default:
                SerialDescriptor serialDescriptor2 = (SerialDescriptor) this.first;
                JsonNamingStrategy jsonNamingStrategy = (JsonNamingStrategy) this.second;
                return JsonNamesMapKt.b(serialDescriptor2, jsonNamingStrategy);
        }
    }
}
