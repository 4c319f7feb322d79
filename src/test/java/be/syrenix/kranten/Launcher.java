/*
 * Starts the app the way a home-screen tap would, then captures its first screen as an image. The
 * launch intent is resolved from the package itself, and Robolectric takes MainActivity through
 * create, start and resume. The code then waits for both push subscriptions so their callbacks
 * have run before drawing. The window's decor view is drawn into a bitmap and written as a PNG
 * file.
 */
package be.syrenix.kranten;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.parse.ParseTesting;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app in Robolectric as the home screen's launcher would, waits for its
 * push-channel subscriptions, and saves its window as target/home.png. Run: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent from the package gives MainActivity the same action and
        // category that a home-screen tap would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Drawing before this would capture the screen while the subscription callbacks may still
        // be queued on the main looper.
        ParseTesting.awaitSubscriptions();

        View window = activity.getWindow().getDecorView();
        // The size comes from the layout pass in setup() under the w360dp-h800dp qualifier, and
        // createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which is the module directory
        // under Maven.
        File file = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + file);
    }
}
