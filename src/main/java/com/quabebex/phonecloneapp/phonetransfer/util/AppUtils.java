/*
 * Static helpers shared across the app: APK icon loading, Toast display, an 800 ms click throttle,
 * dp-to-pixel conversion and a background content query. State sits in static fields, so every
 * caller shares one click window and, on API 26 and later, one Toast. showToast calls
 * hookToastHandler on releases before API 26, and getApkIcon tries PackageManager first, then
 * reflection on hidden framework classes.
 */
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.InternalObservableUtils;
import rx.schedulers.Schedulers;

import app.experiment.ServiceHolder;

public abstract class AppUtils {
    /**
     * Time of the last accepted click in ms; starting at 0 lets the first call pass.
     */
    public static long lastClickTime = 0;
    public static long spareTime = 0;
    public static SharedPreferences sharedPrefs;    //shared prefs of app
    /**
     * On API 26 and later showToast reuses this one instance, changing only its text.
     */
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
        // Null input, or a path with no file behind it, returns null at once.
        if (activity==null||PATH_AppPackage==null) {
            return null;
        }
        if (!new File(PATH_AppPackage).exists()) {
            return null;
        }
        PackageManager pm = activity.getPackageManager();
        PackageInfo pai = pm.getPackageArchiveInfo(PATH_AppPackage, 1);
        if (pai != null) {
            ApplicationInfo ai = pai.applicationInfo;
            // An archive's ApplicationInfo carries no source paths, so loadIcon cannot open the
            // APK's resources until both fields point at the file.
            ai.sourceDir = PATH_AppPackage;
            ai.publicSourceDir = PATH_AppPackage;
            // A thrown error or a null icon falls through to the reflection path below.
            try {
                Drawable draw = ai.loadIcon(pm);
                if (draw!=null){
                    return draw;
                }
            }catch (Exception e) {
            }

        }
        try {
            // Fallback: parse with the hidden PackageParser, open the APK in a new AssetManager,
            // wrap it in Resources and load the manifest's icon id. Any missing class, method or
            // signature lands in the catch and yields null.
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
            assetManagerCls.getDeclaredMethod("addAssetPath", String.class).invoke(assetMag, PATH_AppPackage);
            Resources resources = activity.getResources();
            Class<?>[] typeArgs2 = new Class<?>[3];
            typeArgs2[0] = assetMag.getClass();
            typeArgs2[1] = resources.getDisplayMetrics().getClass();
            typeArgs2[2] = resources.getConfiguration().getClass();
            // Reusing the caller's display metrics and configuration makes the drawable match the
            // current screen density.
            Constructor<Resources> resourcesCt = Resources.class.getConstructor(typeArgs2);
            Object[] valueArgs = new Object[3];
            valueArgs[0] = assetMag;
            valueArgs[1] = resources.getDisplayMetrics();
            valueArgs[2] = resources.getConfiguration();
            Resources res = resourcesCt.newInstance(valueArgs);
            if (info != null) {
                int icon_id = info.icon;
                // Icon id 0 means no icon resource; that case also returns null.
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
        // Skipped on API 33 and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                // Swaps the private Handler inside Toast's mTN for a SafeHandler that holds the
                // original, so messages sent through that field reach SafeHandler instead. Missing
                // fields or denied access are only logged, and the toast keeps its own handler.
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
        long currentTime = System.currentTimeMillis();
        // Rejected clicks leave lastClickTime alone, so the window runs from the last accepted
        // click: calls at 1000, 1500 and 1900 ms return false, true, false.
        if (currentTime - lastClickTime < 800L) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static int dipToPx(Context mContext, float dipValue) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Adding 0.5 before truncation rounds positive values to nearest: density 2.75 and 10 dp
        // give 27.5 + 0.5 = 28 px.
        return (int) (dipValue * metrics.density + 0.5F);
    }

    /**
     * Only the context flows through the stream; uri and columns ride inside the mapping step.
     */
    public static void loadUriAsync(Uri uri, String[] columns, Context activity, ListResultListener resultListener){
        // Queries the uri for the given columns on the io thread. Rows reach resultListener on the
        // main thread through ServiceHolder. No error handler is supplied, so a query error
        // surfaces as RxJava's on-error-not-implemented failure.
        Observable.just(activity).map(new k1.ContentUriPathsQuery(uri, 3, columns, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceHolder(resultListener, 3), InternalObservableUtils.ERROR_NOT_IMPLEMENTED);
    }

    public static void showToast(Context activity, String msg) {
        // A null context shows nothing; exceptions while building or showing the toast are
        // swallowed.
        if (activity != null) {
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            try {
                // Below API 26 every call makes a new Toast on the given context and patches its
                // handler before showing it.
                if (currentapiVersion<Build.VERSION_CODES.O){
                    toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
                    AppUtils.hookToastHandler(toast);
                    toast.show();
                }else {
                    if (toast!=null){
                        toast.setText(msg);
                    }else {
                        // Uses the application context, so the shared static toast keeps no
                        // activity alive.
                        toast = Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG);
                    }
                    toast.show();
                }
            }catch (Exception e){
            }
        }
    }
}
