/*
 * Replacement for the app's own server and for Umeng's update server, which can't be had here.
 * It answers from a data file (stubs/server/release.properties by default), read anew for every
 * request; the apk file it names lies beside it:
 *   /api.php?action=update&verno=N    the JSON UpdateManager reads, over https only; update is
 *                                     "1" when ver > N
 *   /api.php?action=showad            the JSON AdHandler reads (showad, position)
 *   /umeng/update?version_code=N      the JSON the Umeng update replacement reads
 *   the path of the release's url     the apk file named by apk, with its Content-Length
 * Plain HTTP on the given port and HTTPS on port 443, with the certificate for www.updates.example
 * in stubs/server/apiserver.p12; the clients trust it through stubs/server/trust.p12
 * (-Djavax.net.ssl.trustStore, password apiserver).
 * Run from the project root: java stubs/server/apiserver/ApiServer.java [port, default 80]
 * [data file]; a hosts file (stubs/server/hosts, -Djdk.net.hosts.file) points the app's hosts at
 * this machine.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {
	private static final char[] PASSWORD = "apiserver".toCharArray();
	private final HttpServer server;
	private final HttpsServer secure;
	private final File data;

	public ApiServer(int port, File data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
		secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		secure.setHttpsConfigurator(new HttpsConfigurator(tls(new File("stubs/server/apiserver.p12"))));
		secure.createContext("/", this::handle);
		secure.start();
	}

	public void stop() {
		server.stop(0);
		secure.stop(0);
	}

	private static SSLContext tls(File keystore) throws IOException {
		try (InputStream in = new FileInputStream(keystore)) {
			KeyStore keys = KeyStore.getInstance("PKCS12");
			keys.load(in, PASSWORD);
			KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			factory.init(keys, PASSWORD);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(factory.getKeyManagers(), null, null);
			return context;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			Properties release = new Properties();
			try (Reader in = new InputStreamReader(new FileInputStream(data), StandardCharsets.UTF_8)) {
				release.load(in);
			}
			Map<String, String> query = query(exchange.getRequestURI());
			String path = exchange.getRequestURI().getPath();
			int ver = Integer.parseInt(release.getProperty("ver").trim());
			if (path.equals("/api.php") && "update".equals(query.get("action"))
					&& exchange instanceof HttpsExchange) {
				boolean newer = ver > Integer.parseInt(query.get("verno"));
				send(exchange, "{\"update\":" + quote(newer ? "1" : "0")
						+ ",\"force\":" + quote(release.getProperty("force"))
						+ ",\"url\":" + quote(release.getProperty("url"))
						+ ",\"ver\":" + quote(release.getProperty("ver"))
						+ ",\"verno\":" + quote(release.getProperty("verno"))
						+ ",\"dec\":" + quote(release.getProperty("dec")) + "}");
			} else if (path.equals("/api.php") && "showad".equals(query.get("action"))) {
				send(exchange, "{\"showad\":" + quote(release.getProperty("showad"))
						+ ",\"position\":" + quote(release.getProperty("position")) + "}");
			} else if (path.equals("/umeng/update")) {
				boolean newer = ver > Integer.parseInt(query.get("version_code"));
				send(exchange, "{\"update\":" + quote(newer ? "Yes" : "No")
						+ ",\"version\":" + quote(release.getProperty("verno"))
						+ ",\"update_log\":" + quote(release.getProperty("dec"))
						+ ",\"path\":" + quote(release.getProperty("url")) + "}");
			} else if (path.equals(URI.create(release.getProperty("url")).getPath())) {
				byte[] apk = Files.readAllBytes(new File(data.getParentFile(),
						release.getProperty("apk")).toPath());
				exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
				reply(exchange, 200, apk);
			} else {
				reply(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			reply(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static Map<String, String> query(URI uri) {
		Map<String, String> out = new HashMap<>();
		if (uri.getQuery() != null) {
			for (String pair : uri.getQuery().split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					out.put(pair.substring(0, eq), pair.substring(eq + 1));
				}
			}
		}
		return out;
	}

	private static String quote(String value) {
		if (value == null) {
			throw new IllegalArgumentException("release data lacks a value");
		}
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static void send(HttpExchange exchange, String json) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		reply(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
	}

	private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		File data = new File(args.length > 1 ? args[1] : "stubs/server/release.properties");
		new ApiServer(port, data);
		System.out.println("serving " + data + " on port " + port + " and 443");
	}
}
