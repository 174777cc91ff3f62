/*
 * Runs the app's screens against a local PromoServer that serves promotion JSON from a file, and
 * checks the banner, the corner popup and the detail dialogs those screens show. serve starts the
 * server on a free port and publishes it as the promo.port system property. await polls until
 * images or dialogs appear, sleeping for real so background work can progress and advancing the
 * paused main looper. The popup is taken from the decor view, and stop() reaches its owner through
 * the image's click listener to clear running before shutting the server down.
 */
package promo.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.imagecache.AppUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import hk.dalvebex.monitor.activity.TrafficMainActivity;
import hk.dalvebex.monitor.activity.TrafficSortActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import promoserver.PromoServer;

/**
 * NATIVE graphics make decoded bitmaps hold real pixels, which color() compares with the constants
 * below.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromoTest {

	/**
	 * A path relative to the working directory, passed to serve as an existing file.
	 */
	private static final String SAMPLE = "stubs/promo/sample.json";
	/**
	 * Centre pixels expected from the sample's images; a match tells which item or page is on
	 * screen.
	 */
	private static final int RED = 0xFFE53935, BLUE = 0xFF1E88E5, ORANGE = 0xFFFB8C00, PURPLE = 0xFF8E24AA;
	private PromoServer server;
	private Activity activity;

	/** Serves data, a file's path or its JSON text, on this machine, and returns the port. */
	private int serve(String data) throws Exception {
		// Data that names an existing file is served as is; anything else is taken as JSON text
		// and written to a file first.
		File file = new File(data);
		if (!file.exists()) {
			file = new File("target/promo-test.json");
			Files.write(file.toPath(), data.getBytes("UTF-8"));
		}
		server = new PromoServer(file);
		// Port 0 lets the system pick a free port, and start returns the one bound.
		int port = server.start(0);
		System.setProperty("promo.port", String.valueOf(port));
		return port;
	}

	private void start(Class<? extends Activity> type, String data) throws Exception {
		serve(data);
		activity = Robolectric.setupActivity(type);
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// At most 400 rounds of 25 ms, about 10 s. The real sleep gives the server and loader
		// threads time, and idleFor moves the paused main looper's clock and runs whatever falls
		// due.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		}
		// Fails the test if the condition never held within the rounds.
		assertTrue(condition.getAsBoolean());
	}

	private static int color(ImageView view) {
		if (!(view.getDrawable() instanceof BitmapDrawable)) {
			// With no bitmap yet the result is 0, which matches none of the colours, so await
			// keeps polling.
			return 0;
		}
		android.graphics.Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** The popup view that ListUpdater adds over the activity's screen, or null. */
	private View popup() {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View frame = decor.getChildAt(decor.getChildCount() - 1);
		// A frame with exactly two children is taken as holding the popup as its second; anything
		// else yields null.
		return frame instanceof FrameLayout && ((FrameLayout) frame).getChildCount() == 2 ? ((FrameLayout) frame).getChildAt(1) : null;
	}

	private ImageView popupImage() {
		// This throws when popup() is null, so callers check popup() first.
		return (ImageView) popup().findViewById(AppUtils.getResourceId("image", "id", activity));
	}

	private static Object clickListener(View view) {
		// View has no public getter for its click listener, so the private ListenerInfo holder and
		// its mOnClickListener field are read by reflection.
		return ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(view, "getListenerInfo"), "mOnClickListener");
	}

	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void clearStarted() {
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}

	/** Other tests' starts leave the loader set up for an earlier application. */
	@Before
	public void resetImageLoader() {
		// Destroying the loader lets the app's next init set it up for this test's application.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
	}

	@After
	public void stop() {
		if (activity != null && popup() != null) {
			// The popup image's click listener holds the popup object in master; clearing its
			// running flag keeps it from turning items after the test.
			Object master = clickListener(popupImage());
			if (master instanceof ItemClickListener) {
				((ItemClickListener) master).master.running = false;
			} else if (master instanceof FixedClickListener) {
				((FixedClickListener) master).master.running = false;
			}
		}
		server.stop();
		System.clearProperty("promo.port");
	}

	@Test
	public void bannerShowsAtTheBottomAndTurnsToTheNextItem() throws Exception {
		start(TrafficMainActivity.class, SAMPLE);
		await(() -> popup() != null && color(popupImage()) == RED);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) popup().getLayoutParams()).gravity);
		await(() -> color(popupImage()) == BLUE);
	}

	@Test
	public void bannerCloseButtonHidesIt() throws Exception {
		start(TrafficMainActivity.class, SAMPLE);
		await(() -> popup() != null);
		popup().findViewById(AppUtils.getResourceId("bclose", "id", activity)).performClick();
		assertEquals(View.GONE, popup().getVisibility());
	}

	@Test
	public void bannerClickOpensDetailWebPageOrApp() throws Exception {
		start(TrafficMainActivity.class, SAMPLE);
		// Waiting for a dialog as well means the pushed detail is already up, so the dialog opened
		// next can be told apart from it.
		await(() -> popup() != null && ShadowDialog.getLatestDialog() != null);
		Dialog pushed = ShadowDialog.getLatestDialog();
		BannerPopup banner = ((ItemClickListener) clickListener(popupImage())).master;
		// Stopping the turns and setting currentIndex by hand picks the item each click acts on;
		// clearStarted drops intents started before.
		banner.running = false;
		clearStarted();
		banner.currentIndex = 0;
		popupImage().performClick();
		// Index 0 opens a new detail dialog whose layout has a 5 dp left margin, unlike the pushed
		// detail's margin of 0.
		Dialog detail = ShadowDialog.getLatestDialog();
		assertTrue(detail != pushed && detail.isShowing());
		assertEquals("Red app", ((TextView) detail.findViewById(AppUtils.getResourceId("title", "id", activity))).getText().toString());
		View layout = detail.findViewById(AppUtils.getResourceId("layout", "id", activity));
		assertEquals(AppUtils.dipToPx(activity, 5), ((FrameLayout.LayoutParams) layout.getLayoutParams()).leftMargin);
		banner.currentIndex = 1;
		popupImage().performClick();
		// Index 1 starts an intent for its web address, and index 2 starts an activity by class
		// name.
		assertEquals("http://localhost/blue", started().getDataString());
		banner.currentIndex = 2;
		popupImage().performClick();
		assertEquals(TrafficMainActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void pushedDetailIsCompactAndPagesByButtonsAndSwipe() throws Exception {
		start(TrafficMainActivity.class, SAMPLE);
		await(() -> ShadowDialog.getLatestDialog() != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		View layout = dialog.findViewById(AppUtils.getResourceId("layout", "id", activity));
		assertEquals(0, ((FrameLayout.LayoutParams) layout.getLayoutParams()).leftMargin);
		ImageView image = (ImageView) dialog.findViewById(AppUtils.getResourceId("image", "id", activity));
		ViewGroup dots = (ViewGroup) dialog.findViewById(AppUtils.getResourceId("dotlayout", "id", activity));
		// Drawable that marks the current dot among dotlayout's children.
		int current = AppUtils.getResourceId("a41aar", "drawable", activity);
		// The first page must show before paging; after the right button, the second page's image
		// turns PURPLE.
		await(() -> color(image) == ORANGE);
		dialog.findViewById(AppUtils.getResourceId("right", "id", activity)).performClick();
		assertEquals(current, (int) ReflectionHelpers.getField(dots.getChildAt(1), "mResource"));
		await(() -> color(image) == PURPLE);
		dialog.findViewById(AppUtils.getResourceId("left", "id", activity)).performClick();
		assertEquals(current, (int) ReflectionHelpers.getField(dots.getChildAt(0), "mResource"));
		// Dragging 150 px to the left between down and up turns to the next page, as the right
		// button does.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 50, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 50, 60, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 50, 60, 0));
		assertEquals(current, (int) ReflectionHelpers.getField(dots.getChildAt(1), "mResource"));
		clearStarted();
		// The dowb button starts the detail's address and closes the dialog.
		dialog.findViewById(AppUtils.getResourceId("dowb", "id", activity)).performClick();
		assertEquals("http://localhost/red", started().getDataString());
		assertTrue(!dialog.isShowing());
	}

	@Test
	public void preloadDetailOpensNoDialogAndCachesItsImages() throws Exception {
		start(TrafficMainActivity.class, "{\"detail\": {\"type\": 0, \"imgs\": [\"file://stubs/promo/page1.png\", \"file://stubs/promo/page2.png\"]}}");
		await(() -> ImageLoader.getInstance().getDiskCache().get("file://stubs/promo/page1.png") != null
				&& ImageLoader.getInstance().getDiskCache().get("file://stubs/promo/page2.png") != null);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void cornerPopupShowsTheIconAndListsTheItems() throws Exception {
		start(TrafficSortActivity.class, SAMPLE);
		// The popup here comes from a PopupManager the test sets up itself; the gravity assertion
		// below shows where the given position and zero margin put it.
		PopupManager manager = new PopupManager();
		manager.setPosition(91);
		manager.setMargin(0);
		manager.fetchList(activity);
		await(() -> popup() != null && color(popupImage()) == RED);
		assertEquals(Gravity.TOP | Gravity.RIGHT, ((FrameLayout.LayoutParams) popup().getLayoutParams()).gravity);
		popupImage().performClick();
		// The list dialog's content view has the ListView as its first child; rows appear as their
		// data loads, hence the await.
		ListView list = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		await(() -> list.getChildCount() == 3);
		String[] names = { "Red app", "Blue page", "Green sub-app" };
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(AppUtils.getResourceId("name", "id", activity))).getText().toString());
		}
		clearStarted();
		// Row 1's downbtn starts that item's address.
		list.getChildAt(1).findViewById(AppUtils.getResourceId("downbtn", "id", activity)).performClick();
		assertEquals("http://localhost/blue", started().getDataString());
	}

	@Test
	public void serverAnswersTheListTheDetailOrNone() throws Exception {
		int port = serve("{\"list\": [{\"title\": \"One\"}]}");
		// Each call opens its own connection and sends a first line key, then a JSON line with the
		// method. Method 100 gets the list as compact JSON, and method 200 gets none because this
		// data has no detail.
		for (String[] call : new String[][] { { "100", "[{\"title\":\"One\"}]" }, { "200", "none" } }) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				// A 10 s read timeout makes a silent server fail the test instead of hanging it.
				socket.setSoTimeout(10000);
				socket.getOutputStream().write(("key\n{\"method\":" + call[0] + "}\n").getBytes("UTF-8"));
				assertEquals(call[1], new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")).readLine());
			}
		}
	}
}
