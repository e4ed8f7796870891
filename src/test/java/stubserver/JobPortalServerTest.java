package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server's rules that the app's screens rest on. */
public class JobPortalServerTest {

    private static JobPortalServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = JobPortalServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void searchFiltersByCityCategorySkillExperienceAndType() throws IOException {
        // Bengaluru (3), Information Technology (1), "android": JC1001 (PERM, 2-5 y) and JC1003 (TEMP, 0-2 y).
        assertEquals(List.of("JC1001", "JC1003"), codes(search("3", "ANDROID", "1", "0", "All")));
        assertEquals(List.of("JC1001"), codes(search("3", "android", "1", "0", "PERM")));
        assertEquals(List.of("JC1003"), codes(search("3", "android", "1", "0", "TEMP")));
        assertEquals(List.of("JC1001"), codes(search("3", "android", "1", "3", "All")));
        // The skill is found in the title too; "null" and "0" mean any; rows are numbered from 1.
        Response sales = search("null", "Sales+Associate", "5", "0", "All");
        assertEquals(List.of("JC1011"), codes(sales));
        assertTrue(sales.body.contains("\"SL\":1,"));

        Response none = search("3", "android", "1", "6", "PERM");
        assertEquals(404, none.status);
        assertTrue(none.body.contains("\"ResponseCode\":0"));
    }

    @Test
    public void registeringOneEmailTwiceIsRefused() throws IOException {
        Response first = register("twice@example.com");
        assertTrue(first.body.contains("\"ResponseCode\":1"));
        assertFalse(value(first.body, "ResponseData").isEmpty());

        Response second = register("Twice@Example.com");
        assertTrue(second.body.contains("\"ResponseCode\":0"));
        assertTrue(value(second.body, "ResponseStatus").contains("already registered"));
    }

    @Test
    public void loginNeedsTheRightPassword() throws IOException {
        String password = value(register("login@example.com").body, "ResponseData");

        Response wrong = post("JobAuthentication/Login", "CandidateEmailID", "login@example.com", "Password", password + "x");
        assertTrue(wrong.body.contains("\"ResponseCode\":0"));
        assertFalse(value(wrong.body, "ResponseStatus").isEmpty());

        Response right = post("JobAuthentication/Login", "CandidateEmailID", "login@example.com", "Password", password);
        assertTrue(right.body.contains("\"ResponseCode\":1"));
        assertEquals("login@example.com", value(right.body, "RMSCandidateEmailID"));
        assertEquals("Bengaluru", value(right.body, "CityName"));
    }

    @Test
    public void applyingTwiceIsRefused() throws IOException {
        String resumeId = registerAndLogin("apply@example.com");
        assertTrue(apply(resumeId, "JC1004-PERM").body.contains("\"ResponseCode\":1"));

        Response again = apply(resumeId, "JC1004-PERM");
        assertTrue(again.body.contains("\"ResponseCode\":0"));
        assertTrue(value(again.body, "ResponseStatus").contains("already applied"));
        assertTrue(apply(resumeId, "JC1004-TEMP").body.contains("\"ResponseCode\":0"));
        assertTrue(apply("999999", "JC1005-PERM").body.contains("\"ResponseCode\":0"));
    }

    @Test
    public void appliedListShowsTheAppliedJobs() throws IOException {
        String resumeId = registerAndLogin("applied@example.com");
        Response before = get("JobApplication/GetAppliedDetails?PResumeID=" + resumeId);
        assertTrue(before.body.contains("\"ResponseCode\":1"));
        assertEquals(List.of(), codes(before));

        apply(resumeId, "JC1012-TEMP");
        apply(resumeId, "JC1002-PERM");
        assertEquals(List.of("JC1012", "JC1002"), codes(get("JobApplication/GetAppliedDetails?PResumeID=" + resumeId)));
        // The search marks the job as applied for this resume.
        String found = get("JSearch/GetJobs?PLocation=0&PKeySkill=0&PQualification=0&PJobCategory=0&PMinExp=0"
                + "&PMaxExp=30&PJobCode=JC1012&PSourceType=All&PResumeID=" + resumeId).body;
        assertEquals("1", value(found, "AppStatus"));
    }

    // ---- helpers ----

    private static final class Response {
        final int status;
        final String body;
        Response(int status, String body) { this.status = status; this.body = body; }
    }

    private static Response search(String city, String skill, String category, String minExp, String type)
            throws IOException {
        return get("JSearch/GetJobs?PLocation=" + city + "&PKeySkill=" + skill + "&PQualification=0&PJobCategory="
                + category + "&PMinExp=" + minExp + "&PMaxExp=30&PJobCode=0&PSourceType=" + type + "&PResumeID=0");
    }

    private static Response register(String email) throws IOException {
        return post("JobAuthentication/RegisterUser", "CandidateName", "Test User", "Gender", "2",
                "CandidateMobileNo", "9000000000", "CandidateEmailID", email, "CandidateCityID", "3",
                "QualificationID", "3", "CategoryID", "0", "IndustryID", "1", "KeySkill", "Java",
                "ContentType", "application/pdf");
    }

    private static String registerAndLogin(String email) throws IOException {
        String password = value(register(email).body, "ResponseData");
        return value(post("JobAuthentication/Login", "CandidateEmailID", email, "Password", password).body,
                "RMSResumeID");
    }

    private static Response apply(String resumeId, String jobDetails) throws IOException {
        return post("JobApplication/JobApply", "ResumeId", resumeId, "JobDetails", jobDetails);
    }

    private static List<String> codes(Response r) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("\"RMSJobCode\":\"([^\"]*)\"").matcher(r.body);
        while (m.find()) out.add(m.group(1));
        return out;
    }

    /** The first string value of the key in the JSON text, "" when absent. */
    private static String value(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\":\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }

    private static Response get(String path) throws IOException {
        return read((HttpURLConnection) url(path).openConnection());
    }

    /** Posts the name/value pairs as multipart/form-data text fields. */
    private static Response post(String path, String... pairs) throws IOException {
        String boundary = "testBoundary42";
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2)
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
                    .append(pairs[i]).append("\"\r\n\r\n").append(pairs[i + 1]).append("\r\n");
        body.append("--").append(boundary).append("--\r\n");
        HttpURLConnection c = (HttpURLConnection) url(path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static URL url(String path) throws IOException {
        return new URL("http://127.0.0.1:" + server.port() + "/JobsAPI/api/" + path);
    }

    private static Response read(HttpURLConnection c) throws IOException {
        int status = c.getResponseCode();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in != null) in.transferTo(bytes);
        }
        return new Response(status, bytes.toString(StandardCharsets.UTF_8));
    }
}
