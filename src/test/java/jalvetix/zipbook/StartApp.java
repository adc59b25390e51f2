/*
 * Launches LoginActivity under Robolectric against a server whose base address is read from a
 * system property. It waits for the screen's background tasks with Api.settle, then walks the view
 * tree to print visible texts. Any open dialog is printed the same way. It finally renders the
 * window to a PNG file. This is a manual smoke run; it asserts nothing.
 */
package jalvetix.zipbook;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import jalvetix.zipbook.http_helper.TagValues;
import jalvetix.zipbook.ui.Api;
import jalvetix.zipbook.ui.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app with Robolectric as its host: the API server's address comes from -Dapi.url
 * (default http://127.0.0.1:8089/). Prints the login screen's texts and any dialog, and writes
 * the screen to target/login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/**
	 * NATIVE graphics mode makes View.draw paint real pixels, so the saved PNG shows the screen
	 * and not a blank bitmap.
	 */
	@Test
	public void start() throws Exception {
		// Storage must be marked mounted before TagValues is first used, as Api.start also does,
		// because TagValues reads that state when it loads.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String url = System.getProperty("api.url", "http://127.0.0.1:8089/");
		// The app builds every request on Zipbook_URL, so both endpoints are repointed before the
		// activity starts and runs its first task.
		TagValues.Zipbook_URL = url + "api/";
		TagValues.DOWNLOAD_CSS = url + "content/sitecss/css/web-style.css";
		Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// setup() returns once the activity is resumed, but its AsyncTasks may still be running;
		// settle waits for them so the printed texts include loaded data and any error dialog.
		Api.settle();
		System.out.println("== screen ==");
		print(a.getWindow().getDecorView());
		// getLatestDialog is null when no dialog was ever created; a dismissed dialog is skipped
		// by the isShowing check.
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			System.out.println("== dialog ==");
			print(d.getWindow().getDecorView());
		}
		View v = a.getWindow().getDecorView();
		// The decor view must already be laid out with a non-zero size, or createBitmap throws
		// IllegalArgumentException.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		// The path is relative to the working directory, and the target directory must exist, or
		// FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/login.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== wrote target/login.png ==");
	}

	/**
	 * Recurses depth-first in child order, so text prints in layout order. A view that is
	 * INVISIBLE or GONE is skipped together with its whole subtree.
	 */
	static void print(View v) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			// An empty field prints its hint instead, so blank inputs still show their prompt; a
			// view with neither prints nothing.
			CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
			if (s != null && s.length() > 0) System.out.println(s);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
	}
}
