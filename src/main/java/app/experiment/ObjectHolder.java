/*
 * ObjectHolder is one final class that plays many callback and factory roles, chosen by an int
 * type code and an untyped value field that each method casts to the class it expects.
 * Constructors either store a given object, build a default container from the type, or leave
 * value null. Static helpers keep the current activity in a weak reference, load a user profile
 * from an in-memory holder or stored JSON, and lazily create a shared instance. An instance works
 * only through the interface that matches the value it was built with, because any other method's
 * cast throws ClassCastException.
 */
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

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bumptech.glide.util.LruCache;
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
import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Producer;
import rx.internal.operators.BackpressureUtils;

import app.util.decode.ObfuscatedStringDecoder;

public final class ObjectHolder implements ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, Encoder,
        UriLoader.LocalUriFetcherFactory, Callback, Producer, t0.k_2, InverseBindingListener {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    public static volatile ObjectHolder instance;
    public static volatile Application application;
    /**
     * Fixed at construction; build and toString branch on it (6, 8, 10, 16), and the one-argument
     * constructor uses it to pick a container.
     */
    public final int type;
    /**
     * Holds the role-specific payload, such as an ArrayPool, ContentResolver, AssetManager,
     * Resources, Context, data binding, CompletableFuture, subscriber or WeakReference, depending
     * on how the instance was created.
     */
    public Object value;

    /**
     * Track activity
     *
     * @param activity activity
     */
    public static void trackActivity(Activity activity) {
        // The shared holder read here must carry a WeakReference<Activity> or null in value, or
        // the cast below fails.
        ObjectHolder activityHolder = razerdp.basepopup.b_2.a;
        WeakReference<Activity> reference = (WeakReference<Activity>) activityHolder.value;
        if (reference != null) {
            Activity oldActivity = reference.get();
            // Identity comparison, so passing the activity already tracked returns early and keeps
            // the existing reference; otherwise the old reference is cleared before the swap, so
            // anyone still holding it sees null.
            if (oldActivity == activity) {
                return;
            }
            ((WeakReference<?>) activityHolder.value).clear();
        }
        // A weak reference does not keep the activity alive after it is destroyed.
        activityHolder.value = new WeakReference<>(activity);
    }

    /**
     * Load user information
     *
     * @return user information
     */
    public static UserProfile loadUserInfo() {
        // The in-memory payload is checked first; the cast fails if that payload holds anything
        // other than a UserProfile.
        UserProfile userProfile = (UserProfile) DescriptionHandler.getInstance().payload;
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + userProfile);
        // Preferences are read only on a cache miss; if the stored string is empty, the method
        // returns null.
        if (userProfile == null) {
            SharedPreferences preferences = SharedPrefs.preferences;
            if (!TextUtils.isEmpty(SharedPrefs.getString(ObfuscatedStringDecoder.decryptWithTiming("", ""), ""))) {
                Gson gson = new Gson();
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + SharedPrefs.getString(ObfuscatedStringDecoder.decryptWithTiming("", ""), ""));
                // The stored JSON is parsed and cached back into the payload, so later calls skip
                // parsing; Gson throws on malformed JSON.
                userProfile = gson.fromJson(SharedPrefs.getString(ObfuscatedStringDecoder.decryptWithTiming("", ""), ""), UserProfile.class);
                DescriptionHandler.getInstance().payload = userProfile;
            }
        }
        return userProfile;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream is = (InputStream) data;
        ArrayPool byteArrayPool = (ArrayPool) this.value;
        // Borrows a 64 KiB buffer from the pool; the finally block returns it on both success and
        // failure.
        byte[] buffer = (byte[]) byteArrayPool.get(
                65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            // Writes only the bytes actually read, e.g. a 100,000-byte stream takes two reads of
            // 65,536 and 34,464 bytes before read returns -1.
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside the try means a failure while closing also leaves success false; the
            // second close in finally then has no effect on an already closed stream.
            os.close();
            success = true;
        } catch (IOException e) {
            // The failure reaches the caller only through the false return value.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            byteArrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public DataFetcher buildFetcher(AssetManager manager, String fileName) {
        return new FileDescriptorAssetPathFetcher(manager, fileName);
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
        q2.MatrixImageScaler mImagePhotoAttacher = (q2.MatrixImageScaler) this.value;
        // A factor below 1.0 passes regardless of the first comparison, so shrinking is never
        // blocked here.
        if (mImagePhotoAttacher.d() < mImagePhotoAttacher.e || scaleFactor < 1.0f) {
            mImagePhotoAttacher.m.postScale(scaleFactor, scaleFactor, toScaleX, toScaleY);
            mImagePhotoAttacher.a();
        }
    }

    @Override
    public DataFetcher build(Uri model) {
        // Called back by the UriLoader built for type 10, so such an instance must hold a
        // ContentResolver.
        return new AssetFileDescriptorLocalUriFetcher((ContentResolver) value, model);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Type 6 passes this object as the AssetFetcherFactory, which calls buildFetcher; any type
        // other than 6, 8 and 10 falls to the default branch and needs a Context in value.
        switch (type) {
            case 6:
                AssetManager assetManager = (AssetManager) value;
                return new AssetUriLoader(assetManager, this);
            case 8:
                // For type 8 the resource loader delegates to a Uri-to-ParcelFileDescriptor loader
                // obtained from the multi-factory.
                ModelLoader factory = multiFactory.build(Uri.class, ParcelFileDescriptor.class);
                Resources resources = (Resources) value;
                return new ResourceLoader(resources, factory);
            case 10:
                return new UriLoader(this);
            default:
                Context context = (Context) value;
                return new MediaStoreVideoThumbLoader(context);
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public void onChange() {
        // Fires when the bound edit text changes and pushes the new text into the view model's
        // device name.
        ActivityPersonalInflormationBinding binding = (ActivityPersonalInflormationBindingImpl) value;
        String editTextString = TextViewBindingAdapter.getTextString(binding.editText);
        PersonalInformationViewModel viewModel = binding.mViewModel;
        // If no view model or LiveData is bound yet, the edit is dropped.
        if (viewModel != null) {
            MutableLiveData<String> deviceName = viewModel.getDeviceName();
            if (deviceName != null) {
                deviceName.setValue(editTextString);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Bridges the Retrofit callback to a future; only the first completion of a
        // CompletableFuture takes effect.
        CompletableFuture completableFuture = (CompletableFuture) value;
        completableFuture.completeExceptionally(t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        CompletableFuture completableFuture = (CompletableFuture) value;
        completableFuture.complete(response);
    }

    @Override
    public void request(long n) {
        // Requests of zero or less are ignored; getAndAddRequest adds n to the counter it is
        // given, capping at Long.MAX_VALUE.
        if (n > 0) {
            rx.internal.operators.k_2 parentSubscriber = (rx.internal.operators.k_2) value;
            BackpressureUtils.getAndAddRequest(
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
        // The decoder calls run only when sqrt(3 * (l + 5)) exceeds l + 2425; e.g. l = 10 gives
        // sqrt(45) = 6, below 2435, so they are skipped, and their results are discarded anyway.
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
                    // The (int, boolean) overload leaves value null, so the shared instance
                    // allocates no container.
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
                // Type 16 expects a SupportRequestManagerFragment in value; any other object makes
                // the cast throw.
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) value + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The boolean only selects this overload, which leaves value null.
     */
    public ObjectHolder(int type, boolean unused) {
        this.type = type;
    }

    public ObjectHolder(int type) {
        this.type = type;
        // Type 4 gets a deque, type 7 an LruCache sized 500, and every other type a HashMap.
        switch (type) {
            case 4:
                value = new ArrayDeque<Object>();
                break;
            case 7:
                value = new LruCache(500L);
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
