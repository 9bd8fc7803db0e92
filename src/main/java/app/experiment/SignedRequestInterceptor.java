/*
 * Wraps every outgoing OkHttp request in a signed envelope and unwraps the reply. intercept
 * gathers the shared client fields from addCommonParams, the original path, query pairs and body
 * into one map. It serialises that map with Gson, turns it into a Base64 string through c.j, and
 * sends it to a randomised path under AppConfig's base URL with a hash header over nonce,
 * timestamp, payload and salt. Values longer than 4096 characters skip the encoded payload and
 * travel beside it. On the way back, an encoded data field is decrypted, optionally passed through
 * c.q, and put back into the JSON so callers see plain data.
 */
package app.experiment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.AppConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONArray;
import org.json.JSONObject;

import hashing.Hasher;
import app.util.decode.ObfuscatedStringDecoder;

/**
 * Holds no per-request state: extraParam is the only field, and each call to intercept builds its
 * own maps, nonce and timestamp, so one instance can serve concurrent calls.
 */
public final class SignedRequestInterceptor implements Interceptor {
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Sent as an extra request field only when non-empty; the no-argument constructor leaves it
     * empty, so the field is omitted.
     */
    public String extraParam = "";

    public SignedRequestInterceptor() {
        new HashMap<>();
    }

    public SignedRequestInterceptor(String extraParam) {
        new HashMap<>();
        this.extraParam = extraParam;
    }

    /**
     * Builds a six-character nonce of distinct characters from a 36-entry table. A repeated pick
     * decrements i, so that iteration is redone. For example, picks a, 7, a, k, 2, x, q give
     * "a7kx2q", with the second a dropped. The table must hold at least six distinct characters,
     * or the loop never ends.
     */
    public static String randomString() {
        char[] array = ObfuscatedStringDecoder.decode("", "").toCharArray();
        String random = "";
        for (int i = 0; i < 6; i++) {
            char c = array[NONCE_RANDOM.nextInt(36)];
            if (random.contains(String.valueOf(c))) {
                i--;
            } else {
                random += c;
            }
        }
        return random;
    }

