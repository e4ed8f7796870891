/*
 * Drives the guest and signed-in screens under Robolectric against the local server that AppTest
 * starts, checking dropdown lists, searches, filters, job details, saving, applying and similar
 * jobs. Most tests begin with dashboard(), which runs the splash screen, follows it to the
 * dashboard and waits for the lists; results and firstRowTapped build on it to reach a search
 * screen whose answer is shown. Server answers arrive on the main looper, so every step that
 * depends on one goes through waitUntil or an explicit idle. Tests that change shared static
 * state, Api.sLocation or the default Locale, restore it in finally.
 */
package com.jaldarix.geniusjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;

import com.jaldarix.geniusjobs.Activity.JobDescriptionActivity;
import com.jaldarix.geniusjobs.Activity.LoginActivity;
import com.jaldarix.geniusjobs.Activity.LoginDashboardActivity;
import com.jaldarix.geniusjobs.Activity.RegisterActivity;
import com.jaldarix.geniusjobs.Activity.SearchJobActivity;
import com.jaldarix.geniusjobs.Activity.SimilarJobsActivity;
import com.jaldarix.geniusjobs.Activity.SplashScreenActivity;
import com.jaldarix.geniusjobs.RoomDatabase.AppDatabase;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Constraints;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.model.SaveJobModel;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 5 of the guide: guest dashboard, job search, job details, similar jobs. */
public class GuestScreensTest extends AppTest {

    /** A successful apply in another test sets this flag for the whole run; a fresh app has it clear. */
    @Before
    public void clearSearchFlag() {
        // Reset before each test so the result of a search screen does not depend on which test
        // ran first.
        Constraints.isJobSearchApiIsCalled = false;
    }

    @Test
    public void dashboardLoadsTheListsAndSearchesWithThePicks() {
        // After dashboard() the database must hold six cities and six industries, taken from the
        // server's list answers.
        LoginDashboardActivity dashboard = dashboard();
        AppDatabase db = AppDatabase.getDatabaseInstance(dashboard);
        assertEquals(6, db.cityDao().getAllCity().size());
        assertEquals(6, db.industryDao().getAllIndustry().size());

        AutoCompleteTextView location = dashboard.findViewById(R.id.acLocation);
        // Typing "pu" must narrow the suggestions to exactly one, which is what pick waits for
        // before completing it.
        pick(location, "pu");
        assertEquals("Pune", location.getText().toString());
        pick(dashboard.findViewById(R.id.acCategory), "bank");
        type(dashboard, R.id.tvSkill, "sql");
        dashboard.findViewById(R.id.tvSearchJob).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // next start.
        Intent search = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SearchJobActivity.class.getName(), search.getComponent().getClassName());
        // The picked city and category must reach the search screen as ids "2" and "2", with their
        // names and the typed skill.
        assertEquals("2", search.getStringExtra("cityID"));
        assertEquals("Pune", search.getStringExtra("cityName"));
        assertEquals("2", search.getStringExtra("industryID"));
        assertEquals("Banking & Finance", search.getStringExtra("industryName"));
        assertEquals("sql", search.getStringExtra("skill"));

