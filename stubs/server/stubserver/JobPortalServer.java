// Stand-in for the job portal's server, which cannot be had here. It serves, under /JobsAPI/api/ on
// 127.0.0.1, the calls the app makes: Param/GetLocation, GetIndustry, GetQualification and GetGender;
// JobAuthentication/RegisterUser, Login, UpdateProfile and CVUpload; ProfileImage/UploadProfilePic;
// Curriculum/GetProfile and GetCV; JSearch/GetJobs; JobApplication/JobApply and GetAppliedDetails.
// It is used by the tests and the start command:
//   java stubs/server/stubserver/JobPortalServer.java PORT
// It ships its reference lists and jobs as data; candidates, resumes, pictures and applications live
// in memory only, and every answer is computed from the request and that state.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JobPortalServer {

    static final String PREFIX = "/JobsAPI/api/";

    // ---- Reference data: the columns are the API's field names, in order ----
    static final String[] CITY_KEYS = {"CityID", "CityName", "StateID", "State", "CountryID"};
    static final String[][] CITIES = {
            {"1", "Mumbai", "27", "Maharashtra", "1"},
            {"2", "Pune", "27", "Maharashtra", "1"},
            {"3", "Bengaluru", "29", "Karnataka", "1"},
            {"4", "Chennai", "33", "Tamil Nadu", "1"},
            {"5", "New Delhi", "7", "Delhi", "1"},
            {"6", "Hyderabad", "36", "Telangana", "1"}};
    static final String[] INDUSTRY_KEYS = {"IndustryID", "IndustryName"};
    static final String[][] INDUSTRIES = {
            {"1", "Information Technology"}, {"2", "Banking & Finance"}, {"3", "Healthcare"},
            {"4", "Manufacturing"}, {"5", "Retail"}, {"6", "Education"}};
    static final String[] QUALIFICATION_KEYS = {"QualificationID", "Qualification", "QualificationType", "QTypeID"};
    static final String[][] QUALIFICATIONS = {
            {"1", "10th Pass", "School", "1"}, {"2", "12th Pass", "School", "1"},
            {"3", "B.Tech", "Graduate", "2"}, {"4", "B.Com", "Graduate", "2"}, {"5", "B.Sc", "Graduate", "2"},
            {"6", "MBA", "Post Graduate", "3"}, {"7", "MCA", "Post Graduate", "3"}};
    static final String[] GENDER_KEYS = {"GenderVal", "Gender"};
    static final String[][] GENDERS = {{"1", "Male"}, {"2", "Female"}, {"3", "Other"}};

    record Job(String id, String code, String assignedOn, String title, String description, String skills,
               int minExp, int maxExp, String ctc, String cityId, String industryId, String qualificationId,
               String srcType) {}

    static final Job[] JOBS = {
            new Job("101", "JC1001", "12 Jan 2026", "Android Developer", "Build and maintain our Android apps.",
                    "Java, Kotlin, Android SDK", 2, 5, "600000", "3", "1", "3", "PERM"),
            new Job("102", "JC1002", "20 Jan 2026", "Java Backend Developer", "Design REST services for the portal.",
                    "Java, Spring Boot, SQL", 3, 7, "900000", "2", "1", "7", "PERM"),
            new Job("103", "JC1003", "28 Jan 2026", "Mobile Web Developer (Contract)", "Six-month contract on hybrid screens.",
                    "JavaScript, HTML, CSS, Android WebView", 0, 2, "300000", "3", "1", "5", "TEMP"),
            new Job("104", "JC1004", "03 Feb 2026", "Accounts Executive", "Keep the books and file GST returns.",
                    "Tally, GST, Excel", 1, 3, "350000", "1", "2", "4", "PERM"),
            new Job("105", "JC1005", "09 Feb 2026", "Relationship Manager", "Grow and serve a portfolio of clients.",
                    "Sales, Client Relations, Banking", 4, 8, "800000", "5", "2", "6", "PERM"),
            new Job("106", "JC1006", "14 Feb 2026", "Staff Nurse", "Ward duty in a multi-speciality hospital.",
                    "Patient Care, First Aid", 1, 4, "320000", "4", "3", "5", "PERM"),
            new Job("107", "JC1007", "21 Feb 2026", "Lab Technician (Temporary)", "Cover for a three-month leave.",
                    "Sample Collection, Lab Safety", 0, 1, "180000", "6", "3", "2", "TEMP"),
            new Job("108", "JC1008", "27 Feb 2026", "Production Supervisor", "Run a shift on the assembly line.",
                    "Lean, Quality Control, AutoCAD", 5, 10, "750000", "2", "4", "3", "PERM"),
            new Job("109", "JC1009", "04 Mar 2026", "Machine Operator", "Operate CNC machines on seasonal orders.",
                    "CNC, Machine Operation", 0, 3, "200000", "4", "4", "1", "TEMP"),
            new Job("110", "JC1010", "10 Mar 2026", "Store Manager", "Lead the team of a large city store.",
                    "Retail Operations, Inventory, Team Handling", 3, 6, "500000", "6", "5", "6", "PERM"),
            new Job("111", "JC1011", "16 Mar 2026", "Sales Associate", "Help customers through the festive season.",
                    "Sales, Customer Service", 0, 2, "220000", "3", "5", "2", "TEMP"),
            new Job("112", "JC1012", "23 Mar 2026", "Python Trainer", "Teach evening batches for one term.",
                    "Python, Django, Teaching", 2, 6, "550000", "5", "6", "7", "TEMP")};

    // ---- In-memory state ----
    static final class Candidate {
        final String resumeId, password;
        final Map<String, String> fields = new HashMap<>();   // the form fields as last sent
        final Set<String> applied = new LinkedHashSet<>();    // JobIDs, in order of applying
        byte[] cv, picture;
        String cvType;
        Candidate(String resumeId, String password) { this.resumeId = resumeId; this.password = password; }
        String get(String key) { return fields.getOrDefault(key, ""); }
    }

    private final Map<String, Candidate> candidates = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextResumeId = 1001;
    private final HttpServer http;

    private JobPortalServer(HttpServer http) { this.http = http; }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static JobPortalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JobPortalServer server = new JobPortalServer(http);
        http.createContext(PREFIX, server::handle);
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        JobPortalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Job portal stand-in listening on http://127.0.0.1:" + server.port() + PREFIX);
    }

    // ---- Dispatch ----
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
            Map<String, Part> form = "POST".equals(ex.getRequestMethod())
                    ? parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes())
                    : Map.of();
            switch (ex.getRequestMethod() + " " + path) {
                case "GET Param/GetLocation" -> send(ex, 200, ok(rows(CITY_KEYS, CITIES)));
                case "GET Param/GetIndustry" -> send(ex, 200, ok(rows(INDUSTRY_KEYS, INDUSTRIES)));
                case "GET Param/GetQualification" -> send(ex, 200, ok(rows(QUALIFICATION_KEYS, QUALIFICATIONS)));
                case "GET Param/GetGender" -> send(ex, 200, ok(rows(GENDER_KEYS, GENDERS)));
                case "POST JobAuthentication/RegisterUser" -> send(ex, 200, register(form));
                case "POST JobAuthentication/Login" -> send(ex, 200, login(form));
                case "POST JobAuthentication/UpdateProfile" -> send(ex, 200, updateProfile(form));
                case "POST JobAuthentication/CVUpload" -> send(ex, 200, uploadCv(form));
                case "POST ProfileImage/UploadProfilePic" -> send(ex, 200, uploadPicture(form));
                case "GET Curriculum/GetProfile" -> {
                    Candidate c = candidates.get(text(q, "ResumeID"));
                    send(ex, 200, c == null ? fail("No candidate with this ResumeID") : ok(List.of(profile(c))));
                }
                case "GET Curriculum/GetCV" -> {
                    Candidate c = candidates.get(text(q, "ResumeID"));
                    if (c == null || c.cv == null) send(ex, 404, fail("No resume found"));
                    else sendBytes(ex, 200, c.cvType, c.cv);
                }
                case "GET JSearch/GetJobs" -> {
                    List<Object> found = searchJobs(q);
                    send(ex, found.isEmpty() ? 404 : 200, found.isEmpty()
                            ? answer(0, "No job found", found) : ok(found));
                }
                case "POST JobApplication/JobApply" -> send(ex, 200, apply(form));
                case "GET JobApplication/GetAppliedDetails" -> send(ex, 200, ok(appliedJobs(text(q, "PResumeID"))));
                default -> send(ex, 404, fail("Not found: " + ex.getRequestMethod() + " " + path));
            }
        } catch (RuntimeException e) {
            send(ex, 500, fail("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    // ---- Calls ----
    private Map<String, Object> register(Map<String, Part> form) {
        String email = field(form, "CandidateEmailID").trim();
        if (email.isEmpty()) return fail("CandidateEmailID is required");
        if (byEmail(email) != null) return fail("E-mail ID " + email + " is already registered");
        StringBuilder password = new StringBuilder();
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
        for (int i = 0; i < 8; i++) password.append(alphabet.charAt(random.nextInt(alphabet.length())));
        Candidate c = new Candidate(String.valueOf(nextResumeId++), password.toString());
        form.forEach((k, p) -> { if (p.filename == null) c.fields.put(k, p.text()); });
        c.fields.put("CandidateEmailID", email);
        storeCv(c, form.get("pdf"), field(form, "ContentType"));
        candidates.put(c.resumeId, c);
        return answer(1, "Registered successfully", c.password);
    }

    private Map<String, Object> login(Map<String, Part> form) {
        Candidate c = byEmail(field(form, "CandidateEmailID").trim());
        if (c == null || !c.password.equals(field(form, "Password")))
            return fail("Invalid e-mail ID or password");
        return answer(1, "Login successful", List.of(profile(c)));
    }

    private Map<String, Object> updateProfile(Map<String, Part> form) {
        Candidate c = candidates.get(field(form, "ResumeID").trim());
        if (c == null) return fail("No candidate with this ResumeID");
        String email = field(form, "CandidateEmailID").trim();
        Candidate owner = byEmail(email);
        if (owner != null && owner != c) return fail("E-mail ID " + email + " is already registered");
        form.forEach((k, p) -> { if (p.filename == null && !k.equals("ResumeID")) c.fields.put(k, p.text()); });
        if (!email.isEmpty()) c.fields.put("CandidateEmailID", email);
        return answer(1, "Profile updated", List.of(profile(c)));
    }

    private Map<String, Object> uploadCv(Map<String, Part> form) {
        Candidate c = candidates.get(field(form, "ResumeID").trim());
        if (c == null) return fail("No candidate with this ResumeID");
        if (form.get("file") == null) return fail("No file sent");
        storeCv(c, form.get("file"), field(form, "ContentType"));
        return answer(1, "Resume updated", c.resumeId);
    }

    private Map<String, Object> uploadPicture(Map<String, Part> form) {
        Candidate c = candidates.get(field(form, "ResumeID").trim());
        if (c == null) return fail("No candidate with this ResumeID");
        Part file = form.get("file");
        if (file == null) return fail("No file sent");
        c.picture = file.data;
        return answer(1, "Profile picture updated", Base64.getEncoder().encodeToString(c.picture));
    }

    private Map<String, Object> apply(Map<String, Part> form) {
        Candidate c = candidates.get(field(form, "ResumeId").trim());
        if (c == null) return fail("No candidate with this ResumeId");
        String details = field(form, "JobDetails").trim();
        int dash = details.lastIndexOf('-');
        Job job = null;
        for (Job j : JOBS)
            if (dash > 0 && j.code.equalsIgnoreCase(details.substring(0, dash))
                    && j.srcType.equalsIgnoreCase(details.substring(dash + 1))) job = j;
        if (job == null) return fail("No job matches " + details);
        if (!c.applied.add(job.id)) return fail("You have already applied for this job");
        return answer(1, "Applied successfully", job.id);
    }

    private List<Object> searchJobs(Map<String, String> q) {
        String city = filter(q, "PLocation"), industry = filter(q, "PJobCategory");
        String qualification = filter(q, "PQualification"), code = filter(q, "PJobCode");
        String skill = filter(q, "PKeySkill"), type = filter(q, "PSourceType");
        int minExp = number(filter(q, "PMinExp"), 0), maxExp = number(filter(q, "PMaxExp"), Integer.MAX_VALUE);
        List<Job> matches = new ArrayList<>();
        for (Job j : JOBS) {
            if (city != null && !city.equals(j.cityId)) continue;
            if (industry != null && !industry.equals(j.industryId)) continue;
            if (qualification != null && !qualification.equals(j.qualificationId)) continue;
            if (code != null && !code.equalsIgnoreCase(j.code)) continue;
            if (type != null && !type.equalsIgnoreCase("All") && !type.equalsIgnoreCase(j.srcType)) continue;
            if (j.minExp > maxExp || j.maxExp < minExp) continue;
            if (skill != null && !skillMatches(skill, j)) continue;
            matches.add(j);
        }
        return jobRows(matches, candidates.get(text(q, "PResumeID")));
    }

    /** Any comma-separated term of the skill text, found without case in the key skills or title. */
    private static boolean skillMatches(String skill, Job j) {
        String hay = (j.skills + " " + j.title).toLowerCase();
        for (String term : skill.toLowerCase().split(","))
            if (!term.isBlank() && hay.contains(term.trim())) return true;
        return false;
    }

    private List<Object> appliedJobs(String resumeId) {
        Candidate c = candidates.get(resumeId);
        List<Job> jobs = new ArrayList<>();
        if (c != null) for (String id : c.applied) for (Job j : JOBS) if (j.id.equals(id)) jobs.add(j);
        return jobRows(jobs, c);
    }

    private static List<Object> jobRows(List<Job> jobs, Candidate c) {
        List<Object> out = new ArrayList<>();
        for (Job j : jobs) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("SL", out.size() + 1);
            m.put("JobID", j.id);
            m.put("RMSJobCode", j.code);
            m.put("RMSJobAssignedOn", j.assignedOn);
            m.put("RMSJobTitle", j.title);
            m.put("RMSJobDescription", j.description);
            m.put("RMSJobKeySkills", j.skills);
            m.put("RMSMinJobExperience", String.valueOf(j.minExp));
            m.put("RMSMaxJobExperience", String.valueOf(j.maxExp));
            m.put("RMSAnnualJobCTC", j.ctc);
            m.put("Locations", name(CITIES, j.cityId));
            m.put("Qualifications", name(QUALIFICATIONS, j.qualificationId));
            m.put("SRCTYPE", j.srcType);
            m.put("AppStatus", c != null && c.applied.contains(j.id) ? "1" : "0");
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> profile(Candidate c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("RMSResumeID", c.resumeId);
        m.put("RMSCandidateName", c.get("CandidateName"));
        m.put("RMSCandidateSex", c.get("Gender"));
        m.put("RMSCandidateMobileNo", c.get("CandidateMobileNo"));
        m.put("RMSCandidateEmailID", c.get("CandidateEmailID"));
        m.put("RMSCandidateCityID", c.get("CandidateCityID"));
        m.put("CityName", name(CITIES, c.get("CandidateCityID")));
        m.put("RMSQualificationID", c.get("QualificationID"));
        m.put("RMSQualificationName", name(QUALIFICATIONS, c.get("QualificationID")));
        m.put("RMSSAIndustryID", c.get("IndustryID"));
        m.put("Industry", name(INDUSTRIES, c.get("IndustryID")));
        m.put("RMSCandidateKeySkill", c.get("KeySkill"));
        m.put("RMSCandidateExpYear", c.get("CandidateExp"));
        return m;
    }

    // ---- Helpers ----
    private Candidate byEmail(String email) {
        for (Candidate c : candidates.values())
            if (!email.isEmpty() && c.get("CandidateEmailID").equalsIgnoreCase(email)) return c;
        return null;
    }

    private static void storeCv(Candidate c, Part file, String contentType) {
        if (file == null) return;
        c.cv = file.data;
        c.cvType = !contentType.isBlank() ? contentType
                : file.contentType != null ? file.contentType : "application/octet-stream";
    }

    private static String name(String[][] table, String id) {
        for (String[] row : table) if (row[0].equals(id)) return row[1];
        return "";
    }

    private static List<Object> rows(String[] keys, String[][] table) {
        List<Object> out = new ArrayList<>();
        for (String[] row : table) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) m.put(keys[i], row[i]);
            out.add(m);
        }
        return out;
    }

    private static String text(Map<String, String> q, String key) { return q.getOrDefault(key, "").trim(); }

    /** A search filter's value, or null when it means "any" ("0", empty or "null"). */
    private static String filter(Map<String, String> q, String key) {
        String v = text(q, key);
        return v.isEmpty() || v.equals("0") || v.equalsIgnoreCase("null") ? null : v;
    }

    /** The leading whole number of the text (so "3 years" is 3), or the fallback. */
    private static int number(String v, int fallback) {
        if (v == null) return fallback;
        int end = 0;
        while (end < v.length() && end < 9 && Character.isDigit(v.charAt(end))) end++;
        return end == 0 ? fallback : Integer.parseInt(v.substring(0, end));
    }

    private static String field(Map<String, Part> form, String key) {
        Part p = form.get(key);
        return p == null ? "" : p.text();
    }

    private static Map<String, Object> answer(int code, String status, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ResponseCode", code);
        m.put("ResponseStatus", status);
        m.put("ResponseData", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) { return answer(1, "Success", data); }

    private static Map<String, Object> fail(String status) { return answer(0, status, ""); }

    private static void send(HttpExchange ex, int status, Map<String, Object> body) throws IOException {
        sendBytes(ex, status, "application/json; charset=utf-8", json(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    // ---- Query strings: "+" and %XX decoded, a malformed escape kept as it is ----
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) out.put(decode(pair), "");
            else out.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s.replace('+', ' ');
        }
    }

    // ---- JSON writer: maps, lists, strings, numbers ----
    static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        writeJson(sb, v);
        return sb.toString();
    }

    private static void writeJson(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map<?, ?> map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : map.entrySet()) {
                sb.append(sep);
                writeJson(sb, String.valueOf(e.getKey()));
                sb.append(':');
                writeJson(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List<?> list) {
            sb.append('[');
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(',');
                writeJson(sb, list.get(i));
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char ch : v.toString().toCharArray()) {
                switch (ch) {
                    case '"' -> sb.append("\\\"");
                    case '\\' -> sb.append("\\\\");
                    case '\n' -> sb.append("\\n");
                    case '\r' -> sb.append("\\r");
                    case '\t' -> sb.append("\\t");
                    default -> {
                        if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                        else sb.append(ch);
                    }
                }
            }
            sb.append('"');
        }
    }

    // ---- multipart/form-data over the raw bytes ----
    static final class Part {
        final String filename, contentType;
        final byte[] data;
        Part(String filename, String contentType, byte[] data) {
            this.filename = filename; this.contentType = contentType; this.data = data;
        }
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        String boundary = param(contentType, "boundary");
        if (boundary == null) return parts;
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int first = indexOf(body, delimiter, 2, 0);   // the first delimiter comes without the CRLF before it
        int pos = first < 0 ? -1 : first + delimiter.length - 2;
        while (pos >= 0 && pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headersStart = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0, pos) + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0, headersStart);
            if (headersStart < 2 || headersEnd < 0) break;
            int next = indexOf(body, delimiter, 0, headersEnd);
            if (next < 0) break;
            String name = null, filename = null, type = null;
            for (String line : new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next);
            if (name != null) parts.put(name, new Part(filename, type, data));
            pos = next + delimiter.length;
        }
        return parts;
    }

    /** The value of `key=value` or `key="value"` in a header, or null. */
    private static String param(String header, String key) {
        if (header == null) return null;
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** Index of needle[skip..] in hay from `from`, or -1. */
    private static int indexOf(byte[] hay, byte[] needle, int skip, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - (needle.length - skip); i++) {
            for (int k = skip; k < needle.length; k++) if (hay[i + k - skip] != needle[k]) continue outer;
            return i;
        }
        return -1;
    }
}
