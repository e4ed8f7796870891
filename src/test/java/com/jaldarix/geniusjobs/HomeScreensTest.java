/*
 * Robolectric tests drive a logged-in candidate through the home screen: its job lists, bottom
 * bar, search form, drawer, saved jobs and resume update. Each test registers a fresh account on
 * the server with the inherited registerOnServer, then types that email and password into the real
 * LoginActivity. The tests then assert which activity starts next, what the lists and panels show,
 * and what Pref and the server hold. register fills the email and password fields that logIn
 * reads, so it must run first. settle and row advance the main looper so that animations, fragment
 * swaps and list layout finish before any assertion reads a view.
 */
package com.jaldarix.geniusjobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.geniusjobs.Activity.HomeActivity;
import com.jaldarix.geniusjobs.Activity.JobDescriptionActivity;
import com.jaldarix.geniusjobs.Activity.LoginActivity;
import com.jaldarix.geniusjobs.Activity.LoginDashboardActivity;
import com.jaldarix.geniusjobs.Activity.ProfileActivity;
import com.jaldarix.geniusjobs.Activity.RecommendedJobsActivity;
import com.jaldarix.geniusjobs.Activity.SaveJobsActivity;
import com.jaldarix.geniusjobs.Fragment.HomeFragment;
import com.jaldarix.geniusjobs.Fragment.SearchJobFragment;
import com.jaldarix.geniusjobs.RoomDatabase.AppDatabase;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.model.SaveJobModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Base64;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class HomeScreensTest extends AppTest {

    /**
     * Read from the api.base.url system property; the drawer download test builds the expected CV
     * address from it, so the property must match the base the app itself calls.
     */
    private static final String API = System.getProperty("api.base.url");

    /**
     * Set by register, or directly by a test, and then read by logIn; JUnit makes a new instance
     * per test, so accounts are never shared between tests.
     */
    private String email, password;

    /** Registers a new candidate (Bengaluru, B.Tech, IT, skill Java) with the server, as RegisterActivity does. */
    private void register() throws Exception {
        // System.nanoTime makes each address unique, so repeated runs against the same server
        // never meet an already-registered email.
        email = "home" + System.nanoTime() + "@example.com";
        // registerOnServer takes alternating field names and values; these ids feed the later
        // checks, for example the search tab prefilled with Bengaluru and Information Technology,
        // and the Java skill that yields the recommended rows.
        password = registerOnServer("CandidateName", "Riya Sharma", "Gender", "2", "CandidateEmailID", email,
                "CandidateCityID", "3", "QualificationID", "3", "CategoryID", "1", "IndustryID", "1",
                "KeySkill", "Java", "ContentType", "application/pdf");
    }

    /** Logs in through LoginActivity and waits until the home lists have answered. */
    private HomeActivity logIn(LoginActivity login) {
        ((TextView) login.findViewById(R.id.tieEmail)).setText(email);
        ((TextView) login.findViewById(R.id.tiePassword)).setText(password);
        // Login answers asynchronously, so the method waits for Pref's login status to turn "1"
        // before following the started HomeActivity.
        login.findViewById(R.id.tvLogin).performClick();
        waitUntil(() -> new Pref(login).getLoginStatus().equals("1"));
        HomeActivity home = follow(login, HomeActivity.class);
        // Both conditions are needed: the section turns visible when the lists answer, but rows
        // are only safe to read once the latest progress dialog is also dismissed.
        waitUntil(() -> tab(home).getView().findViewById(R.id.clYouMayLikeSection).getVisibility() == View.VISIBLE
                && !ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    private HomeActivity registerAndLogIn() throws Exception {
        register();
        // setup() runs the activity through create, start and resume, so the email and password
        // fields exist before logIn types into them.
        return logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    /** Lets posted work, layout and the drawer's slide run. */
    private static void settle(View view) {
        // Twenty rounds of 50 ms move the looper on by one simulated second; calling computeScroll
        // each round lets DrawerLayout step its slide, which advances only from that call.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            view.computeScroll();
        }
    }

    /**
     * The visible tab is whatever fragment currently sits in frameLayout, so callers fetch it
     * again after every switch instead of keeping the old instance.
     */
    private static Fragment tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** Taps an item of the bottom bar (the fragments reuse some of its ids). */
    private static void tapBar(HomeActivity home, int id) {
        ((View) home.findViewById(R.id.llHome).getParent()).findViewById(id).performClick();
        // Settling on the drawer lets both a fragment swap and a drawer slide complete before the
        // caller checks the result.
        settle(drawer(home));
    }

    private static DrawerLayout drawer(HomeActivity home) {
        return home.findViewById(R.id.drawerMenu);
    }

    private static HomeActivity openDrawer(HomeActivity home) {
        tapBar(home, R.id.llMenu);
        // The drawer opens from the END edge; the later tests that tap drawer rows rely on this
        // check having passed first.
        assertTrue(drawer(home).isDrawerOpen(Gravity.END));
        return home;
    }

    /** The item view at a position of a list, scrolled into view. */
    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // Without the scroll and the settle, a position outside the laid-out window has no view
        // holder, and the returned holder would be null.
        rv.scrollToPosition(position);
        settle(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvJobTitle)).getText().toString();
    }

    @Test
    public void homeShowsTheCandidateTheJobListsAndTheSearchForm() throws Exception {
        // Setting the server account up before the dashboard exists means the walk from dashboard
        // to home uses the same credentials as the other tests.
        register();
        LoginDashboardActivity dashboard = Robolectric.buildActivity(LoginDashboardActivity.class).setup().get();
        AppDatabase db = AppDatabase.getDatabaseInstance(dashboard);
        // The dashboard caches lookup lists in the Room database; the home search form later reads
        // them, so the walk waits until all six industries are stored.
        waitUntil(() -> db.industryDao().getAllIndustry().size() == 6);
        dashboard.findViewById(R.id.txtLogin).performClick();
        HomeActivity home = logIn(follow(dashboard, LoginActivity.class));

        View page = tab(home).getView();
        // With no saved picture, the header shows the initial of the registered name and keeps the
        // photo view GONE.
        assertEquals("R", ((TextView) page.findViewById(R.id.tvTextFirst)).getText().toString());
        assertEquals("Riya Sharma", ((TextView) page.findViewById(R.id.txtName)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.profileImage).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.clRecommendedJobSection).getVisibility());
        assertEquals("Android Developer", title(row(page.findViewById(R.id.rvRecommendedJobs), 0)));
        assertEquals("Android Developer", title(row(page.findViewById(R.id.rvYouMayLike), 0)));

        // getNextStartedActivity pops the recorded intent, so each later check sees only the
        // activities started after this one.
        page.findViewById(R.id.txtViewProfile).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The form offers the cached lists; typing "chen" and tapping the suggestion picks Chennai.
        AutoCompleteTextView city = page.findViewById(R.id.acSearchLocation);
        // Both suggestion boxes hold the six cached entries before anything is typed.
        assertEquals(6, city.getAdapter().getCount());
        assertEquals(6, ((AutoCompleteTextView) page.findViewById(R.id.acCategory)).getAdapter().getCount());
        city.setText("chen");
        city.showDropDown();
        // AutoCompleteTextView keeps its dropdown in the private mPopup field; reflection reaches
        // its list so the click goes through the real item-selection path.
        ListPopupWindow popup = ReflectionHelpers.getField(city, "mPopup");
        // Position 0 is the first entry left by the "chen" filter; clicking it completes the text,
        // which the next assertion checks.
        popup.getListView().performItemClick(city.getAdapter().getView(0, null, popup.getListView()), 0, 0);
        assertEquals("Chennai", city.getText().toString());
        // Search swaps the tab for SearchJobFragment in a fragment transaction, and settle lets
        // that commit run.
        page.findViewById(R.id.tvSearchJob).performClick();
        settle(page);
        assertTrue(tab(home) instanceof SearchJobFragment);
        RecyclerView results = tab(home).getView().findViewById(R.id.rvSearchJob);
        // The results adapter is set only when the search answer arrives; for Chennai and the
        // chosen category it holds two jobs.
        waitUntil(() -> results.getAdapter() != null);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Staff Nurse", title(row(results, 0)));
    }

    @Test
    public void fourthSlotOpensTheFullList() throws Exception {
        HomeActivity home = registerAndLogIn();
        // The fourth row of the you-may-like list carries the view-all link instead of being only
        // a plain job card.
        View viewAll = row(tab(home).getView().findViewById(R.id.rvYouMayLike), 3).findViewById(R.id.llViewAll);
        assertEquals(View.VISIBLE, viewAll.getVisibility());
        viewAll.performClick();

        RecommendedJobsActivity list = follow(home, RecommendedJobsActivity.class);
        assertEquals("You May Like Jobs", ((TextView) list.findViewById(R.id.textView)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rvSaveJobs);
        // The full list stays hidden while loading and shows all 12 jobs once the answer arrives.
        waitUntil(() -> rv.getVisibility() == View.VISIBLE);
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    @Test
    public void tabsShowTheFormTheEmptyAppliedPanelAndBackReturnsHome() throws Exception {
        HomeActivity home = registerAndLogIn();
        // The relative path resolves against the working directory, so the test must run from the
        // module root.
        byte[] picture = Files.readAllBytes(Paths.get("src/main/res/drawable/docs.png"));
        // The picture is saved before the tabs change, so the HomeFragment that is recreated on
        // back reads it and shows the photo.
        new Pref(home).saveProfileImage(Base64.getEncoder().encodeToString(picture));
        tapBar(home, R.id.llSearch);
        // The search form appears after its lists load and is prefilled from the registered city
        // and category.
        waitUntil(() -> tab(home).getView().findViewById(R.id.clSearch).getVisibility() == View.VISIBLE);
        assertEquals("Bengaluru", ((TextView) tab(home).getView().findViewById(R.id.acSearchLocation)).getText().toString());
        assertEquals("Information Technology", ((TextView) tab(home).getView().findViewById(R.id.acCategory)).getText().toString());
        // Back on a non-home tab returns to HomeFragment instead of finishing the activity.
        home.onBackPressed();
        settle(drawer(home));
        assertTrue(tab(home) instanceof HomeFragment);
        ImageView photo = tab(home).getView().findViewById(R.id.profileImage);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertNotNull(photo.getDrawable());

        tapBar(home, R.id.llApplied);
        View applied = tab(home).getView();
        // A fresh account has applied to nothing, so once loading ends the no-data panel is shown.
        waitUntil(() -> applied.findViewById(R.id.llLoading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, applied.findViewById(R.id.llNoDataFound).getVisibility());
        home.onBackPressed();
        settle(drawer(home));
        assertTrue(tab(home) instanceof HomeFragment);
    }

    @Test
    public void backClosesTheOpenDrawerFirst() throws Exception {
        HomeActivity home = openDrawer(registerAndLogIn());
        // The first back press only closes the open drawer; a second press is needed to finish the
        // activity.
        home.onBackPressed();
        settle(drawer(home));
        assertFalse(drawer(home).isDrawerOpen(Gravity.END));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void appliedTabListsTheJobsApplied() throws Exception {
        HomeActivity home = registerAndLogIn();
        row(tab(home).getView().findViewById(R.id.rvRecommendedJobs), 0).performClick();
        // Applying from the description screen ends with a dialog that has an OK button; the wait
        // on tvOk ensures the application was answered before the Applied tab reloads.
        follow(home, JobDescriptionActivity.class).findViewById(R.id.txtApplyNow).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvOk) != null);

        tapBar(home, R.id.llApplied);
        View page = tab(home).getView();
        waitUntil(() -> page.findViewById(R.id.llLoading).getVisibility() == View.GONE);
        assertEquals("Android Developer", title(row(page.findViewById(R.id.rvAppliedJob), 0)));
    }

    @Test
    public void drawerRecommendedJobsListsTheProfilesJobs() throws Exception {
        HomeActivity home = openDrawer(registerAndLogIn());
        home.findViewById(R.id.llRecommendedJobs).performClick();
        RecommendedJobsActivity list = follow(home, RecommendedJobsActivity.class);
        // The list activity hides llLoading when its answer arrives; this profile matches exactly
        // one recommended job.
        waitUntil(() -> list.findViewById(R.id.llLoading).getVisibility() == View.GONE);
        RecyclerView rv = list.findViewById(R.id.rvSaveJobs);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Android Developer", title(row(rv, 0)));
    }

    @Test
    public void jobListsShowTheNoDataPanelWhenTheAnswerHoldsNoJobs() {
        // Each list source is paired with every canned URL in ANSWERS_WITHOUT_JOBS, which reaches
        // the activity through the "url" extra; every pairing must end in the no-data panel.
        for (String from : new String[] {"YouMayLike", "Recommended"}) {
            for (String url : ANSWERS_WITHOUT_JOBS) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendedJobsActivity.class)
                        .putExtra("from", from).putExtra("url", url);
                RecommendedJobsActivity list = Robolectric.buildActivity(RecommendedJobsActivity.class, intent).setup().get();
                waitUntil(() -> list.findViewById(R.id.llLoading).getVisibility() == View.GONE);
                assertEquals(View.VISIBLE, list.findViewById(R.id.llNoDataFound).getVisibility());
            }
        }
    }

    @Test
    public void aKeySkillWithSpacesFindsTheRecommendedJobs() throws Exception {
        email = "skill" + System.nanoTime() + "@example.com";
        // Only the core fields are sent, and the key skill holds a comma and a space; the first
        // recommended job must still match the Android part.
        password = registerOnServer("CandidateName", "Riya Sharma", "CandidateEmailID", email,
                "CandidateCityID", "3", "QualificationID", "3", "KeySkill", "Hadoop, Android");
        HomeActivity home = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
        assertEquals("Android Developer", title(row(tab(home).getView().findViewById(R.id.rvRecommendedJobs), 0)));
    }

    @Test
    public void savedJobsListOpensAJobAndEmptiesWhenTheLastIsDeleted() throws Exception {
        HomeActivity home = registerAndLogIn();
        AppDatabase db = AppDatabase.getDatabaseInstance(home);
        for (SaveJobModel old : db.jobDao().getAllJobs()) {
            db.jobDao().delete(old);   // saved by earlier tests: the database instance is static
        }
        row(tab(home).getView().findViewById(R.id.rvRecommendedJobs), 0).performClick();
        // Tapping the save icon on the description screen stores the job in the local database
        // that the saved-jobs list reads.
        follow(home, JobDescriptionActivity.class).findViewById(R.id.ivSaveJobs).performClick();

        openDrawer(home).findViewById(R.id.llSavedJobs).performClick();
        SaveJobsActivity saved = follow(home, SaveJobsActivity.class);
        View job = row(saved.findViewById(R.id.rvSaveJobs), 0);
        assertEquals("Android Developer", title(job));
        // The row stays attached after the description opens, so the same view is reused below for
        // the delete button.
        job.findViewById(R.id.llMainLayout).performClick();
        assertEquals("Android Developer", ((TextView) follow(saved, JobDescriptionActivity.class)
                .findViewById(R.id.txtJobTitle)).getText().toString());

        // Deleting the only saved job must hide the list, show the no-data panel and leave the
        // jobDao table empty.
        job.findViewById(R.id.llDeleteJob).performClick();
        assertEquals(View.VISIBLE, saved.findViewById(R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, saved.findViewById(R.id.rvSaveJobs).getVisibility());
        assertEquals(0, db.jobDao().getAllJobs().size());
    }

    @Test
    public void drawerDownloadsTheCvOpensMyProfileAndLogsOut() throws Exception {
        HomeActivity home = openDrawer(registerAndLogIn());
        home.findViewById(R.id.llDownloadResume).performClick();
        // The download is an ACTION_VIEW intent whose "url" query parameter holds the CV address;
        // the server must still hold the CV bytes uploaded at registration.
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(API + "Curriculum/GetCV?ResumeID=" + new Pref(home).getResumeID(),
                view.getData().getQueryParameter("url"));
        assertArrayEquals(CV, cv(new Pref(home).getResumeID()));

        home.findViewById(R.id.llMyProfile).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Logout restarts the dashboard in a cleared task and resets both the login status and the
        // resume id to "0".
        home.findViewById(R.id.llLogout).performClick();
        Intent out = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginDashboardActivity.class.getName(), out.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, out.getFlags());
        assertEquals("0", new Pref(home).getLoginStatus());
        assertEquals("0", new Pref(home).getResumeID());
    }

    /** Opens Update Resume from the drawer and picks a file of this name in a row (document or image) of the sheet. */
    private static void updateResumeWith(HomeActivity home, int row, String name, byte[] content) throws IOException {
        // Update Resume closes the drawer before its bottom sheet opens; the assertions below
        // check both.
        openDrawer(home).findViewById(R.id.llUpdateResume).performClick();
        settle(drawer(home));
        assertFalse(drawer(home).isDrawerOpen(Gravity.END));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(row).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // The document row must ask for ACTION_OPEN_DOCUMENT and the picture row for ACTION_PICK.
        assertEquals(row == R.id.llGallery ? Intent.ACTION_OPEN_DOCUMENT : Intent.ACTION_PICK, pick.getAction());
        // A fresh temp directory keeps the exact file name, since the app judges the file type by
        // its name.
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.write(file.toPath(), content);
        // Feeding a file: URI back as the picker result lets the app read the bytes straight from
        // disk.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void drawerUpdateResumeSendsTheNewDocumentOrPictureWithItsType() throws Exception {
        HomeActivity home = registerAndLogIn();
        byte[] newCv = "%PDF-1.4 second resume".getBytes();
        // The upper-case .PDF extension must still be accepted, and the server must then return
        // exactly the new bytes.
        updateResumeWith(home, R.id.llGallery, "New_CV.PDF", newCv);
        waitUntil(() -> "Resume Successfully Updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(newCv, cv(new Pref(home).getResumeID()));

        // Resetting the toasts stops the second wait from matching the toast left by the first
        // upload.
        ShadowToast.reset();
        updateResumeWith(home, R.id.llCamara, "scan.png", "png bytes".getBytes());
        waitUntil(() -> "Resume Successfully Updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("image/png", cvType(new Pref(home).getResumeID()));
    }

    @Test
    public void drawerUpdateResumeRefusesOtherFileTypes() throws Exception {
        HomeActivity home = registerAndLogIn();
        // A .txt file is refused with a toast, and the server keeps the CV from registration
        // unchanged.
        updateResumeWith(home, R.id.llGallery, "notes.txt", "plain".getBytes());
        settle(drawer(home));
        assertEquals("Please upload .pdf or .doc file", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(CV, cv(new Pref(home).getResumeID()));
    }
}
