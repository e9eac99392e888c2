package com.selsatix.fabricadefigurinhas;

import android.app.Activity;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start: starts the GIF API's replacement over the folder -Dtenor.gifs (default
 * target/tenor-gifs), launches the app as a launcher does, saves the screen as
 * target/screenshots/start.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Asserts nothing; it fails only if starting, drawing or saving throws.
     */
    @Test
    public void start() throws Exception {
        // Override with -Dtenor.gifs=<dir>; the folder is created if missing.
        AppHost.tenor(new File(System.getProperty("tenor.gifs", "target/tenor-gifs")));
        Activity activity = AppHost.launch().get();
        View root = activity.getWindow().getDecorView();
        // Names the activity the launcher intent opened.
        System.out.println("screen: " + activity.getClass().getSimpleName() + " "
                + AppHost.screenshot(root, "start.png").getAbsolutePath());
        for (String text : AppHost.texts(root)) {
            System.out.println("text: " + text);
        }
    }
}
