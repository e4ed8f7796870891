/*
 * Walks the app's chain of launches one activity at a time: each intent's class is built and set
 * up, then the main looper is advanced until that screen starts another. The loop stops at the
 * first screen that starts nothing within its wait, and that screen's window is drawn into a
 * bitmap. Screen size and density come from the class's Config qualifiers, and native graphics
 * mode lets the drawing produce real pixels.
 */
package com.jaldarix.geniusjobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README (kept out of the normal test run; it asserts nothing): starts
 * the app from its launcher activity as the host would, against the stand-in server, follows each
 * screen it opens, prints their names and writes a picture of the last one.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent names the first screen; each later intent is the one the previous
        // screen started.
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        while (next != null) {
            Class<? extends Activity> screen = classOf(next);
            shown = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            // At most 40 rounds of 100 ms give each screen 4 s of looper time. The 25 ms real
            // sleep per round, at most 1 s in all, lets work on other threads, such as network
            // callbacks, finish and post back to the main looper.
            for (int i = 0; i < 40 && shadowOf(shown).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            // This call removes the recorded intent, and null ends the walk with shown left on the
            // last screen.
            next = shadowOf(shown).getNextStartedActivity();
        }
        View root = shown.getWindow().getDecorView();
        // The qualifiers give a 411 × 731 dp screen, which at xhdpi's factor of two is 822 × 1462
        // pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target directory must already exist; otherwise FileOutputStream throws
        // FileNotFoundException, which is an IOException, and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/start-app.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of " + shown.getClass().getSimpleName() + ": target/start-app.png");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Works only for explicit intents; an implicit one has no component, and getClassName
            // would then be called on null.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
