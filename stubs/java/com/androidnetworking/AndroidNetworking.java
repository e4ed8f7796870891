// Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves:
// only the members the app calls. A multipart upload is a real multipart/form-data POST made
// with OkHttp off the main thread; the JSON answer or the failure arrives on the main looper.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AndroidNetworking {

    private static final OkHttpClient client = new OkHttpClient();

    private AndroidNetworking() {
    }

    public static MultiPartBuilder upload(String url) {
        return new MultiPartBuilder(url);
    }

    public static class MultiPartBuilder {
        private final String url;
        private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private Object tag;

        MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addMultipartParameter(String name, String value) {
            body.addFormDataPart(name, value == null ? "" : value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String name, File file) {
            body.addFormDataPart(name, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return this;
        }

        public MultiPartBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The priority is ignored in this stub, and requests run in OkHttp's own order; Fast
         * Android Networking instead uses the priority to order its queued requests.
         */
        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url).tag(tag).post(body.build()).build());
        }
    }

    public static class ANRequest {
        private final Request request;

        ANRequest(Request request) {
            this.request = request;
        }

        public void getAsJSONObject(final JSONObjectRequestListener listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onError(new ANError(e)));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        JSONObject json = new JSONObject(r.body().string());
                        main.post(() -> listener.onResponse(json));
                    } catch (Exception e) {
                        main.post(() -> listener.onError(new ANError(e)));
                    }
                }
            });
        }
    }
}
