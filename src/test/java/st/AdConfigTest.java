/*
 * Checks how MyActivity.GetServerReturn sets MyActivity.int_desc from a server reply, and that
 * starting the activity does not block on that reply. askAt points the "server.url" system
 * property at a URL for one call and then puts the old value back. answering starts a local
 * HttpServer that sends a fixed body after a delay, and askWith wraps it around askAt and stops it
 * afterwards. Each step of the first test starts from the value the step before it left in
 * int_desc, so the steps must stay in this order.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.wt.bajiedx.MyActivity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdConfigTest extends GameTest {

	/**
	 * The finally puts the earlier URL back even when the call throws, so later tests in the same
	 * JVM ask the server they were set up with.
	 */
	private static void askAt(String url) {
		String old = System.getProperty("server.url");
		System.setProperty("server.url", url);
		try {
			MyActivity.GetServerReturn();
		} finally {
			System.setProperty("server.url", old);
		}
	}

	/** A server on 127.0.0.1 that answers body after ms milliseconds. */
	private static HttpServer answering(String body, long ms) throws Exception {
		// Port 0 lets the system pick a free port, which callers read back through
		// getAddress().getPort().
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/", ex -> {
			try {
				// The delay runs inside the handler, so only this request's answer is late; the
				// server itself is already listening.
				Thread.sleep(ms);
			} catch (InterruptedException e) {
				// An interrupted sleep keeps the interrupt flag set and still sends the body, so
				// the client is never left without an answer.
				Thread.currentThread().interrupt();
			}
			byte[] b = body.getBytes("UTF-8");
			// The length sent is the byte count of the UTF-8 body, so the client reads exactly the
			// body and no more.
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		s.start();
		return s;
	}

	private static void askWith(String body) throws Exception {
		HttpServer s = answering(body, 0);
		try {
			askAt("http://127.0.0.1:" + s.getAddress().getPort() + "/");
		} finally {
			s.stop(0);
		}
	}

	@Test
	public void descIsTakenOnlyFromAReplyWithCodeZero() throws Exception {
		// Waits up to 3 s for the reply fetched at start to set int_desc to 5, so every later
		// value comes from this test's own calls.
		until("the stand-in's reply", () -> MyActivity.int_desc == 5, 3000);
		// With this property set the call gives 7; clearing it in the finally keeps it from
		// reaching the HTTP replies below.
		System.setProperty("packagecode.desc", "7");
		try {
			MyActivity.GetServerReturn();
		} finally {
			System.clearProperty("packagecode.desc");
		}
		assertEquals(7, MyActivity.int_desc);

		// A reply whose code is "1" is ignored even though it carries a desc, so the value stays
		// at 7.
		askWith("{\"code\":\"1\",\"desc\":\"8\"}");
		assertEquals(7, MyActivity.int_desc);
		// a reply without desc, or too short, changes nothing
		askWith("{\"code\":\"0\"}");
		askWith("{\"code");
		assertEquals(7, MyActivity.int_desc);
		// Only code "0" together with a desc takes effect: 7 becomes 12.
		askWith("{\"code\":\"0\",\"desc\":\"12\"}");
		assertEquals(12, MyActivity.int_desc);

		int closed;
		// Binding port 0 and closing the socket at once leaves a port with nothing listening, so
		// the next call fails to connect and int_desc must keep 12.
		try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closed = ss.getLocalPort();
		}
		askAt("http://127.0.0.1:" + closed + "/");
		assertEquals(12, MyActivity.int_desc);
	}

	@Test
	public void startDoesNotWaitForTheServer() throws Exception {
		// The 3000 ms delay is longer than the 2000 ms bound below, so a blocking onCreate would
		// fail the timing check.
		HttpServer slow = answering("{\"code\":\"0\",\"desc\":\"6\"}", 3000);
		String old = System.getProperty("server.url");
		System.setProperty("server.url", "http://127.0.0.1:" + slow.getAddress().getPort() + "/");
		ActivityController<MyActivity> again = null;
		try {
			long t = System.currentTimeMillis();
			// A second activity is built while the slow server is still sleeping; its onCreate
			// must return first, and the reply with 6 arrives later.
			again = Robolectric.buildActivity(MyActivity.class).create();
			assertTrue("onCreate returns at once", System.currentTimeMillis() - t < 2000);
			until("the slow reply", () -> MyActivity.int_desc == 6, 8000);
		} finally {
			// The controller is null when create threw, and then there is nothing to destroy.
			if (again != null) {
				again.destroy();
			}
			System.setProperty("server.url", old);
			slow.stop(0);
		}
	}
}
