package szapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Stand-in for the ad-config server that MyActivity.GetServerReturn asks, which can't be had
 * here: on 127.0.0.1, it answers /szyxgl/szApi/getPackageCode.do with
 * {"code":"0","desc":"N"}, N from the setting packagecode.desc (default 5).
 */
public class PackageCodeServer implements HttpHandler {
	public static final String PATH = "/szyxgl/szApi/getPackageCode.do";
	private final HttpServer server;

	private PackageCodeServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(PATH, this);
		server.start();
	}

	/** Starts a server on a free port and points the setting server.url at it. */
	public static PackageCodeServer start() throws IOException {
		PackageCodeServer s = new PackageCodeServer();
		System.setProperty("server.url", s.url());
		return s;
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		exchange.getRequestBody().readAllBytes();
		byte[] body = ("{\"code\":\"0\",\"desc\":\"" + System.getProperty("packagecode.desc", "5")
				+ "\"}").getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
