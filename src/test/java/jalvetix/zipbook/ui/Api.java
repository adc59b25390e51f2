package jalvetix.zipbook.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.util.concurrent.ThreadPoolExecutor;

import accounting.ApiServer;
import jalvetix.zipbook.http_helper.TagValues;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Test helper: the stand-in server for one test, and waits for the app's requests. */
public class Api {
	public static ApiServer server;

	/**
	 * Marks storage mounted before TagValues is first touched (it reads the state when it loads),
	 * starts a fresh stand-in on a free port and points the app at it.
	 */
	public static void start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		server = new ApiServer("stubs/seed.json");
		String base = "http://127.0.0.1:" + server.start(0) + "/";
		TagValues.Zipbook_URL = base + "api/";
		TagValues.DOWNLOAD_CSS = base + "content/sitecss/css/web-style.css";
	}

	public static void stop() {
		server.stop();
	}

	/** Runs the main looper until no AsyncTask is left running or queued. */
	public static void settle() throws InterruptedException {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		long end = System.currentTimeMillis() + 30000;
		for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? quiet + 1 : 0;
		}
	}

	/** The message of the latest CustomeDialog or other dialog with a txtMessage. */
	public static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d == null ? null : ((TextView) d.findViewById(R.id.txtMessage)).getText().toString();
	}

	public static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
	}
}