        // The register and login links are checked after the search, so their intents are the next
        // ones started.
        dashboard.findViewById(R.id.tvRegister).performClick();
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.txtLogin).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A pick followed by clearing or retyping the box must drop the picked id, on both the
     * dashboard and the search screen.
     */
    @Test
    public void boxesClearedOrEditedAfterAPickSendNoCityOrCategory() {
        LoginDashboardActivity dashboard = dashboard();
        AutoCompleteTextView location = dashboard.findViewById(R.id.acLocation);
        pick(location, "che");
        // Clearing the box after the pick must forget Chennai, so the intent carries cityID "0"
        // and an empty cityName.
        location.setText("");
        dashboard.findViewById(R.id.tvSearchJob).performClick();
        Intent search = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("0", search.getStringExtra("cityID"));
        assertEquals("", search.getStringExtra("cityName"));

        pick(location, "pu");
        pick(dashboard.findViewById(R.id.acCategory), "bank");
        // Typing names over both picks must reset both ids to "0".
        type(dashboard, R.id.acLocation, "Mumbai");
        type(dashboard, R.id.acCategory, "Retail");
        dashboard.findViewById(R.id.tvSearchJob).performClick();
        search = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("0", search.getStringExtra("cityID"));
        assertEquals("0", search.getStringExtra("industryID"));

        // The search screen applies the same rule to its own location box and writes the resulting
        // city id into Pref.
        SearchJobActivity screen = Robolectric.buildActivity(SearchJobActivity.class, search).setup().get();
        AutoCompleteTextView box = screen.findViewById(R.id.acSearchLocation);
        // The search screen loads its own city list, so pick can only run once that adapter is
        // set.
        waitUntil(() -> box.getAdapter() != null);
        pick(box, "chen");
        type(screen, R.id.acSearchLocation, "Pune");
        screen.findViewById(R.id.tvSearchJob).performClick();
        assertEquals("0", new Pref(screen).getTempCandidateCityID());
    }

    @Test
    public void dashboardClosesItsDialogWhenTheCityAnswerHoldsNoCities() {
        // Points the location URL at the industry URL, so the city request gets an answer that
        // holds no cities; the loading dialog must still close.
        String cities = Api.sLocation;
        Api.sLocation = Api.sIndustry;
        try {
            Robolectric.buildActivity(LoginDashboardActivity.class).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            waitUntil(() -> !loading.isShowing());
        } finally {
            // Restored in finally because Api.sLocation is static; without this, every later city
            // request would go to the industry URL.
            Api.sLocation = cities;
        }
    }

    @Test
    public void guestSearchListsFiltersSearchesAgainAndCloses() {
        SearchJobActivity search = results("android");
        RecyclerView list = search.findViewById(R.id.rvSearchJob);
        // The "android" search returns two rows. The first must show title, location, experience
        // range and age in days.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Android Developer", text(row, R.id.tvJobTitle));
        assertEquals("Bengaluru", text(row, R.id.tvJobLocation));
        assertEquals("2 - 5", text(row, R.id.tvExperience));
        // The expected age is computed from today by daysAgo, so the assertion holds on any run
        // date.
        assertEquals(daysAgo("12 Jan 2026") + " days ago", text(row, R.id.tvJobPostDays));

        search.findViewById(R.id.ivFilter).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.cvFilter).getVisibility());
        ((Spinner) search.findViewById(R.id.spJobType)).setSelection(2);
        waitUntil(() -> "Temporary".equals(text(search, R.id.edtJobType)));
        search.findViewById(R.id.tvFilterJob).performClick();
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        assertEquals("Mobile Web Developer (Contract)",
                text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvJobTitle));

        // Reopening the search panel must keep the chosen job type. A new search by Chennai with
        // no skill must then list only Machine Operator.
        search.findViewById(R.id.llSearchJobs).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.llSearch).getVisibility());
        pick(search.findViewById(R.id.acSearchLocation), "chen");
        assertEquals("Chennai", text(search, R.id.acSearchLocation));
        assertEquals("Temporary", text(search, R.id.edtJobType));
        // The skill is emptied so that only the city and the job type narrow the second search.
        type(search, R.id.tvSkill, "");
        search.findViewById(R.id.tvSearchJob).performClick();
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Machine Operator", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvJobTitle));

        // Tapping a row must start the details screen with that row's title in the job_title
        // extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMainLayout).performClick();
        assertEquals("Machine Operator",
                shadowOf(search).getNextStartedActivity().getStringExtra("job_title"));
        search.findViewById(R.id.ivBack).performClick();
        assertTrue(search.isFinishing());
    }

    /**
     * Runs under a French default locale: the age in days must come out the same, while daysAgo
     * parses the English month name on its own.
     */
    @Test
    public void resultsCountTheDaysOnADeviceInAnotherLanguage() {
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            RecyclerView list = results("android").findViewById(R.id.rvSearchJob);
            assertEquals(daysAgo("12 Jan 2026") + " days ago",
                    text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvJobPostDays));
        } finally {
            // Restored in finally because the default locale is shared by the whole process.
            Locale.setDefault(device);
        }
    }

    @Test
    public void listsThatAnswerAfterTheSearchScreenIsGoneAreDropped() throws InterruptedException {
        LoginDashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.tvSearchJob).performClick();
        // A slow network: the queue holds the screen's first request until the screen is gone.
        RequestQueue queue = Api.requestQueue(dashboard);
        // Stopping the queue holds the search screen's first request until the screen has been
        // destroyed.
        queue.stop();
        Robolectric.buildActivity(SearchJobActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().destroy();
        queue.start();
        // The sleep gives the restarted queue time to deliver the late answer to the main looper
        // before it is idled.
        Thread.sleep(1000);
        // This idle runs the late answer against the destroyed screen; the test passes as long as
        // nothing throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchWithoutMatchShowsTheNoDataPanelAndBackCloses() {
        // A skill with no match must show the no-data panel in place of the list; the back press
        // must then finish the screen.
        SearchJobActivity search = results("zzzz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.rvSearchJob).getVisibility());
        search.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(search.isFinishing());
    }

    @Test
    public void guestSeesTheJobAppliesThroughTheDashboardAndShares() {
        JobDescriptionActivity job = follow(firstRowTapped("android"), JobDescriptionActivity.class);
        assertEquals("Android Developer", text(job, R.id.txtJobTitle));
        assertEquals("2 - 5", text(job, R.id.txtMinMax));
        assertEquals("Bengaluru", text(job, R.id.txtLocation));
        assertEquals("600000", text(job, R.id.txtCTC));
        assertEquals("Permanent", text(job, R.id.txtPermanentTemporary));
        assertEquals("Java, Kotlin, Android SDK", text(job, R.id.txtRequiredSkills));
        assertEquals("Build and maintain our Android apps.", text(job, R.id.txtJobDescription));
        // As a guest the save icon is hidden, and Apply Now sends the user to the dashboard rather
        // than applying.
        assertEquals(View.GONE, job.findViewById(R.id.ivSaveJobs).getVisibility());

        job.findViewById(R.id.txtApplyNow).performClick();
        assertEquals(LoginDashboardActivity.class.getName(),
                shadowOf(job).getNextStartedActivity().getComponent().getClassName());

        // Sharing must wrap an ACTION_SEND of an image in a chooser, with the image stored under
        // MediaStore's external images URI.
        job.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(job).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(picture.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    @Test
    public void signedInUserSavesOnceAndApplies() throws Exception {
        SearchJobActivity search = signedInFirstRowTapped();
        JobDescriptionActivity job = follow(search, JobDescriptionActivity.class);
        View save = job.findViewById(R.id.ivSaveJobs);
        assertEquals(View.VISIBLE, save.getVisibility());

        save.performClick();
        assertEquals("Job is saved.", ShadowToast.getTextOfLatestToast());
        // A second tap must not add a row: the toast reports the job as already saved, and only
        // one row for job 101 remains.
        save.performClick();
        assertEquals("Job already saved.", ShadowToast.getTextOfLatestToast());
        AppDatabase db = AppDatabase.getDatabaseInstance(job);
        assertEquals(1, savedRows(db, "101"));

        // Applying shows the success dialog. Its OK button closes the dialog and the details
        // screen, and the job's saved row is deleted.
        job.findViewById(R.id.txtApplyNow).performClick();
        Dialog success = successDialog();
        assertTrue(success.isShowing());
        success.findViewById(R.id.tvOk).performClick();
        assertFalse(success.isShowing());
        assertTrue(job.isFinishing());
        assertEquals(0, savedRows(db, "101"));
    }

    /**
     * A repeat apply by the same candidate must end with the progress dialog hidden and no new
     * dialog; assertSame checks that the latest dialog is still the progress one.
     */
    @Test
    public void aJobAppliedBeforeIsRefusedWithoutTheSuccessDialog() throws Exception {
        SearchJobActivity search = signedInFirstRowTapped();
        follow(search, JobDescriptionActivity.class).findViewById(R.id.txtApplyNow).performClick();
        // The first apply must succeed before the repeat is tried.
        successDialog();

        // The same search screen starts a second details screen for the same row.
        tapFirstRow(search);
        JobDescriptionActivity again = follow(search, JobDescriptionActivity.class);
        again.findViewById(R.id.txtApplyNow).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertFalse(again.isFinishing());
    }

    @Test
    public void similarJobsListTheOthers() {
        JobDescriptionActivity job = follow(firstRowTapped("android"), JobDescriptionActivity.class);
        job.findViewById(R.id.txtSimilarJob).performClick();
        SimilarJobsActivity similar = follow(job, SimilarJobsActivity.class);
        RecyclerView list = similar.findViewById(R.id.rvSimilarJob);
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        // The extra idle lets the RecyclerView lay out its rows, so
        // findViewHolderForAdapterPosition can find row 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Mobile Web Developer (Contract)",
                text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvJobTitle));
    }

    @Test
    public void similarJobsShowTheNoDataPanelWhenNoOtherJobMatches() {
        JobDescriptionActivity job = follow(firstRowTapped("trainer"), JobDescriptionActivity.class);
        job.findViewById(R.id.txtSimilarJob).performClick();
        SimilarJobsActivity similar = follow(job, SimilarJobsActivity.class);
        waitUntil(() -> similar.findViewById(R.id.llLoading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, similar.findViewById(R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, similar.findViewById(R.id.rvSimilarJob).getVisibility());

        // Each URL in ANSWERS_WITHOUT_JOBS is passed as the jobSearchURL extra, so the screen gets
        // a refusal or a city list instead of jobs and must still show the no-data panel.
        for (String url : ANSWERS_WITHOUT_JOBS) {
            SimilarJobsActivity other = Robolectric.buildActivity(SimilarJobsActivity.class,
                    new Intent(job, SimilarJobsActivity.class).putExtra("jobSearchURL", url)).setup().get();
            waitUntil(() -> other.findViewById(R.id.llLoading).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, other.findViewById(R.id.llNoDataFound).getVisibility());
        }
    }

    /** From the launcher to the guest dashboard, with both lists loaded. */
    private static LoginDashboardActivity dashboard() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances the looper clock by three seconds so the splash screen's delayed work runs and
        // starts the dashboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginDashboardActivity dashboard = follow(splash, LoginDashboardActivity.class);
        AutoCompleteTextView category = dashboard.findViewById(R.id.acCategory);
        // The category adapter is the signal waited on before the dashboard is handed to a test.
        waitUntil(() -> category.getAdapter() != null);
        return dashboard;
    }

    /** A guest search for the skill from the dashboard, with its answer shown. */
    private static SearchJobActivity results(String skill) {
        LoginDashboardActivity dashboard = dashboard();
        type(dashboard, R.id.tvSkill, skill);
        dashboard.findViewById(R.id.tvSearchJob).performClick();
        SearchJobActivity search = follow(dashboard, SearchJobActivity.class);
        // The screen hides llLoading once it has handled its answer; the idle after that lets the
        // list lay out its rows.
        waitUntil(() -> search.findViewById(R.id.llLoading).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    /** A guest search for the skill, with its first row tapped. */
    private static SearchJobActivity firstRowTapped(String skill) {
        SearchJobActivity search = results(skill);
        tapFirstRow(search);
        return search;
    }

    private static void tapFirstRow(SearchJobActivity search) {
        RecyclerView list = search.findViewById(R.id.rvSearchJob);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMainLayout).performClick();
    }

    /** A search for "android" with its first row tapped, by a fresh candidate who is signed in. */
    private static SearchJobActivity signedInFirstRowTapped() throws Exception {
        SearchJobActivity search = firstRowTapped("android");
        Pref pref = new Pref(search);
        // The login status and resume id are written after the search screen exists but before
        // follow builds the details screen, so the details screen sees a signed-in user.
        pref.saveLoginStatus("1");
        pref.saveResumeID(registerCandidate());
        return search;
    }

    /** The apply success dialog, once the server's answer has shown it. */
    private static Dialog successDialog() {
        // Waits for a dialog that contains tvOk, because the progress dialog stays the latest one
        // until the answer arrives.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvOk) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types into a dropdown until one suggestion is left and taps it. */
    private static void pick(AutoCompleteTextView box, String typed) {
        // The box is focused before the text is set, as when a user types into it.
        box.requestFocus();
        box.setText(typed);
        // Filtering runs off the main thread and posts its result, so the count is polled until
        // exactly one suggestion is left.
        waitUntil(() -> box.getAdapter().getCount() == 1);
        box.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting row 0 and then calling performCompletion fills the box with that suggestion,
        // as a tap on it would.
        box.setListSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        box.performCompletion();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static long daysAgo(String date) {
        // Counts the days from the given date to today, parsing the English month abbreviation
        // whatever the default locale is.
        return ChronoUnit.DAYS.between(LocalDate.parse(date, DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)), LocalDate.now());
    }

    /**
     * Counts the saved rows with the given job id, so a duplicate save would show up as 2.
     */
    private static int savedRows(AppDatabase db, String jobId) {
        int n = 0;
        for (SaveJobModel job : db.jobDao().getAllJobs()) {
            if (jobId.equals(job.job_id)) {
                n++;
            }
        }
        return n;
    }

    /** Registers a fresh candidate on the server and returns its resume id, as a login reads it. */
    private static String registerCandidate() throws Exception {
        // System.nanoTime() in the email makes each call register a new candidate, so repeated
        // runs against the same server don't collide.
        String email = "details" + System.nanoTime() + "@example.com";
        String password = registerOnServer("CandidateName", "Asha", "CandidateEmailID", email);
        // Logs in with the password that registration returned and reads RMSResumeID from the
        // first entry of ResponseData.
        return post(Api.sLogin, "CandidateEmailID", email, "Password", password)
                .getJSONArray("ResponseData").getJSONObject(0).getString("RMSResumeID");
    }
}
