package hk.dalvebex.monitor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import hk.dalvebex.monitor.activity.TrafficMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import promoserver.PromoServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: the promo stand-in serves stubs/promo/sample.json on this machine, and
 * TrafficMainActivity runs under Robolectric for a few seconds; the screen is then written to
 * target/start.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		PromoServer server = new PromoServer(new File("stubs/promo/sample.json"));
		System.setProperty("promo.port", String.valueOf(server.start(0)));
		TrafficMainActivity activity = Robolectric.setupActivity(TrafficMainActivity.class);
		for (int i = 0; i < 60; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
		}
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		server.stop();
		System.out.println("Screen written to target/start.png");
	}
}
