/*
 * Packs many unrelated library callbacks into one class whose behaviour is picked by the integer
 * type and the single target object set at construction. The type constructor builds the target
 * itself: a model cache, an 8-byte buffer, an empty deque, or by default a Retrofit API service
 * using Gson and RxJava2. The other constructors take the target from the caller. Each method that
 * reads target casts it to the one type it needs, so calling it on an instance built for another
 * purpose throws a ClassCastException. getInstance shares one lazily built API-service instance.
 */
package app.experiment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.RectF;
import android.net.Uri;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.permissions.OnPermissionCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.AppConfig;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import app.util.decode.ObfuscatedStringDecoder;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Action1;

import app.callback.PlaybackControl;

public final class ServiceHolder implements OnPermissionCallback, Option.CacheKeyUpdater, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory,
        UriLoader.LocalUriFetcherFactory, e0.ResultListener, CallAdapter, Converter, PlaybackControl, Action1, w3.Callback, t3.Listener {

    /**
     * Created lazily by getInstance with type 0, so it holds the Retrofit API service.
     */
    public static ServiceHolder sInstance;
    /**
     * Chooses the branch in build(MultiModelLoaderFactory) and toString; every other method
     * depends only on what target holds.
     */
    public final int type;
    public final Object target;

    /**
     * Wraps a target supplied by the caller, who must pick a type that matches the methods that
     * will be called, since nothing here checks it.
     */
    public ServiceHolder(Object value, int type) {
        this.type = type;
        target = value;
    }

    /**
     * Builds the target from the type. 9 gives a model cache of size 500 for the HTTP loader, 10
     * gives the buffer used by update, and 11 gives the deque that recycle fills. Any other value,
     * including 0 from getInstance, builds a new Retrofit service.
     */
    public ServiceHolder(int type) {
        this.type = type;
        switch (type) {
            case 9:
                target = new ModelCache(500L);
                break;
            case 10:
                target = ByteBuffer.allocate(8);
                break;
            case 11:
                char[] chars = a1.CharTable.CHARS;
                target = new ArrayDeque(0);
                break;
            default:
                Gson gson = new GsonBuilder().setLenient().create();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(AppConfig.getBaseUrl());
                int seed = com.bumptech.glide.c.i(10);
                if ((int) Math.sqrt((seed + 5) * 3) > seed + 1318) {
                    ObfuscatedStringDecoder.decryptWithTiming("", "");
                    ObfuscatedStringDecoder.decryptWithTiming("", "");
                }
                // Connects with a short timeout but allows long reads and writes. Every request
                // passes the signing interceptor, any configured proxy is bypassed and failed
                // connections are not retried.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(60L, TimeUnit.SECONDS)
                        .writeTimeout(60L, TimeUnit.SECONDS)
                        .addInterceptor(new SignedRequestInterceptor())
                        .retryOnConnectionFailure(false)
                        .proxy(Proxy.NO_PROXY)
                        .build();
                Objects.requireNonNull(client, "client == null");
                builder.client(client);
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                // Gson is lenient, so JSON that strict parsing would reject is still read; call
                // results are adapted to RxJava2 types.
                builder.addConverterFactory(GsonConverterFactory.create(gson));
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                ExpApi apiService = builder.build().create(ExpApi.class);
                target = apiService;
                break;
        }
    }

    /**
     * Type 5 keeps a provider wrapped around the context rather than the context itself.
     */
    public ServiceHolder(Context context) {
        type = 5;
        i0.ContextProvider provider = new i0.ContextProvider(context);
        target = provider;
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from building two services.
     */
    public static ServiceHolder getInstance() {
        if (sInstance == null) {
            synchronized (ServiceHolder.class) {
                if (sInstance == null) {
                    sInstance = new ServiceHolder(0);
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onResult(List list, List list2) {
        // Starts the worker thread only when the second list is empty; otherwise the result is
        // ignored.
        if (list2.isEmpty()) {
            new Thread(new g3.TaskRunnable(this, 0)).start();
        }
    }

    @Override
    public void reset() {
        ((UCropActivity) target).m.setImageToWrapCropBounds(true);
    }

    /**
     * Feeds the key bytes, then the Long value as 8 big-endian bytes, into the digest. The buffer
     * is shared by all callers of this instance, so it is locked and rewound to 0 before each
     * write. Without the rewind, a second putLong would overflow the 8-byte capacity. For the
     * value 1 the digest receives 00 00 00 00 00 00 00 01.
     */
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bArr);
        ByteBuffer byteBuffer = (ByteBuffer) target;
        synchronized (byteBuffer) {
            byteBuffer.position(0);
            messageDigest.update(byteBuffer.putLong(l.longValue()).array());
        }
    }

    @Override
    public void call(Object obj) {
        // Passes the list to the target listener unchanged.
        List list = (List) obj;
        ((com.quabebex.phonecloneapp.phonetransfer.util.ListResultListener) target).onResult(list);
    }

    /**
     * Delegates to the wrapped converter and wraps its result, so a null conversion becomes
     * Optional.empty rather than null.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody response = (ResponseBody) obj;
        return Optional.ofNullable(((Converter) target).convert(response));
    }

    @Override
    public Type responseType() {
        return (Type) target;
    }

    /**
     * Ignores target; the fetcher opens the asset path as a stream through the given manager.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Clears both references before pooling so a parked item does not keep them reachable;
     * synchronized because ArrayDeque is not thread-safe.
     */
    public synchronized void recycle(d0.PooledItem it2) {
        it2.first = null;
        it2.second = null;
        ((ArrayDeque) target).offer(it2);
    }

    @Override
    public DataFetcher build(Uri uri) {
        // Here target must be a ContentResolver, through which the fetcher opens the Uri as a file
        // descriptor.
        return new FileDescriptorLocalUriFetcher((ContentResolver) target, uri);
    }

    /**
     * Returns the future at once without blocking; the enqueued callback receives it together with
     * the constant 9.
     */
    @Override
    public Object adapt(Call call) {
        CompletableFuture result = new CompletableFuture();
        call.enqueue(new DescriptionHandler(result, 9));
        return result;
    }

    @Override
    public void release() {
        ((UCropActivity) target).m.f();
    }

    /**
     * Types 6, 7 and 8 expect target to be an AssetManager, a Context and a ContentResolver
     * respectively. Type 8 needs the ContentResolver because UriLoader calls back into build(Uri)
     * on this object. Any other type expects the ModelCache built for type 9.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        switch (type) {
            case 6:
                return new AssetUriLoader((AssetManager) target, this);
            case 7:
                return new MediaStoreImageThumbLoader((Context) target);
            case 8:
                return new UriLoader(this);
            default:
                return new HttpGlideUrlLoader((ModelCache) target);
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public void setVolume(float f3) {
        UCropActivity it = (UCropActivity) target;
        // The delta is spread over the image's zoom range
        if (f3 > 0.0F) {
            GestureCropImageView gestureCropImageView = it.m;
            float currentScale = gestureCropImageView.getCurrentScale();
            // With max 10, min 1, current 2 and delta 1500: 9 / 15000 * 1500 + 2 = 2.9, passed on
            // as an absolute scale together with the rect centre.
            float scale = (it.m.getMaxScale() - it.m.getMinScale()) / 15000.0F * f3 + currentScale;
            RectF rect = gestureCropImageView.p;
            gestureCropImageView.j(scale, rect.centerX(), rect.centerY());
            return;
        }
        GestureCropImageView gestureCropImageView = it.m;
        float currentScale = gestureCropImageView.getCurrentScale();
        float scale = (it.m.getMaxScale() - it.m.getMinScale()) / 15000.0F * f3 + currentScale;
        RectF rect = gestureCropImageView.p;
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        // A shrink is applied only if the new scale stays at or above the minimum, and it is
        // passed as a factor of the current scale, for example 1.8 / 2 = 0.9.
        if (scale >= gestureCropImageView.getMinScale()) {
            gestureCropImageView.i(scale / gestureCropImageView.getCurrentScale(), centerX, centerY);
        }
    }

    @Override
    public String toString() {
        // Only type 15 appends the fragment held in target.
        switch (type) {
            case 15:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) target) + "}";
            default:
                return super.toString();
        }
    }
}
