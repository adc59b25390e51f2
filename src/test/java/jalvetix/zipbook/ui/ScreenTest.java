/*
 * Base for Robolectric screen tests: every test runs between Api.start and Api.stop, so each gets
 * its own server.
 */
package jalvetix.zipbook.ui;

import org.junit.After;
import org.junit.Before;

/** A test of the app's screens against a fresh stand-in server. */
public abstract class ScreenTest {

	@Before
	public void startServer() throws Exception {
		Api.start();
	}

	@After
	public void stopServer() {
		Api.stop();
	}
}
