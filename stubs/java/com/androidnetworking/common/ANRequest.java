// Replacement for Fast Android Networking's request and builders (FAN 1.0.2 behaviour), on OkHttp and Gson.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "AndroidNetworking");
        t.setDaemon(true);
        return t;
    });
    private static OkHttpClient defaultClient;

    private final Builder<?> builder;

    ANRequest(Builder<?> builder) {
        this.builder = builder;
    }

    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        EXECUTOR.execute(() -> {
            T result = null;
            ANError error = null;
            try (Response response = client().newCall(builder.toRequest()).execute()) {
                ResponseBody body = response.body();
                String text = body == null ? null : body.string();
                if (response.code() >= 400) {
                    error = new ANError();
                    error.setErrorCode(response.code());
                    error.setErrorBody(text);
                    error.setErrorDetail("responseFromServerError");
                } else {
                    try {
                        result = new Gson().fromJson(text, objectClass);
                    } catch (Exception e) {
                        error = new ANError(e);
                        error.setErrorDetail("parseError");
                    }
                }
            } catch (IOException | RuntimeException e) {
                error = new ANError(e);
                error.setErrorDetail("connectionError");
            }
            final T value = result;
            final ANError failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure != null) {
                    listener.onError(failure);
                } else {
                    listener.onResponse(value);
                }
            });
        });
    }

    private OkHttpClient client() {
        if (builder.client != null) {
            return builder.client;
        }
        synchronized (ANRequest.class) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
            }
            return defaultClient;
        }
    }

    public abstract static class Builder<B extends Builder<B>> {
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        OkHttpClient client;

        Builder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return self();
        }

        public B addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) {
                headers.putAll(headerMap);
            }
            return self();
        }

        public B addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return self();
        }

        public B setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return self();
        }

        /**
         * The priority argument is ignored here, unlike Fast Android Networking, which uses it to
         * order queued requests.
         */
        public B setPriority(Priority priority) {
            return self();
        }

        public ANRequest build() {
            return new ANRequest(this);
        }

        abstract void method(Request.Builder request);

        Request toRequest() {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            Request.Builder request = new Request.Builder().url(urlBuilder.build());
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.addHeader(entry.getKey(), entry.getValue());
            }
            method(request);
            return request.build();
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        void method(Request.Builder request) {
            request.get();
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private String jsonBody;

        public PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject == null ? null : jsonObject.toString();
            return this;
        }

        RequestBody body() {
            return jsonBody != null ? RequestBody.create(jsonBody, JSON_MEDIA_TYPE) : new FormBody.Builder().build();
        }

        @Override
        void method(Request.Builder request) {
            request.post(body());
        }
    }

    public static class DeleteRequestBuilder extends PostRequestBuilder {
        public DeleteRequestBuilder(String url) {
            super(url);
        }

        @Override
        void method(Request.Builder request) {
            request.delete(body());
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        private final Map<String, String> parameters = new LinkedHashMap<>();
        private final List<String> fileKeys = new ArrayList<>();
        private final List<File> files = new ArrayList<>();

        public MultiPartBuilder(String url) {
            super(url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            parameters.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            fileKeys.add(key);
            files.add(file);
            return this;
        }

        public MultiPartBuilder addMultipartFileList(String key, List<File> fileList) {
            if (fileList != null) {
                for (File file : fileList) {
                    addMultipartFile(key, file);
                }
            }
            return this;
        }

        @Override
        void method(Request.Builder request) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                body.addFormDataPart(fileKeys.get(i), file.getName(), RequestBody.create(file, mediaType));
            }
            request.post(body.build());
        }
    }
}
