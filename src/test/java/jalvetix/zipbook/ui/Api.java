/*
 * Drives the app's screens in tests. start() creates an ApiServer from a seed file and repoints
 * TagValues at it, and stop() shuts it down. launch, rotate, tap and the other helpers each end
 * with settle(), so a test sees a screen only after all its AsyncTasks have finished. The static
 * screen field links launch to rotate.
 */
package jalvetix.zipbook.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ThreadPoolExecutor;

import accounting.ApiServer;
import jalvetix.zipbook.http_helper.TagValues;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Test helper: the stand-in server for one test, waits for the app's requests, and taps. */
public class Api {
	/**
	 * Set by start() and used by stop(); each test gets a new server seeded from the same file.
	 */
	private static ApiServer server;
	/**
	 * The controller from the most recent launch; rotate() recreates it, so rotate needs a launch
	 * first.
	 */
	private static ActivityController<? extends Activity> screen;

	/**
	 * Marks storage mounted before TagValues is first touched (it reads the state when it loads),
	 * starts a fresh stand-in on a free port and points the app at it.
	 */
	public static void start() throws Exception {
		// Storage is marked mounted first, because TagValues reads that state when it loads.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		server = new ApiServer("stubs/seed.json");
		String base = "http://127.0.0.1:" + server.start(0) + "/";
		TagValues.Zipbook_URL = base + "api/";
		TagValues.DOWNLOAD_CSS = base + "content/sitecss/css/web-style.css";
	}

	/** Posts a form to the stand-in, as a second client would, and returns its reply. */
	public static String post(String method, String form) throws Exception {
		// Setting doOutput and writing a body makes HttpURLConnection send a POST. A reply with an
		// error status makes getInputStream throw instead of returning text.
		HttpURLConnection c = (HttpURLConnection) new URL(TagValues.Zipbook_URL + method).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes("UTF-8"));
		// The \A delimiter makes the whole reply a single token. An empty reply body makes next()
		// throw NoSuchElementException.
		try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
			return in.next();
		}
	}

	public static void stop() {
		server.stop();
	}

	/** Runs the main looper until no AsyncTask is left running or queued. */
	public static void settle() throws InterruptedException {
		// AsyncTask.THREAD_POOL_EXECUTOR is the pool the app's tasks run on, so its active count
		// and queue show whether work is pending.
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		long end = System.currentTimeMillis() + 30000;
		// The loop requires three idle checks in a row, about 20 ms apart, because a finishing
		// task can post to the main looper and start another task. Any busy check resets quiet to
		// 0. After 30 seconds the loop stops without failing.
		for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
			// Idling the main looper runs posted onPostExecute callbacks; without it, finished
			// tasks would never deliver their results in the test.
			shadowOf(Looper.getMainLooper()).idle();
			quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? quiet + 1 : 0;
		}
	}

	public static <T extends Activity> T launch(Class<T> c, Intent i) throws InterruptedException {
		// setup() takes the activity through create, start, resume and visible. A null intent is
		// accepted, as LoginActivity launches show.
		ActivityController<T> s = Robolectric.buildActivity(c, i).setup();
		screen = s;
		settle();
		return s.get();
	}

	/** Turns the screen launched last, as a rotation does: it is made again from its saved state. */
	public static Activity rotate() throws InterruptedException {
		// recreate() saves the instance state, destroys the activity and builds a new one from
		// that state; the new instance is returned, so callers must drop their old reference.
		screen.recreate();
		settle();
		return screen.get();
	}

	/** Opens a screen with the "title" extra its menu or tile gives it. */
	public static <T extends Activity> T open(Class<T> c, int title) throws InterruptedException {
		// The title extra is the resolved string, not the resource id, matching what the menus
		// pass.
		Context app = RuntimeEnvironment.getApplication();
		return launch(c, new Intent(app, c).putExtra("title", app.getString(title)));
	}

	/** Opens the screen that the given one started last, checking that it is of class c. */
	public static <T extends Activity> T follow(Activity from, Class<T> c) throws InterruptedException {
		// getNextStartedActivity removes the intent it returns, so each started screen can be
		// followed once. If nothing was started it returns null and the next line throws.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		return launch(c, i);
	}

	/** Signs in on LoginActivity and opens the home screen it starts. */
	public static HomeActivity signIn(String email, String password) throws InterruptedException {
		// LoginActivity is launched with a null intent, the same way the login tests start it.
		LoginActivity a = launch(LoginActivity.class, null);
		((TextView) a.findViewById(R.id.fragment_login_editText_email_id)).setText(email);
		((TextView) a.findViewById(R.id.fragment_login_editText_password)).setText(password);
		tap(a, R.id.fragment_login_button_login);
		return follow(a, HomeActivity.class);
	}

	public static void tap(Activity a, int id) throws InterruptedException {
		tap(a.getWindow().getDecorView(), id);
	}

	public static void tap(Dialog d, int id) throws InterruptedException {
		tap(d.getWindow().getDecorView(), id);
	}

	public static void tap(View v, int id) throws InterruptedException {
		// findViewById searches only this view's subtree, so a dialog's buttons must be tapped
		// through the dialog's own decor view.
		v.findViewById(id).performClick();
		settle();
	}

	/** Taps the view rowId in the row at position of a list, as the list's adapter makes it. */
	public static void tapRow(ListView list, int position, int rowId) throws InterruptedException {
		// A null convertView makes the adapter build a new row view. The click goes to the
		// listener the adapter attaches to that row, not to a row shown on screen.
		View row = list.getAdapter().getView(position, null, list);
		row.findViewById(rowId).performClick();
		settle();
	}

	/** Taps a name field and returns the pick-list it opens. */
	public static View picker(FragmentActivity a, View field) throws InterruptedException {
		// The field's click opens the pick-list as a DialogFragment tagged "dialog". Its view is
		// looked up only after settle, once the fragment has been added.
		field.performClick();
		settle();
		return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
	}

	/** Loads the names holding text into the pick-list and returns its list. */
	public static ListView refresh(View picker, String text) throws InterruptedException {
		((EditText) picker.findViewById(R.id.fdc_editText_search)).setText(text);
		// The refresh tap loads the names from the server, and its settle waits for that load
		// before the list is returned.
		tap(picker, R.id.fdc_imageview_refresh);
		return (ListView) picker.findViewById(R.id.fdc_listView);
	}

	/** The topmost dialog still showing. */
	public static Dialog dialog() {
		// Dialogs are checked from the newest back, skipping any that have been dismissed. Null
		// means none is showing, and dialogText() then throws.
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i).isShowing()) return shown.get(i);
		return null;
	}

	/** The message of the topmost dialog. */
	public static String dialogText() {
		return ((TextView) dialog().findViewById(R.id.txtMessage)).getText().toString();
	}

	public static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
