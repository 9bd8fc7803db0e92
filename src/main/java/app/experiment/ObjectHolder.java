package app.experiment;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;

import k0.e0_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.decode.ObfuscatedStringDecoder;

public final class ObjectHolder implements k0.q_2, k0.a_2, e0.a_2,
        k0.d0_2, Callback, m5.e, t0.k_2, InverseBindingListener {
    public static volatile ObjectHolder instance;
    public static volatile Application application;
    public final int type;
    public Object value;

    /**
     * Track activity
     *
     * @param activity activity
     */
    public static void trackActivity(Activity activity) {
        ObjectHolder activityHolder = razerdp.basepopup.b_2.a;
        WeakReference<Activity> reference = (WeakReference<Activity>) activityHolder.value;
        if (reference != null) {
            Activity oldActivity = reference.get();
            if (oldActivity == activity) {
                return;
            }
            ((WeakReference<?>) activityHolder.value).clear();
        }
        activityHolder.value = new WeakReference<>(activity);
    }

    /**
     * Load user information
     *
     * @return user information
     */
    public static UserProfile loadUserInfo() {
        UserProfile userProfile = (UserProfile) DescriptionHandler.getInstance().payload;
        Logger.logDebug(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + userProfile);
        if (userProfile == null) {
            SharedPreferences preferences = SharedPrefs.preferences;
            if (!TextUtils.isEmpty(SharedPrefs.getString(ObfuscatedStringDecoder.decryptWithTiming("", ""), ""))) {
                Gson gson = new Gson();
                Logger.logDebug(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + SharedPrefs.getString(ObfuscatedStringDecoder.decryptWithTiming("", ""), ""));
                userProfile = gson.fromJson(SharedPrefs.getString(ObfuscatedStringDecoder.decryptWithTiming("", ""), ""), UserProfile.class);
                DescriptionHandler.getInstance().payload = userProfile;
            }
        }
        return userProfile;
    }

    @Override
    public boolean a(Object data, File file, e0.g options) {
        InputStream is = (InputStream) data;
        h0.g byteArrayPool = (h0.g) this.value;
        byte[] buffer = (byte[]) byteArrayPool.c(
                65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            byteArrayPool.g(buffer);
        }
        return success;
    }

    @Override
    public com.bumptech.glide.load.data.e e(AssetManager manager, String fileName) {
        return new com.bumptech.glide.load.data.k_2(manager, fileName, 1);
    }

    /**
     * Scales the view by the given factor around the given point, unless it is
     * already at its maximum scale and the factor would enlarge it further.
     *
     * @param scaleFactor scale factor to apply
     * @param toScaleX    x coordinate of the scaling center
     * @param toScaleY    y coordinate of the scaling center
     */
    public void zoom(float scaleFactor, float toScaleX, float toScaleY) {
        q2.o_2 mImagePhotoAttacher = (q2.o_2) this.value;
        if (mImagePhotoAttacher.d() < mImagePhotoAttacher.e || scaleFactor < 1.0f) {
            mImagePhotoAttacher.m.postScale(scaleFactor, scaleFactor, toScaleX, toScaleY);
            mImagePhotoAttacher.a();
        }
    }

    @Override
    public com.bumptech.glide.load.data.e h(Uri model) {
        return new com.bumptech.glide.load.data.n_2(1, model, (ContentResolver) value);
    }

    @Override
    public k0.p_2 n(k0.x_2 multiFactory) {
        switch (type) {
            case 6:
                AssetManager assetManager = (AssetManager) value;
                return new k0.b_2(assetManager, this);
            case 8:
                k0.p_2 factory = multiFactory.b(Uri.class, ParcelFileDescriptor.class);
                Resources resources = (Resources) value;
                return new k0.b_2(resources, factory);
            case 10:
                return new e0_2(this);
            default:
                Context context = (Context) value;
                return new k0.l_2(context, 1);
        }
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

    @Override
    public void onFailure(Call call, Throwable t) {
        retrofit2.g completableFuture = (retrofit2.g) value;
        completableFuture.completeExceptionally(t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        retrofit2.g completableFuture = (retrofit2.g) value;
        completableFuture.complete(response);
    }

    @Override
    public void request(long n) {
        if (n > 0) {
            rx.internal.operators.k_2 parentSubscriber = (rx.internal.operators.k_2) value;
            rx.internal.operators.d_2.b(
                    parentSubscriber.j, n);
            parentSubscriber.f();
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
            case 7:
                value = new k0.m_2(500L);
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
