package app.experiment;

import com.bumptech.glide.manager.RequestManagerFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.permissions.OnPermissionCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.AppConfig;

import java.io.IOException;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import app.util.decode.ObfuscatedStringDecoder;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Action1;

public final class ServiceHolder implements OnPermissionCallback, Converter, Action1 {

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
            default:
                Gson gson = new GsonBuilder().setLenient().create();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(AppConfig.getBaseUrl());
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
                builder.client(client);
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                builder.addConverterFactory(GsonConverterFactory.create(gson));
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                ExpApi apiService = builder.build().create(ExpApi.class);
                target = apiService;
                break;
        }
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
    public void onResult(List list, List list2) {
        if (list2.isEmpty()) {
            new Thread(new g3.TaskRunnable(this, 0)).start();
        }
    }

    @Override
    public void call(Object obj) {
        List list = (List) obj;
        ((com.quabebex.phonecloneapp.phonetransfer.util.ListResultListener) target).onResult(list);
    }

    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody response = (ResponseBody) obj;
        return Optional.ofNullable(((Converter) target).convert(response));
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