    /**
     * Converts a JSONArray into an ArrayList, recursing so nested arrays become lists and nested
     * objects become maps that Gson can serialise again. On an exception it logs the error and
     * returns the elements collected so far, not null.
     */
    public static ArrayList toList( JSONArray array) {
        ArrayList list = new ArrayList();
        try {
            for (int i = 0; i < array.length(); i++) {
                Object value = array.get(i);
                if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                }
                list.add(value);
            }
        }
        catch(Exception ex) {
            Logger.e(ObfuscatedStringDecoder.decode("", ""), Log.getStackTraceString(ex));
        }
        return list;
    }
    /**
     * Map counterpart of toList, recursing through nested values the same way; an exception
     * likewise yields a partially filled map rather than null.
     */
    public static HashMap toMap(JSONObject object) {
        HashMap map = new HashMap();
        try {
            Iterator keysItr = object.keys();
            while (keysItr.hasNext()) {
                String key = (String) keysItr.next();

                Object value = object.get(key);
                if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);

                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                }
                map.put(key, value);
            }
        }
        catch(Exception ex) {
            Logger.e(ObfuscatedStringDecoder.decode("", ""), Log.getStackTraceString(ex));
        }
        return map;
    }

    /**
     * Splits a query string into pairs and each pair into name and value. A pair is kept only if
     * it splits into exactly two parts, so a bare name or a value containing the inner separator
     * is dropped. A value over 4096 characters goes to largeQueryMap; for example, a
     * 5000-character value is sent outside the encoded payload.
     */
    public static void parseQuery(String queryString, HashMap queryMap, HashMap largeQueryMap){
        String[] pairs = queryString.split(ObfuscatedStringDecoder.decode("", ""));
        for (String pair : pairs) {
            String[] idx = pair.split(ObfuscatedStringDecoder.decode("", ""));
            if(idx.length == 2) {
                if(idx[1] != null && idx[1].length() > 4096){
                    largeQueryMap.put(idx[0], idx[1]);
                } else {
                    queryMap.put(idx[0], idx[1]);
                }
            }
        }
    }

    /**
     * Fills params with the fields every request carries: project, version and channel ids from
     * AppConfig, a hashed device id, the installed versionCode, the user token, the timestamp and
     * the nonce. Callers use it both for the commonParams block and to complete a JSON body that
     * lacks the checked key.
     */
    public static void addCommonParams(Map params, String timeStamp, String nonce){
        params.put(ObfuscatedStringDecoder.decode("", ""), AppConfig.getProId());
        params.put(ObfuscatedStringDecoder.decode("", ""), AppConfig.getVesId());
        params.put(ObfuscatedStringDecoder.decode("", ""), AppConfig.getChannel());

        params.put(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", ""));
        params.put(ObfuscatedStringDecoder.decode("", ""), Hasher.hash(Hasher.getDeviceId()));
        String versionCodeKey = ObfuscatedStringDecoder.decode("", "");
        Context context = AppSdk.getApplication();
        PackageInfo packageInfo;
        try {
            // GET_CONFIGURATIONS is only the lookup flag; just versionCode is read from the
            // result.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        params.put(versionCodeKey, String.valueOf(packageInfo.versionCode));
        params.put(ObfuscatedStringDecoder.decode("", ""), UserHelper.getUserToken());

        params.put(ObfuscatedStringDecoder.decode("", ""), timeStamp);
        params.put(ObfuscatedStringDecoder.decode("", ""), nonce);

        // The nonce is stored under a second key as well as the one above.
        params.put(ObfuscatedStringDecoder.decode("", ""), nonce);

        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();

        // Locale field: nothing when the language is empty, the bare language when the country is
        // empty (en stays en), otherwise language, separator and country joined.
        if (!TextUtils.isEmpty(lang)) {
            if (TextUtils.isEmpty(country)) {
                params.put(ObfuscatedStringDecoder.decode("", ""), lang);
            } else {
                params.put(ObfuscatedStringDecoder.decode("", ""), lang + ObfuscatedStringDecoder.decode("", "") + country);
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only the original URL, method and body are carried over; the original headers are not
        // copied to the rebuilt request.
        Request original = chain.request();
        HttpUrl originalHttpUrl = original.url();

        // Millisecond timestamp as a decimal string. It feeds the common fields, requestParams and
        // the signature, so all three hold the same value.
        String timestamp = System.currentTimeMillis()+"";
        String nonce = randomString();

        HashMap requestParams = new HashMap();

        HashMap commonParams = new HashMap();
        addCommonParams(commonParams, timestamp, nonce);
        // serializeNulls keeps null values, such as a missing user token, in the JSON as explicit
        // nulls instead of dropping the key.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String commonJson = gson.toJson(commonParams);

        requestParams.put(ObfuscatedStringDecoder.decode("", ""), originalHttpUrl.encodedPath());
        requestParams.put(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", ""));
        requestParams.put(ObfuscatedStringDecoder.decode("", ""), commonJson);
        requestParams.put(ObfuscatedStringDecoder.decode("", ""), timestamp);
        requestParams.put(ObfuscatedStringDecoder.decode("", ""), nonce);

        String segmentKey = ObfuscatedStringDecoder.decode("", "");
        String firstSegment = "";
        // An empty path leaves firstSegment as an empty string. Four known first segments are
        // swapped for replacement values; any other value is sent unchanged.
        List<String> segments = originalHttpUrl.encodedPathSegments();
        if(!segments.isEmpty()){
            firstSegment = segments.get(0);
        }
        if(TextUtils.equals(ObfuscatedStringDecoder.decode("", ""), firstSegment)){
            firstSegment = ObfuscatedStringDecoder.decode("", "");
        } else if(TextUtils.equals(ObfuscatedStringDecoder.decode("", ""), firstSegment)){
            firstSegment = ObfuscatedStringDecoder.decode("", "");
        } else if(TextUtils.equals(ObfuscatedStringDecoder.decode("", ""), firstSegment)){
            firstSegment = ObfuscatedStringDecoder.decode("", "");
        } else if(TextUtils.equals(ObfuscatedStringDecoder.decode("", ""), firstSegment)){
            firstSegment = ObfuscatedStringDecoder.decode("", "");
        }
        requestParams.put(segmentKey, firstSegment);

        HashMap queryLargeMap = new HashMap();
        HashMap bodyParamsLarge = new HashMap();
        String url = originalHttpUrl.toString();
        HashMap urlMap = new HashMap();
        // urlMap always starts with the ExpConstants.VERSION entry, so urlParamsJson is never an
        // empty object.
        urlMap.put(ObfuscatedStringDecoder.decode("", ""), ExpConstants.VERSION+"");
        // URLs with the checked prefix have it replaced and only the part after the split
        // separator is parsed as a query. Other URLs are parsed whole, so a pair there splits into
        // two parts only when it matches the pair format.
        if(url.startsWith(ObfuscatedStringDecoder.decode("", ""))) {
            String orlLink = url.replace(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", ""));
            if (orlLink.contains(ObfuscatedStringDecoder.decode("", "")) && orlLink.split(ObfuscatedStringDecoder.decode("", "")).length > 0) {
                parseQuery(orlLink.split(ObfuscatedStringDecoder.decode("", ""))[1], urlMap, queryLargeMap);
            }
        }else{
            parseQuery(url, urlMap, queryLargeMap);
        }
        // When the URL supplies a non-empty value for this key, it is copied into the common
        // fields and the common JSON is rebuilt and stored again, replacing the earlier
        // serialisation.
        if(urlMap.containsKey(ObfuscatedStringDecoder.decode("", "")) && !TextUtils.isEmpty((CharSequence) urlMap.get(ObfuscatedStringDecoder.decode("", "")))){
            commonParams.put(ObfuscatedStringDecoder.decode("", ""), urlMap.get(ObfuscatedStringDecoder.decode("", "")));
            commonJson = gson.toJson(commonParams);

            requestParams.put(ObfuscatedStringDecoder.decode("", ""), commonJson);
        }

        if (!TextUtils.isEmpty(extraParam)) {
            requestParams.put(ObfuscatedStringDecoder.decode("", ""), extraParam);
        }
        Logger.d(ObfuscatedStringDecoder.decode("", ""), String.format(ObfuscatedStringDecoder.decode("", ""), original.method(), original.url(), chain.connection(), original.headers()));

        String urlParamsJson = gson.toJson(urlMap);
        if(!TextUtils.isEmpty(urlParamsJson)){
            requestParams.put(ObfuscatedStringDecoder.decode("", ""), urlParamsJson);
        }

        String mediaType = ObfuscatedStringDecoder.decode("", "");
        if (original.method().equals(ObfuscatedStringDecoder.decode("", ""))) {
            requestParams.put(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", ""));

            HashMap formQueryMap = new HashMap();
            String formJson = "";
            // Form fields follow the same 4096-character split as query values. An empty form
            // still yields a non-empty formJson through the decoded default, so the form branch at
            // 311 wins.
            if(original.body() instanceof FormBody) {
                FormBody originalFB = (FormBody) original.body();
                for (int i = 0; i < originalFB.size(); i++) {
                    if(originalFB.value(i) != null && originalFB.value(i).length() > 4096) {
                        queryLargeMap.put(originalFB.name(i), originalFB.value(i));
                    } else {
                        try {
                            formQueryMap.put(originalFB.name(i), originalFB.value(i));
                        } catch (Exception es) {
                        }
                    }
                }
                if (!formQueryMap.isEmpty()) {
                    formJson = gson.toJson(formQueryMap);
                } else {
                    formJson = ObfuscatedStringDecoder.decode("", "");
                }
            }

            HashMap bodyParams = new HashMap();
            String bodyContent;
            readBody:
            {
                if(!(original.body() instanceof FormBody) && original.body() != null) {
                    RequestBody orgBody = original.body();
                    try {
                        Buffer buffer = new okio.Buffer();
                        // The RequestBody is written into an in-memory Buffer and decoded as
                        // UTF-8, so the whole body is held in memory.
                        orgBody.writeTo(buffer);
                        String content = buffer.readUtf8();
                        if (!TextUtils.isEmpty(content) && !TextUtils.equals(content, ObfuscatedStringDecoder.decode("", ""))) {
                            try {
                                // Such bodies, and those that fail to parse, are passed on as they are
                                if(content.trim().startsWith(ObfuscatedStringDecoder.decode("", "")))
                                {
                                    bodyContent = content;
                                    break readBody;
                                }
                                JSONObject bodyObj = new JSONObject(content);

                                Iterator keysItr = bodyObj.keys();
                                while (keysItr.hasNext()) {
                                    String key = (String) keysItr.next();

                                    Object value = bodyObj.get(key);
                                    if (value instanceof JSONArray) {
                                        value = toList((JSONArray) value);
                                    } else if (value instanceof JSONObject) {
                                        value = toMap((JSONObject) value);
                                    }
                                    // The size test uses toString of the converted value, so a
                                    // nested list or map counts by its printed length. For
                                    // example, a 5000-character array moves to bodyParamsLarge and
                                    // travels beside the encoded payload.
                                    if(value.toString().length() > 4096)
                                    {
                                        bodyParamsLarge.put(key, value);
                                    } else {
                                        bodyParams.put(key, value);
                                    }
                                }
                            }catch(Exception e){
                                Logger.e(ObfuscatedStringDecoder.decode("", ""), Log.getStackTraceString(e));
                                bodyContent = content;
                                break readBody;
                            }
                        }
                    } catch (Exception ex) {
                        Logger.e(ObfuscatedStringDecoder.decode("", ""), Log.getStackTraceString(ex));
                    }

                    // A parsed JSON body without this key gets the full common field set merged
                    // in. Values already present under the same keys are overwritten.
                    if (bodyParams.get(ObfuscatedStringDecoder.decode("", "")) == null) {
                        addCommonParams(bodyParams, timestamp, nonce);
                    }
                }
                bodyContent = gson.toJson(bodyParams);
            }

            if(!TextUtils.isEmpty(formJson)) {
                requestParams.put(ObfuscatedStringDecoder.decode("", ""), formJson);
            } else if(!bodyContent.isEmpty() || !bodyParamsLarge.isEmpty()){
                mediaType = ObfuscatedStringDecoder.decode("", "");
                requestParams.put(ObfuscatedStringDecoder.decode("", ""),  bodyContent);
            }

        } else {
            requestParams.put(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", ""));
        }

        // Random digits are mixed into the prefix, the suffix and each part of the path
        String[] keys = AppConfig.getVesId().split(ObfuscatedStringDecoder.decode("", ""));
        // RandomText supplies both the random strings and the Random used for the digits, so r1 to
        // r5 share one source. r1 and r5 fall in 0 to 8, and r2 to r4 in 0 to 4.
        String first = RandomText.randomString(4);
        String end = RandomText.randomString(6);
        Random random = RandomText.random;
        int r1 = random.nextInt(9);
        int r2 = random.nextInt(5);;
        int r3 = random.nextInt(5);
        int r4 = random.nextInt(5);;
        int r5 = random.nextInt(9);
        String firstR = "";
        if(first != null && !first.isEmpty()) {
            StringBuilder sb = new StringBuilder(first);
            // Insert positions are clamped to the current length. For a prefix "abcd" with r1=7
            // and r2=3, the steps are ab7cd, then ab7c3d.
            int insertAt = 2;
            if (sb.length() < insertAt) {
                insertAt = sb.length();
            }
            sb.insert(insertAt, r1);
            insertAt = 4;
            if (sb.length() < insertAt) {
                insertAt = sb.length();
            }
            sb.insert(insertAt, r2);
            firstR = sb.toString();
        }

        String endR = "";
        if(end != null && !end.isEmpty()) {
            StringBuilder sb = new StringBuilder(end);
            // The suffix receives three digits at 1, 4 and 6, each counted after earlier inserts.
            // For abcdef with 1, 2, 3, the steps are a1bcdef, a1bc2def, then a1bc2d3ef.
            int insertAt = 1;
            if (sb.length() < insertAt) {
                insertAt = sb.length();
            }
            sb.insert(insertAt, r3);
            insertAt = 4;
            if (sb.length() < insertAt) {
                insertAt = sb.length();
            }
            sb.insert(insertAt, r4);
            insertAt = 6;
            if (sb.length() < insertAt) {
                insertAt = sb.length();
            }
            sb.insert(insertAt, r5);
            endR = sb.toString();
        }

        // The same five digits placed in the prefix and suffix are passed with each of the first
        // five version-id parts. The version id must therefore split into at least five parts.
        keys[0] = RandomText.insertRandom(r1, keys[0]);
        keys[1] = RandomText.insertRandom(r2, keys[1]);
        keys[2] = RandomText.insertRandom(r3, keys[2]);
        keys[3] = RandomText.insertRandom(r4, keys[3]);
        keys[4] = RandomText.insertRandom(r5, keys[4]);
        String k = ObfuscatedStringDecoder.decode("", "");
        // The format string k receives seven arguments: prefix, five key parts and suffix.
        String realPath = String.format(k, firstR, keys[0], keys[1], keys[2], keys[3], keys[4], endR);

        String newUrl = AppConfig.getBaseUrl() + realPath;

        String builtParams = gson.toJson(requestParams);
        Logger.d(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", "")+newUrl+ObfuscatedStringDecoder.decode("", "")+builtParams);

        String bodyStr = "";

        try {
            // The serialised payload goes through c.j and is then Base64-encoded into a string. A
            // failure is only logged and leaves bodyStr empty.
            byte[] result = com.bumptech.glide.c.j(builtParams);
            bodyStr = new String(org.apache.commons.codec.binary.Base64.encodeBase64(result));
        }catch(Exception ex){
            Logger.d(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", "")+builtParams + ObfuscatedStringDecoder.decode("", "")+Log.getStackTraceString(ex));
        }
        // An empty result falls back to a decoded prefix plus the original URL, so a non-empty
        // value is always signed and sent.
        if(TextUtils.isEmpty(bodyStr)){
            bodyStr = ObfuscatedStringDecoder.decode("", "")+original.url();
            Logger.d(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", "")+bodyStr);
        }

        Request request;
        // Form mode posts bodyStr under one field and adds each oversized query or form value as
        // its own field. The signature covers only nonce, timestamp, bodyStr and salt, so those
        // extra fields are not part of it.
        if(TextUtils.equals(mediaType, ObfuscatedStringDecoder.decode("", "")))
        {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add(ObfuscatedStringDecoder.decode("", ""), bodyStr);
            for(Object key : queryLargeMap.keySet()){
                String value = (String) queryLargeMap.get(key);
                Logger.d(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", "")+key+ObfuscatedStringDecoder.decode("", "")+value.length());
                formBodyBuilder.add((String) key, (String) queryLargeMap.get(key));
            }
            FormBody newFormBody = formBodyBuilder.build();

            String toSign = nonce+timestamp+bodyStr+AppConfig.getSalt();
            request = new Request.Builder()
                    .url(newUrl)
                    .addHeader(ObfuscatedStringDecoder.decode("", ""), Hasher.hash(toSign))
                    .post(newFormBody)
                    .build();

        } else {
            // Non-form mode sends a PUT whose JSON holds bodyStr plus each oversized body value.
            // It is signed over the same string as the form branch.
            HashMap paramMapLarge = new HashMap();
            paramMapLarge.put(ObfuscatedStringDecoder.decode("", ""), bodyStr);
            for(Object key : bodyParamsLarge.keySet()){
                Object value = bodyParamsLarge.get(key);
                Logger.d(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", "")+key+ObfuscatedStringDecoder.decode("", "")+value.toString().length());
                paramMapLarge.put((String) key, value);

            }
            String bodyJson = gson.toJson(paramMapLarge);
            RequestBody body = RequestBody.create(MediaType.parse(mediaType), bodyJson);
            String toSign = nonce+timestamp+bodyStr+AppConfig.getSalt();
            String signature = Hasher.hash(toSign);
            Logger.d(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", "")+signature);
            request = new Request.Builder()
                    .url(newUrl)
                    .addHeader(ObfuscatedStringDecoder.decode("", ""), signature)
                    .put(body)
                    .build();
        }

        Response response = chain.proceed(request);
        // bytes() consumes the body stream, so every path below rebuilds the response with a fresh
        // body from these bytes or the rewritten JSON.
        byte[] bytes = response.body().bytes();
        MediaType content = response.body().contentType();
        try {
            Logger.d(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", "")+response.code());
            // new String(bytes) uses the platform default charset.
            String resultStr = new String(bytes);
            Logger.d(ObfuscatedStringDecoder.decode("", ""), String.format(ObfuscatedStringDecoder.decode("", ""),
                    originalHttpUrl, resultStr));

            JSONObject resultObj = new JSONObject(resultStr);
            String encryptedData = resultObj.optString(ObfuscatedStringDecoder.decode("", ""));
            boolean compressed = resultObj.optBoolean(ObfuscatedStringDecoder.decode("", ""));

            String resultData = "";
            if(!TextUtils.isEmpty(encryptedData))
            {
                // The decryption key is the first 16 characters of the version id, the same string
                // whose parts feed the request path.
                resultData = CryptoUtil.decryptBase64(encryptedData, AppConfig.getVesId().substring(0, 16));
                if(compressed)
                {
                    // c.q runs only when the response sets the boolean flag; optBoolean gives
                    // false when the flag is absent.
                    resultData = com.bumptech.glide.c.q(resultData);
                }
            }

            if(!TextUtils.isEmpty(resultData))
            {
                // Decoded data replaces the field as a JSON object, else as an array, else as a
                // plain string. Callers therefore always get parsed JSON when the text allows it.
                try {
                    JSONObject objData = new JSONObject(resultData);
                    resultObj.put(ObfuscatedStringDecoder.decode("", ""), (Object) objData);
                }catch (Exception exe) {
                    try {
                        JSONArray arrayData = new JSONArray(resultData);
                        resultObj.put(ObfuscatedStringDecoder.decode("", ""), (Object) arrayData);
                    } catch (Exception exe2){
                        resultObj.put(ObfuscatedStringDecoder.decode("", ""), resultData);
                    }
                }
                resultStr = resultObj.toString();
                Response newRes = response.newBuilder()
                        .body( ResponseBody.create(content,  resultStr))
                        .build();
                response = newRes;
            }
            else
            {
                // A response without an encoded field, or whose decoded text is empty, is returned
                // with its original bytes and content type.
                response = response.newBuilder()
                    .body( ResponseBody.create(content,  bytes))
                    .build();
            }
            Logger.d(ObfuscatedStringDecoder.decode("", ""), String.format(ObfuscatedStringDecoder.decode("", ""), originalHttpUrl, resultStr));
        }catch (Exception e){
            // Any failure, such as a body that is not a JSON object, returns the original bytes
            // unchanged rather than throwing.
            response = response.newBuilder()
                .body( ResponseBody.create(content,  bytes))
                .build();

        }
        return response;
    }


    }
