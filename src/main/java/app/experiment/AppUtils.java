package app.experiment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import com.hjq.permissions.permission.base.IPermission;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

import rx.Observer;
import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;
import rx.exceptions.OnErrorThrowable;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * Utility class
 */
public abstract class AppUtils {
    public static int getMaxTextureSize() {
        EGLDisplay dpy = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] vers = new int[2];
        EGL14.eglInitialize(dpy, vers, 0, vers, 1);

        int[] configAttr = {
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
                EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfig = new int[1];
        EGL14.eglChooseConfig(dpy, configAttr, 0, configs, 0, configs.length,
                numConfig, 0);
        if (numConfig[0] == 0) {
            return 0;
        }
        EGLConfig config = configs[0];

        int[] surfAttr = {
                EGL14.EGL_WIDTH, 64,
                EGL14.EGL_HEIGHT, 64,
                EGL14.EGL_NONE,
        };
        EGLSurface surf = EGL14.eglCreatePbufferSurface(dpy, config, surfAttr, 0);

        int[] ctxAttr = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        EGLContext ctx = EGL14.eglCreateContext(dpy, config, EGL14.EGL_NO_CONTEXT, ctxAttr, 0);

        EGL14.eglMakeCurrent(dpy, surf, surf, ctx);
        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        EGL14.eglMakeCurrent(dpy, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(dpy, surf);
        EGL14.eglDestroyContext(dpy, ctx);
        EGL14.eglTerminate(dpy);

        return maxSize[0];
    }

    public static Uri getPackageUri(Context context) {
        return Uri.parse("package:"
                + context.getPackageName());
    }

    /**
     * Get version code
     *
     * @return version code
     */
    public static String getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Append and trim
     *
     * @param sb  string builder
     * @param key key
     * @param iv  iv
     */
    public static void appendAndTrim(StringBuilder sb, String key, String iv) {
        String result = ObfuscatedStringDecoder.decryptWithTiming(key, iv);
        sb.append(result);
        sb.delete(2, 4);
    }

    public static boolean isActivityGone(Activity activity) {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public static boolean isClassAvailable(String className) {
        if (className == null) {
            return false;
        }
        if (className.isEmpty()) {
            return false;
        }
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Check if the intent is available
     *
     * @param context context
     * @param intent  intent
     * @return true is available, false is not available
     */
    public static boolean canResolveIntent(Activity context, Intent intent) {
        if (intent == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        } else {
            if (com.bumptech.glide.c.n()) {
                return !packageManager.queryIntentActivities(
                        intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY)).isEmpty();
            } else {
                return !packageManager.queryIntentActivities(
                        intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
            }
        }
    }

    /**
     * Random a string from number input
     *
     * @param n max int of random
     * @return a string from [0, n).
     */
    public static String randomNumberString(int n) {
        Random rand = new Random();
        return String.valueOf(rand.nextInt(n));
    }

    public static boolean isEqualString(String s1, String s2) {
        if (s1 == null || s2 == null) {
            return false;
        }
        int n1 = s1.length();
        int n2 = s2.length();
        if (n1 != n2) {
            return false;
        }
        for (int i = 0; i < n1; i++) {
            if (s1.charAt(i) != s2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the given elements into a new mutable list; null gives an empty list.
     *
     * @param elements the elements to copy into an ArrayList
     * @return the new mutable list
     */
    public static ArrayList listOf(Object... elements) {
        int size;
        if (elements != null) {
            size = elements.length;
        } else {
            size = 0;
        }
        ArrayList mutableList = new ArrayList(size);
        if (elements != null && elements.length != 0) {
            Object[] source = elements;
            int count = elements.length;

            for (int index = 0; index < count; ++index) {
                Object o = source[index];
                mutableList.add(o);
            }

            return mutableList;
        } else {
            return mutableList;
        }
    }

    /**
     * Instantiates the given GlideModule class by reflection and rejects the result
     * as not being a GlideModule.
     *
     * @param className class name
     */
    public static void instantiateModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation",
                    e);
        }

        Object module = null;
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
        }

        throw new RuntimeException(a3.a_2.g(module, "Expected instanceof GlideModule, but found: "));
    }

    /**
     * Throws a Runtime exception.
     *
     * @param clazz the class was used to create an instance
     * @param e     the ReflectiveOperationException.
     */
    public static void throwInstantiationError(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException(androidx.concurrent.futures.a_2.m(clazz,
                "Unable to instantiate GlideModule implementation for "), e);
    }

    /**
     * Returns true if source and destination contain same input, compared in reverse order
     *
     * @param source      the input to compare
     * @param destination the input to compare
     * @return true if source and destination contain same input
     */
    public static boolean equalsReverse(String source, String destination) {
        if (source == null || destination == null) {
            return false;
        }
        int length = source.length();
        int length2 = destination.length();
        if (length != length2) {
            return false;
        }

        for (int i = length - 1; i >= 0; i--) {
            if (source.charAt(i) != destination.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if any of the given permissions exists in list
     *
     * @param list            the list to compare
     * @param iPermission     the given permission
     * @return true if any of the given permissions exists in list
     */
    public static boolean containsPermission(ArrayList list,
                                             IPermission iPermission) {
        if (!list.isEmpty()) {
            for (Object permission : list) {
                IPermission oldPermission = (IPermission) permission;
                String oldName = oldPermission.getPermissionName();
                String newName = iPermission.getPermissionName();
                if (equalsReverse(newName, oldName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if any of the given names exists in list
     * @param list            the list to compare
     * @param name            the given name
     * @return true if any of the given names exists in list
     */
    public static boolean containsName(ArrayList list,
                                             String name) {
        if (!list.isEmpty()) {
            for (Object value : list) {
                if (equalsReverse(name, (String) value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if any of the given names exists in list
     * @param list            the list to compare
     * @param str             the given string
     * @return true if any of the given string exists in list
     */
    public static boolean containsPermissionName(Collection<IPermission> list,
                                                 String str) {
        if (!list.isEmpty()) {
            for (IPermission permission : list) {
                String name = permission.getPermissionName();
                if (equalsReverse(name, str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Throws error
     *
     * @param errors list of error
     */
    public static void throwIfErrors(final ArrayList<Throwable> errors) {
        if (errors == null || errors.isEmpty()) {
            return;
        }

        if (errors.size() == 1) {
            final Throwable e = errors.get(0);
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        } else {
            throw new CompositeException(errors);
        }
    }

    /**
     * Reports error
     * @param t error
     * @param observer observer to notify
     * @param value value to report
     */
    public static void reportError(
            Throwable t,
            Observer observer, Object value) {
        rethrowFatal(t);
        observer.onError(OnErrorThrowable.addValueAsLastCause(t, value));
    }

    /**
     * Re-throws fatal error
     * @param t error to re-throw
     */
    public static void rethrowFatal(Throwable t) {
        if (t instanceof OnErrorNotImplementedException) {
            throw (OnErrorNotImplementedException) t;
        } else if (t instanceof OnErrorFailedException) {
            throw (OnErrorFailedException) t;
        } else if (t instanceof OnCompletedFailedException) {
            throw (OnCompletedFailedException) t;
        } else if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
