package app.experiment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.RectF;
import android.net.Uri;

import com.bumptech.glide.manager.RequestManagerFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.AppConfig;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import app.util.decode.ObfuscatedStringDecoder;

import k0.UriFetcherProvider;
import k0.UriSourceLoader;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.q0;

import app.callback.PlaybackControl;

public final class ServiceHolder implements q5.ListResultCallback, y1.KeyUpdater, k0.LoaderFactory, k0.AssetFetcherProvider,
        UriFetcherProvider, e0.ResultListener, retrofit2.e, retrofit2.j, PlaybackControl, t0.Action, w3.Callback, t3.Listener {

    public static ServiceHolder sInstance;
    public final int type;
    public final Object target;

    public ServiceHolder(Object value, int type) {
        this.type = type;
        target = value;
    }

    public ServiceHolder(int type) {
        this.type = type;
        switch (type) {
            case 9:
                target = new ObjectHolder(7);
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
                q0 builder = new q0();
                builder.a(AppConfig.getBaseUrl());
                int seed = com.bumptech.glide.c.i(10);
                if ((int) Math.sqrt((seed + 5) * 3) > seed + 1318) {
                    ObfuscatedStringDecoder.decryptWithTiming("", "");
                    ObfuscatedStringDecoder.decryptWithTiming("", "");
                }
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(60L, TimeUnit.SECONDS)
                        .writeTimeout(60L, TimeUnit.SECONDS)
                        .addInterceptor(new SignedRequestInterceptor())
                        .retryOnConnectionFailure(false)
                        .proxy(Proxy.NO_PROXY)
                        .build();
                Objects.requireNonNull(client, "client == null");
                builder.b = client;
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                builder.d.add(new k5.GsonConverters(gson));
                builder.e.add(new j5.CallAdapterProvider());
                ExpApi apiService = (ExpApi) builder.b().b(ExpApi.class);
                target = apiService;
                break;
        }
    }

    public ServiceHolder(Context context) {
        type = 5;
        i0.ContextProvider provider = new i0.ContextProvider(context);
        target = provider;
    }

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
    public void onCompleted(ArrayList list, ArrayList list2) {
        if (list2.isEmpty()) {
            new Thread(new g3.TaskRunnable(this, 0)).start();
        }
    }

    @Override
    public void reset() {
        ((UCropActivity) target).m.setImageToWrapCropBounds(true);
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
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
        List list = (List) obj;
        ((com.quabebex.phonecloneapp.phonetransfer.util.ListResultHandler) target).onResult(list);
    }

    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody response = (ResponseBody) obj;
        return Optional.ofNullable(((retrofit2.j) target).convert(response));
    }

    @Override
    public Type d() {
        return (Type) target;
    }

    @Override
    public com.bumptech.glide.load.data.e createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    public synchronized void recycle(d0.PooledItem it2) {
        it2.first = null;
        it2.second = null;
        ((ArrayDeque) target).offer(it2);
    }

    @Override
    public com.bumptech.glide.load.data.e createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(uri, (ContentResolver) target, 1);
    }

    @Override
    public Object l(retrofit2.u_2 call) {
        retrofit2.g result = new retrofit2.g(call);
        call.e(new DescriptionHandler(result, 9));
        return result;
    }

    @Override
    public void release() {
        ((UCropActivity) target).m.f();
    }

    @Override
    public k0.Loader createLoader(k0.LoaderRegistry registry) {
        switch (type) {
            case 6:
                return new k0.AssetLoader((AssetManager) target, this);
            case 7:
                return new k0.ContextLoader((Context) target, 0);
            case 8:
                return new UriSourceLoader(this);
            default:
                return new l0.HolderLoader((ObjectHolder) target);
        }
    }

    @Override
    public void setVolume(float f3) {
        UCropActivity it = (UCropActivity) target;
        // The delta is spread over the image's zoom range
        if (f3 > 0.0F) {
            GestureCropImageView gestureCropImageView = it.m;
            float currentScale = gestureCropImageView.getCurrentScale();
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
        if (scale >= gestureCropImageView.getMinScale()) {
            gestureCropImageView.i(scale / gestureCropImageView.getCurrentScale(), centerX, centerY);
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 15:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) target) + "}";
            default:
                return super.toString();
        }
    }
}
