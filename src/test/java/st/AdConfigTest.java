package st;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.wt.bajiedx.MyActivity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class AdConfigTest extends GameTest {

	private static void askAt(String url) {
		String old = System.getProperty("server.url");
		System.setProperty("server.url", url);
		try {
			MyActivity.GetServerReturn();
		} finally {
			System.setProperty("server.url", old);
		}
	}

	@Test
	public void descIsTakenOnlyFromAReplyWithCodeZero() throws Exception {
		assertEquals(5, MyActivity.int_desc);
		System.setProperty("packagecode.desc", "7");
		try {
			MyActivity.GetServerReturn();
		} finally {
			System.clearProperty("packagecode.desc");
		}
		assertEquals(7, MyActivity.int_desc);

		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/", ex -> {
			byte[] body = "{\"code\":\"1\",\"desc\":\"8\"}".getBytes("UTF-8");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		s.start();
		try {
			askAt("http://127.0.0.1:" + s.getAddress().getPort() + "/");
		} finally {
			s.stop(0);
		}
		assertEquals(7, MyActivity.int_desc);

		int closed;
		try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closed = ss.getLocalPort();
		}
		askAt("http://127.0.0.1:" + closed + "/");
		assertEquals(7, MyActivity.int_desc);
	}
}
