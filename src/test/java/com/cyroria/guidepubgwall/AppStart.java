package com.cyroria.guidepubgwall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's start under Robolectric, its host here; a launcher, not a test, so it asserts nothing.
 * With the data host's stand-in serving, it starts the launcher activity, lets the first tab load,
 * prints what the screen shows and writes a screenshot to target/app-start.png. The README says how
 * to run it.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppDriver {

    @Test
    public void run() throws IOException {
        MainActivity activity = start();
        // A fixed three seconds of real time, as nothing here signals when the first tab has
        // loaded.
        long loaded = System.currentTimeMillis() + 3000;
        idleUntil(() -> System.currentTimeMillis() > loaded);

        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The qualifiers set a 360x640 dp screen, which at xhdpi is 720x1280 px.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory; a missing target directory ends the run
        // with an IOException.
        try (OutputStream out = new FileOutputStream("target/app-start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/app-start.png");
    }

    private static void print(View view) {
        // Hidden or fully clipped views are skipped along with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews and ImageViews with no drawable print nothing, as they are not
        // ViewGroups.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println("image: " + view.getWidth() + "x" + view.getHeight());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
