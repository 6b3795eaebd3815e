/*
 * Starts the app the way a launcher does, resolving the package's launch intent to whatever
 * activity the manifest names. It then checks Main's buttons and the banner slot. Every public
 * Main method that takes one View, which is the shape a layout onClick handler needs, must have a
 * visible Button with a click listener, found through idFor. Finally the window is drawn at the
 * configured 360 by 800 dp xhdpi size, with native graphics so the drawing really renders, and
 * saved as a PNG under target.
 */
package com.elrenix.healthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** The start: the launcher activity as the host starts it, saved as a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class StartTest {

	@Test
	public void launcherShowsAButtonForEachHandlerAndTheBanner() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs the work posted during setup so the window is laid out before it is searched and
		// drawn.
		shadowOf(Looper.getMainLooper()).idle();

		View root = main.getWindow().getDecorView();
		List<View> views = new ArrayList<View>();
		collect(root, views);
		List<String> handlers = new ArrayList<String>();
		for (Method m : Main.class.getDeclaredMethods()) {
			if (Modifier.isPublic(m.getModifiers()) && m.getParameterCount() == 1
					&& m.getParameterTypes()[0] == View.class) {
				handlers.add(m.getName());
			}
		}
		// Adding or removing such a method in Main changes this count.
		assertEquals(12, handlers.size());
		for (String handler : handlers) {
			Button button = null;
			for (View v : views) {
				if (v instanceof Button && v.getVisibility() == View.VISIBLE
						&& main.getResources().getResourceEntryName(v.getId()).equals(idFor(handler))) {
					button = (Button) v;
				}
			}
			assertTrue("no button for " + handler, button != null && button.hasOnClickListeners());
		}
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);

		// Width and height are known only after layout; a zero size would make createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		File png = new File("target/start.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Start screen saved to " + png);
	}

	/**
	 * Four handlers are named apart from their buttons. Any other handler loses its OnClick_
	 * prefix, so OnClick_btnFav would map to btnFav.
	 */
	private static String idFor(String handler) {
		switch (handler) {
		case "RateMe": return "btnRate";
		case "shareToUser": return "btnShare";
		case "moreappClick": return "btnMoreApps";
		case "btnExitClcik": return "btnExit";
		default: return handler.replace("OnClick_", "");
		}
	}

	/**
	 * Collects views depth-first, parent before children, with the root included.
	 */
	private static void collect(View view, List<View> into) {
		into.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), into);
			}
		}
	}
}
