/*
 * Shows the app's message dialogs. Both dialogs are built by createDialog, which fills
 * R.id.txtMessage; dispDialog then wires R.id.ok to close, and dispDialogCloseActivity also wires
 * R.id.cancel. isEmailValid is a separate check on an address string.
 */
package jalvetix.zipbook.util;

import android.app.Activity;
import android.app.Dialog;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalvetix.zipbookspro.R;

/**
 * The app's message dialogs, on the dailog_error and dailog_exit layouts. Screens call them from
 * their tasks too, so each dialog is built on the activity's UI thread.
 */
public class CustomeDialog {

	/** A message with an OK button that closes it. */
	public static void dispDialog(final Activity mActivity, final String strMsg) {
		// The dialog is built inside the Runnable, not before it, so creating the views also
		// happens on the UI thread when the caller is on a background task.
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				final Dialog Alert_Dialog = createDialog(mActivity, R.layout.dailog_error, strMsg);
				Alert_Dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Cancel only closes the dialog; the activity and its state stay as they
						// were.
						Alert_Dialog.cancel();
					}
				});
				Alert_Dialog.show();
			}
		});
	}

	/** A question whose OK finishes the activity and whose Cancel only closes the dialog. */
	public static void dispDialogCloseActivity(final Activity mActivity, String strMsg) {
		// Unlike dispDialog, this builds and shows the dialog on the calling thread directly, with
		// no runOnUiThread hop.
		final Dialog Alert_Dialog = createDialog(mActivity, R.layout.dailog_exit, strMsg);
		Alert_Dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is closed before finish() so it is not left attached to a finishing
				// activity's window.
				Alert_Dialog.cancel();
				mActivity.finish();
			}
		});
		Alert_Dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Alert_Dialog.cancel();
			}
		});
		Alert_Dialog.show();
	}

	/**
	 * matches() requires the whole string to fit the pattern, so an address with extra text around
	 * it fails. For example, a string with no @ sign, such as "one.example.com", returns false.
	 */
	public static boolean isEmailValid(String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * Both layouts must hold a TextView with id txtMessage, or the cast and setText fail. The
	 * dialog is returned unshown, so callers can attach their button listeners first.
	 */
	private static Dialog createDialog(Activity mActivity, int layout, String strMsg) {
		Dialog Alert_Dialog = new Dialog(mActivity);
		// The title bar is removed before setContentView, because a window feature must be
		// requested before content is added.
		Alert_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Alert_Dialog.setContentView(layout);
		((TextView) Alert_Dialog.findViewById(R.id.txtMessage)).setText(strMsg);
		return Alert_Dialog;
	}
}
