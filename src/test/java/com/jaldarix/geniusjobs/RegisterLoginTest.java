/*
 * Robolectric tests of registration and login. Registration runs from the guest dashboard through
 * the form, where a resume is picked either as a document, served by the nested Documents content
 * provider, or as an image file. The tests then check the success dialog with its generated
 * password and the server-side profile that login returns. Other tests cover validation toasts, a
 * failed list lookup, a duplicate email, denied media permissions, remember-me and a wrong
 * password. openRegister and openDashboard wait for the screens' asynchronous lists before any
 * field is filled. pick grants the media permissions, opens the bottom sheet and answers the
 * picker intent with a URI.
 */
package com.jaldarix.geniusjobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaldarix.geniusjobs.Activity.HomeActivity;
import com.jaldarix.geniusjobs.Activity.LoginActivity;
import com.jaldarix.geniusjobs.Activity.LoginDashboardActivity;
import com.jaldarix.geniusjobs.Activity.RegisterActivity;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.databinding.ActivityRegisterBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class RegisterLoginTest extends AppTest {

    /**
     * Upload requests these three permissions in this order; pick grants them and the denial test
     * compares them with assertArrayEquals, so the order matters.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};

    @Before
    public void documentsApp() {
        // Runs before each test so that content URIs under AUTHORITY resolve through the app's
        // ContentResolver to Documents.
        Robolectric.setupContentProvider(Documents.class, Documents.AUTHORITY);
    }

    @Test
    public void registersWithResumeAndHandsTheNewPasswordToLogin() throws IOException {
        LoginDashboardActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.tvRegister).performClick();
        RegisterActivity register = follow(dashboard, RegisterActivity.class);
        // The gender list is the last in the form's loading chain, so once its adapter exists
        // every list is ready.
        waitUntil(() -> bind(register).spGender.getAdapter() != null);
        String email = email();
        fillForm(register, email);
        File cv = pick(register, R.id.llGallery, "resume.pdf");
        // The shown name comes from the provider's DISPLAY_NAME, because the content URI path
        // never contains it.
        assertEquals("resume.pdf", text(register, R.id.tvDocumentName));

        bind(register).tvRegister.performClick();
        // Success shows a dialog with the generated eight-character password; tapping OK finishes
        // the form and hands the email and password to login.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvPassword) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("You are successfully registered.", text(success, R.id.txtMessage));
        String password = text(success, R.id.tvPassword);
        assertEquals(8, password.length());
        success.findViewById(R.id.tvOk).performClick();
        assertTrue(register.isFinishing());

        LoginActivity login = follow(register, LoginActivity.class);
        assertEquals(email, text(login, R.id.tieEmail));
        assertEquals(password, text(login, R.id.tiePassword));
        // The server kept the form (the profile that login brings back) and the resume.
        login.findViewById(R.id.tvLogin).performClick();
        // The login answer fills Pref from the server's copy of the form: gender "2" for Female,
        // Pune and MCA, and the PDF resume with identical bytes.
        waitUntil(() -> new Pref(login).getLoginStatus().equals("1"));
        Pref pref = new Pref(login);
        assertEquals("Asha Rao", pref.getCandidateName());
        assertEquals("2", pref.getJsGender());
        assertEquals("Pune", pref.getCandidateCity());
        assertEquals("MCA", pref.getCandidatQualification());
        assertEquals("application/pdf", cvType(pref.getResumeID()));
        assertArrayEquals(Files.readAllBytes(cv.toPath()), cv(pref.getResumeID()));
    }

    @Test
    public void eachMissingFieldHasItsToast() {
        // Each tap on Register fills one more field before the next tap, so the toasts prove the
        // check order: name, email, mobile, gender, city, qualification, then resume.
        ActivityRegisterBinding b = bind(openRegister());
        assertToast(b, "Please enter full name");
        b.tieFullName.setText("Asha Rao");
        assertToast(b, "Please enter email");
        b.tieEmail.setText(email());
        assertToast(b, "Please enter mobile number");
        b.tieMobile.setText("9876543210");
        assertToast(b, "Please enter gender");
        chooseGender(b, "Female");
        assertToast(b, "Select City");
        pick(b.acLocation, "pun", "Pune");
        assertToast(b, "Select Qualification");
        pick(b.acQualification, "mc", "MCA");
        assertToast(b, "Upload your resume");
    }

    @Test
    public void anImageCanBeTheResume() throws Exception {
        RegisterActivity register = openRegister();
        String email = email();
        fillForm(register, email);
        File photo = pick(register, R.id.llCamara, "photo.jpg");
        assertEquals("photo.jpg", text(register, R.id.tvDocumentName));
        // A picked image is copied into the external files directory under its own name, and the
        // copy must match the original bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                Files.readAllBytes(new File(register.getExternalFilesDir("/"), "photo.jpg").toPath()));

        bind(register).tvRegister.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvPassword) != null);
        // The resume id is fetched by posting a login straight to the server with the dialog's
        // password, then its stored type is checked as image/jpeg.
        String resumeId = post(Api.BASE_URL + "JobAuthentication/Login", "CandidateEmailID", email,
                "Password", text(ShadowDialog.getLatestDialog(), R.id.tvPassword))
                .getJSONArray("ResponseData").getJSONObject(0).getString("RMSResumeID");
        assertEquals("image/jpeg", cvType(resumeId));
    }

    @Test
    public void aFailedListLookupDoesNotLeaveTheFormBlocked() {
        // The static industry URL is pointed at a list that does not exist; the loading dialog
        // must still close, and finally restores the URL for later tests.
        String industries = Api.sIndustry;
        Api.sIndustry = Api.BASE_URL + "Param/NoSuchList";
        try {
            Robolectric.buildActivity(RegisterActivity.class).setup();
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Api.sIndustry = industries;
        }
    }

    @Test
    public void anEmailRegisteredBeforeShowsTheServersMessage() throws Exception {
        String email = email();
        registerOnServer(email);
        RegisterActivity register = openRegister();
        fillForm(register, email);
        pick(register, R.id.llGallery, "cv.doc");
        bind(register).tvRegister.performClick();
        // Submitting an already-registered email shows the server's message as a toast, and no
        // password dialog appears.
        waitUntil(() -> ("E-mail ID " + email + " is already registered").equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvPassword));
    }

    @Test
    public void aDeniedPermissionLeadsToTheAppSettings() {
        RegisterActivity register = openRegister();
        // Without granted permissions, Upload asks for the three media permissions; denying all of
        // them opens a dialog whose OK leads to this app's details settings.
        bind(register).tvUpload.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(register).getLastRequestedPermission();
        assertArrayEquals(MEDIA, request.requestedPermissions);
        register.onRequestPermissionsResult(request.requestCode, MEDIA, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog, R.id.txtMessage).startsWith("Permissions are required"));

        dialog.findViewById(R.id.tvOk).performClick();
        Intent settings = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.jaldarix.geniusjobs"), settings.getData());
    }

    @Test
    public void logsInAndRemembersTheUser() throws Exception {
        String email = email();
        String password = registerOnServer(email);
        LoginDashboardActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.txtLogin).performClick();
        LoginActivity login = follow(dashboard, LoginActivity.class);
        ((TextView) login.findViewById(R.id.tieEmail)).setText(email);
        ((TextView) login.findViewById(R.id.tiePassword)).setText(password);
        // Ticking Remember makes the next LoginActivity open with the email, password and checkbox
        // filled in.
        login.findViewById(R.id.ckRemember).performClick();
        login.findViewById(R.id.tvLogin).performClick();

        waitUntil(() -> new Pref(login).getLoginStatus().equals("1"));
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home starts in a new, cleared task, so back cannot return to the login screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        Pref pref = new Pref(login);
        assertEquals("1", pref.getLoginStatus());
        assertEquals("Ravi Kumar", pref.getCandidateName());

        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(email, text(next, R.id.tieEmail));
        assertEquals(password, text(next, R.id.tiePassword));
        assertTrue(((CheckBox) next.findViewById(R.id.ckRemember)).isChecked());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        String email = email();
        registerOnServer(email);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.tieEmail)).setText(email);
        ((TextView) login.findViewById(R.id.tiePassword)).setText("wrong");
        // A wrong password shows the server's message, and no activity is started.
        login.findViewById(R.id.tvLogin).performClick();

        waitUntil(() -> "Invalid e-mail ID or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static String email() {
        // System.nanoTime keeps each address unique across calls and runs.
        return "candidate" + System.nanoTime() + "@example.com";
    }

    /** The guest dashboard once its lists have loaded. */
    private static LoginDashboardActivity openDashboard() {
        LoginDashboardActivity dashboard = Robolectric.buildActivity(LoginDashboardActivity.class).setup().get();
        // The category box gets its adapter once the dashboard's lists have loaded.
        waitUntil(() -> ((AutoCompleteTextView) dashboard.findViewById(R.id.acCategory)).getAdapter() != null);
        return dashboard;
    }

    /** The register form once the last list of its chain (city, qualification, industry, gender) has loaded. */
    private static RegisterActivity openRegister() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        waitUntil(() -> bind(register).spGender.getAdapter() != null);
        return register;
    }

    private static ActivityRegisterBinding bind(RegisterActivity register) {
        // The binding is built from the root view with id main, so each call wraps the same views.
        return ActivityRegisterBinding.bind(register.findViewById(R.id.main));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertToast(ActivityRegisterBinding b, String expected) {
        // Each call taps Register once and checks only the latest toast.
        b.tvRegister.performClick();
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Fills the form: Female, Pune, MCA. */
    private static void fillForm(RegisterActivity register, String email) {
        ActivityRegisterBinding b = bind(register);
        b.tieFullName.setText("Asha Rao");
        b.tieEmail.setText(email);
        b.tieMobile.setText("9876543210");
        chooseGender(b, "Female");
        pick(b.acLocation, "pun", "Pune");
        pick(b.acQualification, "mc", "MCA");
    }

    /** Taps the gender box, which opens the spinner behind it, and taps a row of its list. */
    private static void chooseGender(ActivityRegisterBinding b, String gender) {
        // The gender box opens the spinner; its dropdown sits in the private mPopup field, which
        // reflection reaches so a row can be tapped.
        b.acGender.performClick();
        ListPopupWindow genders = ReflectionHelpers.getField(b.spGender, "mPopup");
        assertTrue(genders.isShowing());
        tapRow(genders.getListView(), gender);
        assertEquals(gender, b.acGender.getText().toString());
    }

    /** Types into a suggestion box and taps the one suggestion left. */
    private static void pick(AutoCompleteTextView box, String typed, String row) {
        box.setText(typed);
        // Filtering is asynchronous; waiting for exactly one suggestion makes the row tap
        // unambiguous.
        waitUntil(() -> box.getAdapter().getCount() == 1);
        // Robolectric gives the window no visibility, so the box cannot open its list by itself.
        box.showDropDown();
        // The latest ListPopupWindow is the dropdown that showDropDown has just opened for this
        // box.
        tapRow(ShadowListPopupWindow.getLatestListPopupWindow().getListView(), row);
        assertEquals(row, box.getText().toString());
    }

    private static void tapRow(ListView list, String text) {
        // Each row is built from the adapter and read as a TextView; the matching row is clicked
        // with its position as both position and id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row).getText().toString().equals(text)) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        // Reached only when no row has the given text.
        throw new AssertionError(text + " is not offered");
    }

    /** Upload with the media permissions granted, then a row of the sheet and a file picked there. */
    private static File pick(RegisterActivity register, int row, String name) throws IOException {
        // Granting the media permissions first makes Upload open the bottom sheet straight away.
        shadowOf(register.getApplication()).grantPermissions(MEDIA);
        bind(register).tvUpload.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(row).performClick();
        Intent picker = shadowOf(register).getNextStartedActivityForResult().intent;
        File file = new File(register.getCacheDir(), name);
        // The content "bytes of " plus the name gives each file distinct bytes to compare with
        // what the server stores.
        Files.write(file.toPath(), ("bytes of " + name).getBytes());
        // The document picker answers with a content: URI that does not show the name; the image
        // picker with a file: URI of its copy.
        Uri picked = row == R.id.llGallery
                ? Uri.parse("content://" + Documents.AUTHORITY + "/document/7?file=" + name) : Uri.fromFile(file);
        shadowOf(register).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // The sheet closes once the picker result is handled, which marks the pick as done.
        waitUntil(() -> !sheet.isShowing());
        return file;
    }

    /** The documents app: serves the cache file named by the URI, with its display name. */
    public static class Documents extends ContentProvider {
        /**
         * Must match the authority used in the content URIs built by pick.
         */
        static final String AUTHORITY = "com.jaldarix.geniusjobs.test.documents";

        @Override
        public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row with DISPLAY_NAME taken from the "file" query parameter, whatever projection
            // or selection is asked for; it is how the app learns the document's name.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getQueryParameter("file")});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the cache file named by the "file" parameter read-only; a missing file throws
            // FileNotFoundException.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getQueryParameter("file")),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        // Not used by the app.
        @Override
        public String getType(Uri uri) { return null; }
        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** An account made straight on the server; its password. */
    private static String registerOnServer(String email) throws Exception {
        // Sends only a name and an email, and returns the password the server generated.
        return registerOnServer("CandidateName", "Ravi Kumar", "CandidateEmailID", email);
    }
}
