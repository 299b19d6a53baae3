// Stand-in for the news server the app reads from, which is outside this code: a JDK HttpServer
// on this machine that serves stubs/server/news.tsv (channel id, news id, title, url a line).
// GET /news?CategoryId=1&PageIndex=2&isOpen=... gives that channel's news page by page,
// PAGE_SIZE a page, as [{"NewsId": ..., "Title": ..., "OriginalUrl": ...}].
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StubNewsServer implements HttpHandler {
	public static final int PAGE_SIZE = 5;

	/** The query of each request, in the order they came. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final List<String[]> news = new ArrayList<String[]>();
	private final HttpServer server;

	/** Serves the news on the port of the app's server address, news_server_url. */
	public StubNewsServer(String serverUrl) throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/server/news.tsv"), StandardCharsets.UTF_8)) {
			news.add(line.split("\t"));
		}
		URI uri = URI.create(serverUrl);
		server = HttpServer.create(new InetSocketAddress("localhost", uri.getPort()), 0);
		server.createContext(uri.getPath(), this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		requests.add(query);
		String categoryId = parameter(query, "CategoryId");
		int pageIndex = Integer.parseInt(parameter(query, "PageIndex"));
		JSONArray page = new JSONArray();
		int index = 0;
		for (String[] item : news) {
			if (item[0].equals(categoryId) && index++ / PAGE_SIZE == pageIndex - 1) {
				JSONObject json = new JSONObject();
				try {
					json.put("NewsId", item[1]).put("Title", item[2]).put("OriginalUrl", item[3]);
				} catch (Exception e) {
					throw new IOException(e);
				}
				page.put(json);
			}
		}
		byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String parameter(String query, String name) {
		for (String pair : query.split("&")) {
			if (pair.startsWith(name + "=")) {
				return pair.substring(name.length() + 1);
			}
		}
		return "";
	}
}
