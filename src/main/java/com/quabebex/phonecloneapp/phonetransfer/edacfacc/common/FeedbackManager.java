/*
 * Reads a cached feedback type list from SharedPrefs and sends user feedback to the remote
 * service. The cached JSON is parsed with BaseTypeListToken and counts as valid only when its code
 * is 0, while requestFeedbackList fetches labels through a CacheFallbackObserver. The requestData
 * overloads fill omitted arguments with empty strings or null and all end in one method that
 * gathers device details, Base64-encodes any attached files and submits the request. A
 * per-instance isRequest flag is set on submission and is not cleared anywhere in this class, so
 * further requestData calls on that instance return without sending.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.bumptech.glide.e;
import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.inteface.CodedCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UploadImage;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.FeedbackType;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.FeedbackTypeResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.FeedbackRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import hashing.Hasher;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.ExpApi;
import app.experiment.DefaultConfig;
import app.experiment.AppUtils;
import app.experiment.SharedPrefs;
import app.experiment.ServiceHolder;

public class FeedbackManager {
    public static final String TAG = ObfuscatedStringDecoder.decode("", "") + "";
    /**
     * Set to true by the first requestData submission on this instance and never reset within this
     * class.
     */
    boolean isRequest = false;

    /**
     * Returns a new instance on every call, so the isRequest guard covers only the returned
     * object.
     */
    public static FeedbackManager getInstance() {
        return new FeedbackManager();
    }

    public static ApiResponse<FeedbackTypeResponse> getBaseTypeList() {
        return getBaseTypeListResult();
    }

    /**
     * Returns null when nothing is cached, when the string is empty, or when parsing throws; Gson
     * errors are swallowed, so a corrupt cache reads the same as a missing one.
     */
    private static ApiResponse<FeedbackTypeResponse> getBaseTypeListResult() {

        ApiResponse<FeedbackTypeResponse> baseTypeDeccModel = null;
        Type baseTypeListToken = new BaseTypeListToken().getType();
        try {
            String data_model = SharedPrefs.getString(ObfuscatedStringDecoder.decode("", ""), (String) null);
            if (!TextUtils.isEmpty(data_model)) {
                baseTypeDeccModel = new Gson().fromJson(data_model, baseTypeListToken);
            }
        } catch (Exception ignored) {
        }
        return baseTypeDeccModel;
    }

    /**
     * A cached response with any nonzero code counts as absent.
     */
    public static boolean hasBaseTypeListModel() {
        ApiResponse<FeedbackTypeResponse> baseTypeDeccModel = getBaseTypeListResult();
        return null != baseTypeDeccModel && baseTypeDeccModel.getCode() == 0;
    }

    /**
     * The cache is parsed twice, once inside hasBaseTypeListModel and again here. Without a valid
     * cache an empty list comes back; otherwise the list is taken from the response's data.
     */
    public List<FeedbackType> getFeedbackList() {
        List<FeedbackType> feedbackList = new ArrayList<>();
        if (!hasBaseTypeListModel()) {
            return feedbackList;
        }
        ApiResponse<FeedbackTypeResponse> baseTypeDeccModel = getBaseTypeListResult();
        FeedbackTypeResponse baseTypeListModel = baseTypeDeccModel.getData();
        return baseTypeListModel.getFeedbackTypeList();
    }

    /**
     * Shortest overload: contact and type id default to empty strings and the file list to null.
     */
    public void requestData(String feedback_msg, CodedCallback codedCallback) {
        requestData(feedback_msg, "", codedCallback);
    }

    /**
     * Requests the labels with a decoded language value, the device brand and the OS release; the
     * result reaches a CacheFallbackObserver wrapping the callback on the main thread.
     */
    public void requestFeedbackList(CodedCallback codedCallback) {
        ExpApi baseBusinessApi = (ExpApi) ServiceHolder.getInstance().target;
        final String LANGUAGE = ObfuscatedStringDecoder.decode("", "");
        baseBusinessApi.getFeedbackLabels(ObfuscatedStringDecoder.decode("", ""), "", LANGUAGE, Build.BRAND, Build.VERSION.RELEASE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CacheFallbackObserver(codedCallback));
    }

    public void requestData(String feedback_msg, String contact, CodedCallback codedCallback) {
        requestData(feedback_msg, contact, "", codedCallback);
    }

    public void requestData(String feedback_msg, String contact, String type_id, CodedCallback codedCallback) {
        requestData(feedback_msg, contact, type_id, null, codedCallback);
    }

    /**
     * Returns at once, without calling the callback, when this instance has already submitted.
     */
    public void requestData(String feedback_msg, String contact, String type_id, List<File> files, CodedCallback codedCallback) {
        if (isRequest) return;
        isRequest = true;
        String LANGUAGE = ObfuscatedStringDecoder.decode("", "");

        String BRAND = Build.BRAND;
        String VERSION = Build.VERSION.RELEASE;
        Context context = e.d;
        // Uses the context in e.d when it is set, otherwise the Application passed to AppSdk.init.
        String APP_VERSION = AppUtils.getVersionCode(context != null ? context : AppSdk.getApplication());
        // The device id is hashed before it goes into the request.
        String IMEI = Hasher.hash(Hasher.getDeviceId());

        FeedbackRequest feedbackRq = new FeedbackRequest(feedback_msg, LANGUAGE, BRAND, VERSION, APP_VERSION, IMEI, contact, type_id);
        // A null or empty list leaves the request's image list unset.
        if (files != null && files.size() > 0) {
            List<UploadImage> imageList = new ArrayList<>();
            // Each file is read fully into memory in 1 KB chunks and then Base64-encoded; for
            // example a 3,000-byte file becomes 4,000 Base64 characters, plus the line breaks that
            // Base64.DEFAULT adds every 76 characters.
            for (File file : files) {
                int defaultValue = DefaultConfig.DEFAULT_VALUE;
                // stays empty when the file cannot be read
                String encodeStr = "";

                FileInputStream fis = null;
                ByteArrayOutputStream bos = null;
                try {
                    fis = new FileInputStream(file);
                    bos = new ByteArrayOutputStream();
                    byte[] b = new byte[1024];
                    int n;
                    while ((n = fis.read(b)) != -1) {
                        bos.write(b, 0, n);
                    }
                    byte[] bytes = bos.toByteArray();
                    encodeStr = Base64.encodeToString(bytes, Base64.DEFAULT);
                } catch (Exception ignored) {
                } finally {
                    // Both streams are closed whether or not the read succeeded, and close errors
                    // are ignored.
                    try {
                        if (fis != null) fis.close();
                        if (bos != null) bos.close();
                    } catch (IOException ignored) {
                    }
                }
                // An unreadable file is still added, carrying its name and an empty payload.
                UploadImage uploadImage = new UploadImage(encodeStr, file.getName());
                imageList.add(uploadImage);
            }
            feedbackRq.setImageList(imageList);
        }
        ExpApi api = (ExpApi) ServiceHolder.getInstance().target;
        // The submission runs on the IO scheduler, and FeedbackRequestObserver, given this
        // instance and the callback, is notified on the main thread.
        api.submitFeedback(feedbackRq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedbackRequestObserver(this, codedCallback));
    }
}
