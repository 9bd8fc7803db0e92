/*
 * Declares the server calls of a Retrofit service as RxJava Observables. Each call wraps its
 * payload in ApiResponse, and with Retrofit's RxJava adapter no request is sent until something
 * subscribes. Paths are relative to the base URL the Retrofit instance is built with. The calls
 * cover app start and reset, localized text configuration, experiment data, crash and analytics
 * log upload, log settings, and feedback labels and submission. getTestingData returns
 * ApiResponse<ExperimentResult>, the type that ExpListObserver and ExpSingleObserver consume.
 */
package app.experiment;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.FlushConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.AnalyticsEvents;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.DictionaryInfo;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.FeedbackTypeResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.FeedbackRequest;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ExperimentConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ExpApi {

    /**
     * Query values are appended to the URL even though this is a POST, so the request has no body.
     */
    @POST("dream/app-v1/startApp.do")
    Observable<ApiResponse<UserProfile>> startApp(@Query("xo") String xo, @Query("xa") String xa);

    @POST("dream/app-v1/resetAppInfo.do")
    Observable<ApiResponse<UserProfile>> resetAppInfo();

    @GET("dream/app-v1/textConfig.do")
    Observable<ApiResponse<List<DictionaryInfo>>> getTextConfig(@Query("language") String language);

    /**
     * The ExperimentConfig body is serialized by whatever converter the Retrofit instance uses.
     */
    @POST("statistics-api/statistics/testing/get.do")
    Observable<ApiResponse<ExperimentResult>> getTestingData(@Body ExperimentConfig body);

    /**
     * FormUrlEncoded sends crashJson as a form field, so the JSON text is URL-encoded rather than
     * sent as a raw JSON body.
     */
    @FormUrlEncoded
    @POST("dream/log-v1/crashLog.do")
    Observable<ApiResponse> uploadCrashLog(@Field("crashJson") String crashJson);

    @POST("statistics-api/statistics/log/v1/records.do")
    Observable<ApiResponse> uploadRecords(@Body AnalyticsEvents body);

    /**
     * A plain HashMap body lets callers send arbitrary keys, serialized the same way as the other
     * request bodies.
     */
    @POST("statistics-api/statistics/log-standard/settings/get.do")
    Observable<ApiResponse<FlushConfig>> getLogSettings(@Body HashMap<String, Object> body);

    /**
     * All five values are sent as query strings. A null argument is left out of the URL by
     * Retrofit.
     */
    @GET("dream/feedback-v1/getFeedbackLabelList.do")
    Observable<ApiResponse<FeedbackTypeResponse>> getFeedbackLabels(
            @Query("interfaceVersion") String interfaceVersion,
            @Query("tt") String tt,
            @Query("osType") String osType,
            @Query("iphoneManufacturer") String iphoneManufacturer,
            @Query("phoneVersion") String phoneVersion);

    @POST("dream/feedback-v1/userFeedback.do")
    Observable<ApiResponse> submitFeedback(@Body FeedbackRequest body);
}
