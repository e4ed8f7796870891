/*
 * Robolectric tests of the candidate profile screen: the fields it shows, resume uploads, editing
 * through the register form, and a new profile picture. Each test registers a fresh candidate on
 * the server, then starts LoginActivity with the email and password as extras, logs in, and opens
 * the profile from the home tab. logInAndOpenProfile also stores the HomeActivity in the home
 * field, so a test can later check that a new picture reaches the home tab. Files handed back to
 * pickers are written into the app cache directory and returned as file: URIs.
 */
package com.jaldarix.geniusjobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaldarix.geniusjobs.Activity.HomeActivity;
import com.jaldarix.geniusjobs.Activity.LoginActivity;
import com.jaldarix.geniusjobs.Activity.ProfileActivity;
import com.jaldarix.geniusjobs.Activity.RegisterActivity;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Pref;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    /**
     * Decoded once and reused as the camera's result and as an image resume; the tests compare it
     * byte for byte with what Pref and the server keep.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Set by logInAndOpenProfile and null until that runs; it lets a test go back to the home tab
     * after using the profile.
     */
    private HomeActivity home;

    @Test
    public void showsTheProfileUpdatesTheResumeAndOpensTheCv() throws Exception {
        ProfileActivity profile = logInAndOpenProfile();
        assertEquals("Asha Rao", text(profile, R.id.txtName));
        assertEquals("9876543210", text(profile, R.id.txtMobile));
        assertEquals("Mumbai", text(profile, R.id.txtCity));
        assertEquals("B.Tech", text(profile, R.id.txtQualification));
        assertEquals("Information Technology", text(profile, R.id.txtCategory));
        // Registration sent no experience and an empty key skill, so both fields show "N/A".
        assertEquals("N/A", text(profile, R.id.txtExpYear));
        assertEquals("N/A", text(profile, R.id.txtKeySkill));

        byte[] newCv = "%PDF-1.4 second resume".getBytes();
        // The upload goes through the Select Document sheet; only after the success toast does the
        // server hold the new bytes.
        pickDocument(profile, file("new-cv.pdf", newCv));
        waitUntil(() -> "Resume Successfully Updated.".equals(ShadowToast.getTextOfLatestToast()));
        String resumeId = new Pref(profile).getResumeID();
        assertArrayEquals(newCv, cv(resumeId));

        profile.findViewById(R.id.txtCV).performClick();
        Intent viewer = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // endsWith allows for a prefix in front of the CV address in the viewer's data string.
        assertTrue(viewer.getDataString().endsWith(Api.BASE_URL + "Curriculum/GetCV?ResumeID=" + resumeId));
    }

    @Test
    public void editingTheProfileChangesTheCity() throws Exception {
        ProfileActivity profile = logInAndOpenProfile();
        profile.findViewById(R.id.txtEditProfile).performClick();
        // Robolectric only records the started intent, so the test builds RegisterActivity itself
        // from that same intent.
        IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, edit.intent).setup().get();
        Spinner gender = register.findViewById(R.id.spGender);
        // The gender adapter is set last in the form's loading chain, so once it exists the
        // prefilled fields can be read.
        waitUntil(() -> gender.getAdapter() != null);
        assertEquals("Asha Rao", text(register, R.id.tieFullName));
        assertEquals("Mumbai", text(register, R.id.acLocation));
        assertEquals("Update Profile", text(register, R.id.tvRegister));

        gender.setSelection(2);
        AutoCompleteTextView city = register.findViewById(R.id.acLocation);
        city.setText("Pun");
        // Filtering runs asynchronously; "Pun" must leave exactly one suggestion before the
        // dropdown is opened.
        waitUntil(() -> city.getAdapter().getCount() == 1);
        city.showDropDown();
        waitUntil(city::isPopupShowing);
        city.setListSelection(0);
        waitUntil(() -> city.getListSelection() == 0);
        // performCompletion takes the selected row at index 0 and fills the box with Pune.
        city.performCompletion();
        register.findViewById(R.id.tvRegister).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // Confirming the success dialog finishes the form with result code 103.
        assertEquals(103, shadowOf(register).getResultCode());

        // Handing the form's result back to the profile under the original request makes it
        // refresh the city, both on screen and in Pref as Pune with id "2".
        shadowOf(profile).receiveResult(edit.intent, 103, shadowOf(register).getResultIntent());
        waitUntil(() -> "Pune".equals(text(profile, R.id.txtCity)));
        assertEquals("Pune", new Pref(profile).getCandidateCity());
        assertEquals("2", new Pref(profile).getCandidateCityID());
    }

    @Test
    public void aNewPictureIsUploadedShownAndReachesTheHomeTab() throws Exception {
        ProfileActivity profile = logInAndOpenProfile();
        // Before any upload the home tab keeps its photo view GONE.
        assertEquals(View.GONE, home.findViewById(R.id.profileImage).getVisibility());
        profile.findViewById(R.id.imgAdd).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Select Profile Picture", ((TextView) sheet.findViewById(R.id.txtHeader)).getText().toString());
        sheet.findViewById(R.id.llCamara).performClick();
        IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera's answer is a file: URI of the PNG bytes, which the profile reads, uploads
        // and stores.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("photo.png", PNG))));

        Pref pref = new Pref(profile);
        waitUntil(() -> !pref.getProfileImage().isEmpty());
        // Pref keeps the picture as Base64 of the exact bytes returned.
        assertEquals(Base64.getEncoder().encodeToString(PNG), pref.getProfileImage());
        assertNotNull(((ImageView) profile.findViewById(R.id.profileImage)).getDrawable());

        // Tapping Home rebuilds the home tab, which reads the stored picture and shows it.
        home.findViewById(R.id.llHome).performClick();
        waitUntil(() -> home.findViewById(R.id.profileImage).getVisibility() == View.VISIBLE);
        assertNotNull(((ImageView) home.findViewById(R.id.profileImage)).getDrawable());
    }

    @Test
    public void anUnsupportedDocumentIsNotUploaded() throws Exception {
        ProfileActivity profile = logInAndOpenProfile();
        pickDocument(profile, file("notes.txt", "plain notes".getBytes()));
        assertEquals("Please upload .pdf or .doc file", ShadowToast.getTextOfLatestToast());
        // A .txt file is refused with a toast, and the server's CV stays the one uploaded at
        // registration.
        assertArrayEquals(CV, cv(new Pref(profile).getResumeID()));
    }

    @Test
    public void aPictureFromTheDocumentSheetBecomesTheResume() throws Exception {
        ProfileActivity profile = logInAndOpenProfile();
        profile.findViewById(R.id.txtUpdateResume).performClick();
        // The camera row of the document sheet sends a picture, which the server then stores as
        // the resume.
        ShadowDialog.getLatestDialog().findViewById(R.id.llCamara).performClick();
        IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("scan.png", PNG))));
        waitUntil(() -> "Resume Successfully Updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(PNG, cv(new Pref(profile).getResumeID()));
    }

    /** A new candidate logs in on the real login screen and opens "View profile" on the home tab. */
    private ProfileActivity logInAndOpenProfile() throws Exception {
        String email = "asha" + System.nanoTime() + "@mail.example";
        // LoginActivity fills its fields from the email and password extras, so the test only taps
        // Login.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("email", email).putExtra("password", register(email));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        login.findViewById(R.id.tvLogin).performClick();
        waitUntil(() -> new Pref(login).getLoginStatus().equals("1"));
        home = follow(login, HomeActivity.class);
        home.findViewById(R.id.txtViewProfile).performClick();
        ProfileActivity profile = follow(home, ProfileActivity.class);
        // The profile loads asynchronously; a non-empty name shows that the answer has been bound.
        waitUntil(() -> !text(profile, R.id.txtName).isEmpty());
        return profile;
    }

    private static void pickDocument(ProfileActivity profile, File document) {
        profile.findViewById(R.id.txtUpdateResume).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Select Document", ((TextView) sheet.findViewById(R.id.txtHeader)).getText().toString());
        sheet.findViewById(R.id.llGallery).performClick();
        IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
    }

    private static File file(String name, byte[] content) throws IOException {
        // Every call writes into the cache directory under the given name, overwriting any earlier
        // file of that name.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content);
        return f;
    }


    /** Registers a candidate with the server's multipart RegisterUser call; returns the password. */
    private static String register(String email) throws Exception {
        // The empty KeySkill here is why the profile shows "N/A" for key skills; the password
        // comes back from the server call.
        return registerOnServer("CandidateName", "Asha Rao", "Gender", "2", "Dob", "0", "PermanentAddr", "0",
                "CandidateMobileNo", "9876543210", "CandidateEmailID", email, "CandidateCityID", "1",
                "QualificationID", "3", "CategoryID", "0", "IndustryID", "1", "KeySkill", "",
                "ContentType", "application/pdf");
    }
}
