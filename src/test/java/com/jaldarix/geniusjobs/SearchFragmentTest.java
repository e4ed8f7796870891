/*
 * Checks, under Robolectric, how a SearchFragment hosted in a bare AppCompatActivity swaps its
 * search bar, folded form, result list and loading view. It first opens and closes the form. It
 * then runs a search and times the loading view against a two-second delay on the main looper.
 */
package com.jaldarix.geniusjobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldarix.geniusjobs.Fragment.SearchFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchFragmentTest extends AppTest {

    @Test
    public void opensAndFoldsTheFormAndShowsTheListTwoSecondsAfterSearch() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchFragment fragment = new SearchFragment();
        // commitNow runs the transaction synchronously, so the fragment's view exists on the next
        // line; with a plain commit, requireView would throw because the view would not be created
        // yet.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View screen = fragment.requireView();
        View bar = screen.findViewById(R.id.llSearchJobs);
        View form = screen.findViewById(R.id.expandableLayout);
        View list = screen.findViewById(R.id.rvSearchJob);
        View loading = screen.findViewById(R.id.llLoading);

        bar.performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, form.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The close icon must undo exactly what the bar click did: bar and list back, form hidden.
        screen.findViewById(R.id.ivSearchClose).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, form.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        bar.performClick();
        screen.findViewById(R.id.tvSearchJob).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.clSearch).getVisibility());

        // Advancing the main looper's clock by 1900 ms and then 200 ms brackets the delay. The
        // loading view must still be visible at 1.9 s and gone by 2.1 s, so a delay outside that
        // window fails one of the two checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.clSearch).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, form.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
