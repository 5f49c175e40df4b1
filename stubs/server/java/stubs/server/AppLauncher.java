package stubs.server;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.trading.signals.features.activity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android host: the README's start command. It starts the stand-in server, points
 * the app at it, lets Robolectric create App and MainActivity from the manifest as Android would,
 * lets the app load its data, then writes a PNG of the screen and prints where it is.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppLauncher {

    private static StubServer server;

    /** Runs before Robolectric creates App, whose onCreate already calls the server. */
    @BeforeClass
    public static void startServer() {
        server = StubServer.start(Integer.getInteger("stubs.port", 0));
        System.setProperty("trading.api.url", server.baseUrl() + "api/1.0/");
        System.setProperty("trading.ipapi.url", server.baseUrl());
        System.setProperty("trading.firebase.url", server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/start.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
        server.stop();
    }
}
