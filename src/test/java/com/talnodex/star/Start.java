package com.talnodex.star;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.StarServer;

/**
 * The start command (see README): runs the app under Robolectric from the manifest's launcher, with the server
 * stand-in, prints the visible texts of the screen it reaches and writes target/start.png. Not a test: surefire
 * runs it only when named (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        StarServer server = AppRunner.startServer();
        try {
            Activity screen = AppRunner.launch();
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : AppRunner.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
            File png = AppRunner.screenshot(screen, new File("target/start.png"));
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
