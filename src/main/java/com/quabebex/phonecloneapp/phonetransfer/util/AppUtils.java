package com.quabebex.phonecloneapp.phonetransfer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.OnErrorFailedException;
import rx.internal.schedulers.o_2;
import rx.internal.util.InternalObservableUtils;
import rx.internal.util.t_2;

import app.experiment.ServiceHolder;
import app.experiment.r_2;

public abstract class AppUtils {
    /**
     * Shared by every isFastClick caller, so a click anywhere starts the window for all.
     */
    public static long lastClickTime = 0;
    public static long spareTime = 0;
    public static SharedPreferences sharedPrefs;    //shared prefs of app
    public static Toast toast;

    public static final String[] MIME_TYPES = {
            "text/html",// .htm index.html
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",         // .xlsx
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .docx
            "application/msword",// .doc
            "application/pdf",// .pdf
            "application/vnd.ms-powerpoint",//.ppt pps
            "text/plain",// .txt
            "application/vnd.ms-works", //.wps
            "application/vnd.ms-excel", //.xls
            "application/vnd.ms-powerpoint" }; // .ppt pps

    /**
     * 解析安装包图标
     */
    public static Drawable getApkIcon(Context activity, String PATH_AppPackage) {
        // Returns null for a null context, a null path or a missing file.
        if (activity==null||PATH_AppPackage==null) {
            return null;
        }
        if (!new File(PATH_AppPackage).exists()) {
            return null;
        }
        PackageManager pm = activity.getPackageManager();
        // Flag 1 asks for activities. The package is read straight from the archive, not from
        // installed packages.
        PackageInfo pai = pm.getPackageArchiveInfo(PATH_AppPackage, 1);
        if (pai != null) {
            ApplicationInfo ai = pai.applicationInfo;
            // Both source dirs are pointed at the archive so loadIcon can resolve resources from
            // that file.
            ai.sourceDir = PATH_AppPackage;
            ai.publicSourceDir = PATH_AppPackage;
            try {
                Drawable draw = ai.loadIcon(pm);
                if (draw!=null){
                    return draw;
                }
            }catch (Exception e) {
            }

        }
        // Fallback: parse the archive with the hidden PackageParser and build Resources over its
        // assets. Any reflective failure ends in null.
        try {
            String PATH_PackageParser = "android.content.pm.PackageParser";
            String PATH_AssetManager = "android.content.res.AssetManager";
            Class<?> pkgParserCls = Class.forName(PATH_PackageParser);
            Object pkgParser = pkgParserCls.getConstructor(String.class).newInstance(PATH_AppPackage);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            displayMetrics.setToDefaults();
            //类型可能报错
            Method pkgParser_parsePackageMtd = pkgParserCls.getDeclaredMethod("parsePackage", File.class, String.class, DisplayMetrics.class, int.class);
            Object pkg = pkgParser_parsePackageMtd.invoke(pkgParser, new Object[]{new File(PATH_AppPackage), PATH_AppPackage,
                    displayMetrics, 0});
            ApplicationInfo info = (ApplicationInfo) pkg.getClass().getDeclaredField("applicationInfo").get(pkg);
            Class<?> assetManagerCls = Class.forName(PATH_AssetManager);
            Object assetMag = assetManagerCls.newInstance();
            // Adding the archive as an asset path lets the icon id below resolve against the
            // archive's resources.
            assetManagerCls.getDeclaredMethod("addAssetPath", String.class).invoke(assetMag, PATH_AppPackage);
            Resources resources = activity.getResources();
            Class<?>[] typeArgs2 = new Class<?>[3];
            typeArgs2[0] = assetMag.getClass();
            typeArgs2[1] = resources.getDisplayMetrics().getClass();
            typeArgs2[2] = resources.getConfiguration().getClass();
            Constructor<Resources> resourcesCt = Resources.class.getConstructor(typeArgs2);
            Object[] valueArgs = new Object[3];
            valueArgs[0] = assetMag;
            valueArgs[1] = resources.getDisplayMetrics();
            valueArgs[2] = resources.getConfiguration();
            Resources res = resourcesCt.newInstance(valueArgs);
            if (info != null) {
                int icon_id = info.icon;
                // An icon id of 0 means no icon was declared, so null is returned.
                if (icon_id != 0) {
                    return res.getDrawable(icon_id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void hookToastHandler(Toast toast) {
        // The handler is replaced only below API 33, where Toast still has mTN and mHandler
        // fields. The original handler is kept inside SafeHandler.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                Field field = Toast.class.getDeclaredField("mTN");
                field.setAccessible(true);
                Object object = field.get(toast);
                Field fieldHandler = object.getClass().getDeclaredField("mHandler");
                fieldHandler.setAccessible(true);
                Handler handler = (Handler) fieldHandler.get(object);
                SafeHandler safeHandler = new SafeHandler();
                safeHandler.handler = handler;
                fieldHandler.set(object, safeHandler);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * 防重复点击
     *
     * @return true 点击过快
     */
    public static boolean isFastClick() {
        // A click within 800 ms of the last accepted one reports true. Rejected clicks do not move
        // lastClickTime, so the window counts from the last accepted click.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 800L) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static int dipToPx(Context mContext, float dipValue) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        return (int) (dipValue / metrics.density + 0.5F);
    }

    public static void loadUriAsync(Uri uri, String[] columns, Context activity, ListResultListener resultListener){
        // Queries the uri for the given columns. Rows reach resultListener through ServiceHolder.
        m5.c source = new t_2(activity).a(new k1.a_2(uri, 3, columns, false));
        // lazily create the shared o5.a_2 instance
        o5.a_2 mainSchedulers;
        getMainSchedulers:
        while (true) {
            // Lock-free lazy init: the first compareAndSet from null wins. If another thread wins
            // first, the loop reads back its instance.
            AtomicReference mainRef = o5.a_2.b;
            mainSchedulers = (o5.a_2) mainRef.get();
            if (mainSchedulers != null) {
                break;
            }
            mainSchedulers = new o5.a_2();
            do {
                if (mainRef.compareAndSet(null, mainSchedulers)) {
                    break getMainSchedulers;
                }
            } while (mainRef.get() == null);
        }
        m5.c observed = source.b(mainSchedulers.a);
        // lazily create the shared u5.a_2 instance, shutting down a losing candidate
        u5.a_2 workerSchedulers;
        getWorkerSchedulers:
        while (true) {
            AtomicReference workerRef = u5.a_2.d;
            workerSchedulers = (u5.a_2) workerRef.get();
            if (workerSchedulers != null) {
                break;
            }
            // A candidate that loses the race is shut down inside the synchronized block so its
            // schedulers do not linger.
            workerSchedulers = new u5.a_2();
            do {
                if (workerRef.compareAndSet(null, workerSchedulers)) {
                    break getWorkerSchedulers;
                }
            } while (workerRef.get() == null);
            synchronized (workerSchedulers) {
                o_2 first = workerSchedulers.a;
                if (first != null) {
                    first.shutdown();
                }
                o_2 second = workerSchedulers.b;
                if (second != null) {
                    second.shutdown();
                }
                o5.d_2 third = workerSchedulers.c;
                if ((Object) third instanceof o_2) {
                    ((o_2) (Object) third).shutdown();
                }
            }
        }
        rx.internal.schedulers.f ioScheduler = workerSchedulers.b;
        m5.c scheduled;
        // A t_2 source is scheduled with its own method. Any other source is wrapped in an
        // operator that subscribes on ioScheduler.
        if (observed instanceof t_2) {
            scheduled = ((t_2) observed).e(ioScheduler);
        } else {
            scheduled = m5.c.c(new rx.internal.operators.e(observed, ioScheduler));
        }
        ServiceHolder onNext = new ServiceHolder(resultListener, 3);
        // No error handler is supplied, so a query error surfaces as RxJava's
        // on-error-not-implemented failure.
        q5.b_2 onError = InternalObservableUtils.ERROR_NOT_IMPLEMENTED;
        rx.internal.util.a_2 actionSubscriber = new rx.internal.util.a_2(onNext, onError);
        if (scheduled.a == null) {
            throw new IllegalStateException("onSubscribe function can not be null.");
        }
        // Wrapping in s5.a_2 guards against further events after a terminal event.
        s5.a_2 safeSubscriber = new s5.a_2(actionSubscriber);
        try {
            q5.b_2 onSubscribe = scheduled.a;
            t5.f.d.b();
            onSubscribe.call_2(safeSubscriber);
            t5.f.d.b();
        } catch (Throwable e) {
            r_2.q(e);
            // If already unsubscribed, the error only goes to the global handler. Otherwise it
            // goes to onError, and a failing onError is rethrown as OnErrorFailedException.
            if (safeSubscriber.a.b) {
                t5.c.a(t5.c.b(e));
            } else {
                try {
                    safeSubscriber.onError(t5.c.b(e));
                } catch (Throwable e2) {
                    r_2.q(e2);
                    OnErrorFailedException failedException = new OnErrorFailedException("Error occurred attempting to subscribe ["
                            + e.getMessage() + "] and then again while trying to pass to onError.", e2);
                    t5.c.b(failedException);
                    throw failedException;
                }
            }
        }
    }

    public static void showToast(Context activity, String msg) {
        if (activity != null) {
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            try {
                // Below API 26, each call makes a fresh toast and hooks its handler. From API 26
                // on, one toast is reused and its text replaced. Exceptions are swallowed.
                if (currentapiVersion<Build.VERSION_CODES.O){
                    toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
                    AppUtils.hookToastHandler(toast);
                    toast.show();
                }else {
                    if (toast!=null){
                        toast.setText(msg);
                    }else {
                        toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
                    }
                    toast.show();
                }
            }catch (Exception e){
            }
        }
    }
}
