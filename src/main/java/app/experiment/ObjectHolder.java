package app.experiment;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPersonalInflormationBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPersonalInflormationBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.PersonalInformationViewModel;

import java.util.ArrayDeque;
import java.util.HashMap;

import app.util.decode.ObfuscatedStringDecoder;

public final class ObjectHolder implements InverseBindingListener {
    public static volatile ObjectHolder instance;
    public static volatile Application application;
    public final int type;
    public Object value;

    /**
     * Load user information
     *
     * @return user information
     */
    public static UserProfile loadUserInfo() {
        UserProfile userProfile = (UserProfile) DescriptionHandler.getInstance().payload;
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + userProfile);
        if (userProfile == null) {
            SharedPreferences preferences = SharedPrefs.preferences;
            if (!TextUtils.isEmpty(SharedPrefs.getString(ObfuscatedStringDecoder.decryptWithTiming("", ""), ""))) {
                Gson gson = new Gson();
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + SharedPrefs.getString(ObfuscatedStringDecoder.decryptWithTiming("", ""), ""));
                userProfile = gson.fromJson(SharedPrefs.getString(ObfuscatedStringDecoder.decryptWithTiming("", ""), ""), UserProfile.class);
                DescriptionHandler.getInstance().payload = userProfile;
            }
        }
        return userProfile;
    }

    @Override
    public void onChange() {
        ActivityPersonalInflormationBinding binding = (ActivityPersonalInflormationBindingImpl) value;
        String editTextString = TextViewBindingAdapter.getTextString(binding.editText);
        PersonalInformationViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            MutableLiveData<String> deviceName = viewModel.getDeviceName();
            if (deviceName != null) {
                deviceName.setValue(editTextString);
            }
        }
    }

    /**
     * Getter of instance
     *
     * @return object holder instance
     */
    public static ObjectHolder getInstance() {
        int l = com.bumptech.glide.c.i(10);
        int r = l + 5;
        int result = (int) Math.sqrt(3 * r);
        if (result > l + 2425) {
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
        if (instance == null) {
            synchronized (ObjectHolder.class) {
                if (instance == null) {
                    instance = new ObjectHolder(0, false);
                }
            }
        }
        return instance;
    }

    @Override
    public String toString() {
        switch (type) {
            case 16:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) value + "}";
            default:
                return super.toString();
        }
    }

    public ObjectHolder(int type, boolean unused) {
        this.type = type;
    }

    public ObjectHolder(int type) {
        this.type = type;
        switch (type) {
            case 4:
                value = new ArrayDeque<Object>();
                break;
            default:
                value = new HashMap<Object, Object>();
                break;
        }
    }

    public ObjectHolder(Object object, int type) {
        this.type = type;
        this.value = object;
    }
}
