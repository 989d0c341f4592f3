/*
 * Runs the launcher activity under Robolectric against the backend and waits until the content
 * list holds more than one item. It then lets images load and renders the whole window into a
 * 720×1280 PNG. Finally it prints the non-empty texts of visible views, skipping every hidden
 * view's subtree.
 */
package com.dorrivik.taobaoke;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivik.taobaoke.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start here: runs the launcher MainActivity under Robolectric against the backend
 * (the stand-in in stubs/, started here unless -Dtaobaoke.baseUrl names one), writes a PNG of the
 * screen to target/start.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Starts the backend and sets the base URL property before the activity is built.
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View root = activity.getWindow().getDecorView();
        // A count of 1 would be the header row alone. await gives up after ten seconds, and its
        // result is ignored here, so the screenshot is taken either way.
        Backend.await(new Backend.Condition() {
            @Override
            public boolean met() {
                RecyclerView list = root.findViewById(R.id.rv_content);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
            }
        });
        // Lets the pictures arrive and their fade-in finish.
        for (int i = 0; i < 40; i++) {
            // Forty rounds give background work about one second of real time (40 × 25 ms) and the
            // main looper four seconds of posted work (40 × 100 ms).
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Exact specs equal to the bitmap size make the drawn tree fill the whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
        printTexts(root);
    }

    /**
     * Depth-first; INVISIBLE and GONE views are both cut off together with their children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
