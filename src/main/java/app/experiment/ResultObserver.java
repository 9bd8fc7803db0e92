/*
 * Dispatches RxJava callbacks by mode. Modes 0 and 1 handle a response that carries a UserProfile,
 * and every other mode handles an EventUploader batch upload. In modes 0 and 1, owner is a
 * DescriptionHandler and payload is an optional FinishListener; in the upload mode, owner is the
 * EventUploader and payload is the List of LogEntry rows that were sent. On response code 0, the
 * profile modes store the token and the profile JSON in SharedPrefs, set the handler's payload and
 * report true. Other codes and errors report false. onSubscribe and onComplete route to empty
 * private methods.
 */
package app.experiment;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.FinishListener;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.decode.ObfuscatedStringDecoder;

public final class ResultObserver implements Observer {

    // 0, 1: phản hồi token; còn lại: phản hồi tải sự kiện lên
    public final int mode;
    /**
     * Cast according to mode: DescriptionHandler in modes 0 and 1, EventUploader in every other
     * mode.
     */
    public final Object owner;
    /**
     * An optional FinishListener in modes 0 and 1, and the List of LogEntry rows that were sent in
     * every other mode.
     */
    public final Object payload;

    public ResultObserver(Object owner, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onError(Throwable e) {
        switch (mode) {
            case 0: {
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", "") +
                        (e != null ? Log.getStackTraceString(e) : ""));
                FinishListener callback = (FinishListener) payload;
                if (callback != null) {
                    callback.onFished(false);
                }
                break;
            }
            case 1: {
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", "") +
                        (e != null ? Log.getStackTraceString(e) : ""));
                FinishListener callback = (FinishListener) payload;
                if (callback != null) {
                    callback.onFished(false);
                }
                break;
            }
            default: {
                Logger.e(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + e.getMessage());
                EventUploader summary = (EventUploader) owner;
                summary.scheduled = false;
                summary.retryCount = 0;
                summary.uploading = false;
                break;
            }
        }
    }

    private final void track(Disposable d) {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch (this.mode) {
            case 0:
                track(d);
                break;
            case 1:
                track(d);
                break;
            default:
                untrack(d);
                break;
        }
    }

    private final void untrack(Disposable d) {
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                clear();
                break;
            case 1:
                reset();
                break;
            default:
                finish();
                break;
        }
    }

    private final void clear() {
    }

    private final void reset() {
    }

    private final void release(Disposable d) {
    }

    @Override
    public final void onNext(Object result) {
        switch (this.mode) {
            case 0: {
                ApiResponse resultResponse = (ApiResponse) result;
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", "") + resultResponse.getCode());
                // Only code 0 counts as success. A success with null data still reports true but
                // leaves the stored values and the handler's payload unchanged.
                if (resultResponse.getCode() == 0) {
                    if (resultResponse.getData() != null) {
                        // The profile is saved twice under separate keys, once as its token alone
                        // and once whole as Gson JSON. The cast assumes data is a UserProfile.
                        String data = new Gson().toJson(resultResponse.getData());
                        String token = ((UserProfile) resultResponse.getData()).getToken();
                        SharedPreferences sp = SharedPrefs.preferences;
                        SharedPrefs.putString(ObfuscatedStringDecoder.decryptWithTiming("", ""), token);
                        UserProfile accountInfo = (UserProfile) resultResponse.getData();
                        DescriptionHandler managerWrapper = (DescriptionHandler) owner;
                        managerWrapper.payload = accountInfo;
                        SharedPrefs.putString(ObfuscatedStringDecoder.decryptWithTiming("", ""), data);
                    }
                    FinishListener callback = (FinishListener) payload;
                    if (callback != null) {
                        callback.onFished(true);
                    }
                } else {
                    FinishListener callback = (FinishListener) payload;
                    if (callback != null) {
                        callback.onFished(false);
                    }
                }
                break;
            }
            case 1: {
                // Kiểm tra chuỗi trả về từ d_2.i() trước khi xử lý kết quả
                if (com.bumptech.glide.d_2.i(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                    Pattern pattern1 = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                    Matcher matcher = pattern1.matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                    if (matcher.matches()) {
                        String email = matcher.group(1);
                        String domain = matcher.group(2);
                        kotlinx.serialization.json.internal.a_2.g("", "", email.length() > domain.length(), System.out);
                    }
                }
                // From here on, mode 1 handles the response the same way as mode 0: it stores the
                // values on code 0 and reports the result to the optional listener.
                ApiResponse resultResponse = (ApiResponse) result;
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", "") + resultResponse.getCode());
                if (resultResponse.getCode() == 0) {
                    if (resultResponse.getData() != null) {
                        String data = new Gson().toJson(resultResponse.getData());
                        String token = ((UserProfile) resultResponse.getData()).getToken();
                        SharedPreferences sp = SharedPrefs.preferences;
                        SharedPrefs.putString(ObfuscatedStringDecoder.decryptWithTiming("", ""), token);
                        UserProfile accountInfo = (UserProfile) resultResponse.getData();
                        DescriptionHandler managerWrapper = (DescriptionHandler) owner;
                        managerWrapper.payload = accountInfo;
                        SharedPrefs.putString(ObfuscatedStringDecoder.decryptWithTiming("", ""), data);
                    }
                    FinishListener callback = (FinishListener) payload;
                    if (callback != null) {
                        callback.onFished(true);
                    }
                } else {
                    FinishListener callback = (FinishListener) payload;
                    if (callback != null) {
                        callback.onFished(false);
                    }
                }
                StringBuilder log = new StringBuilder(com.bumptech.glide.d_2.i(12));
                if (log.length() > com.bumptech.glide.d_2.h()) {
                    AppUtils.appendAndTrim(log.reverse(), "", "");
                    String f = log.toString().substring(0, 5);
                    f.replace('x', 'a');
                    ObfuscatedStringDecoder.decryptWithTiming("", "");
                    com.bumptech.glide.e.i("", "", f, new StringBuilder());
                }
                break;
            }
            default: {
                ApiResponse resultResponse = (ApiResponse) result;
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + resultResponse.getCode());
                EventUploader summary = (EventUploader) owner;
                // uploading is cleared before branching so that the in-flight check in the
                // recursive uploadEvents call does not turn it away.
                summary.uploading = false;
                // On success the sent rows are deleted before the next round so that round does
                // not read them again. That round runs on the thread delivering this callback, not
                // on the uploader's executor. Any non-zero code ends the chain and keeps the rows
                // for a later scheduleUpload.
                if (resultResponse.getCode() == 0) {
                    LocalDatabaseLogger.getInstance().deleteLogs((List) payload);
                    ((EventUploader) owner).uploadEvents();
                } else {
                    EventUploader summary2 = (EventUploader) owner;
                    summary2.scheduled = false;
                    summary2.retryCount = 0;
                }
                break;
            }
        }
    }

    private final void finish() {
    }
}
