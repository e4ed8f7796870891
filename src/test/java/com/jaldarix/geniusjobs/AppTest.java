package com.jaldarix.geniusjobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.net.BindException;
import java.net.URL;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.JobPortalServer;

/**
 * Base of the screen tests: the stand-in server runs once for the whole test run, on the
 * loopback address that the api.base.url property (set in pom.xml) points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The resume that registerOnServer sends. */
    public static final byte[] CV = "%PDF-1.4 first resume".getBytes();

    /** Two server answers that hold no jobs: a refusal (code 0) and a list of cities. */
    public static final String[] ANSWERS_WITHOUT_JOBS = {
            System.getProperty("api.base.url") + "Curriculum/GetProfile?ResumeID=0",
            System.getProperty("api.base.url") + "Param/GetLocation"};

    private static JobPortalServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            try {
                server = JobPortalServer.start(new URL(System.getProperty("api.base.url")).getPort());
            } catch (BindException alreadyRunning) {
                // Started by another sandbox of this run.
            }
        }
    }

    /** Runs the main looper, where the network answers arrive, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The text a TextView of the activity shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Posts a multipart form (name, value, …) to the server, as the app's uploads do. */
    public static JSONObject post(String url, String... fields) throws IOException, JSONException {
        return post(url, form(fields));
    }

    /** Registers a candidate straight with the server, with the CV as resume; returns the password. */
    public static String registerOnServer(String... fields) throws IOException, JSONException {
        MultipartBody.Builder form = form(fields)
                .addFormDataPart("pdf", "cv.pdf", RequestBody.create(MediaType.parse("application/pdf"), CV));
        return post(System.getProperty("api.base.url") + "JobAuthentication/RegisterUser", form).getString("ResponseData");
    }

    /** The resume the server keeps for this candidate. */
    public static byte[] cv(String resumeId) throws IOException {
        try (Response r = cvAnswer(resumeId)) {
            return r.body().bytes();
        }
    }

    /** The content type the server keeps with this candidate's resume. */
    public static String cvType(String resumeId) throws IOException {
        try (Response r = cvAnswer(resumeId)) {
            return r.header("Content-Type");
        }
    }

    private static Response cvAnswer(String resumeId) throws IOException {
        String url = System.getProperty("api.base.url") + "Curriculum/GetCV?ResumeID=" + resumeId;
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    private static MultipartBody.Builder form(String... fields) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        return form;
    }

    private static JSONObject post(String url, MultipartBody.Builder form) throws IOException, JSONException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
