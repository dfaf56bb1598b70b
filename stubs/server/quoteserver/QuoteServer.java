// Stand-in for the quote service that TcmbWS reaches through the YahooFinanceAPI library, and for
// the chart renderer that LoadImageActivity asks for its pictures; neither can be reached here.
// Quotes are computed for each request from the rates table stubs/rates.tsv (units per US dollar);
// a chart is a plain picture of one colour.
package quoteserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class QuoteServer {
	public static final String QUOTES_URL_PROPERTY = "yahoofinance.baseurl.quotesquery1v7";

	private static final List<String> chartRequests = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Starts the server on 127.0.0.1, once for the JVM, and points the library's quote URL and
	 * the JVM's HTTP proxy (the way the chart requests reach it) at it.
	 */
	public static synchronized void start() throws IOException {
		if (System.getProperty(QUOTES_URL_PROPERTY) != null) {
			return;
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/v7/finance/quote", QuoteServer::quotes);
		server.createContext("/z", QuoteServer::chart);
		server.start();
		int port = server.getAddress().getPort();
		System.setProperty(QUOTES_URL_PROPERTY, "http://127.0.0.1:" + port + "/v7/finance/quote");
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/**
	 * The query strings of the chart requests answered so far.
	 */
	public static List<String> chartRequests() {
		return chartRequests;
	}

	/**
	 * Units of each currency per US dollar.
	 */
	private static Map<String, Double> rates() throws IOException {
		Map<String, Double> rates = new HashMap<>();
		for (String line : Files.readAllLines(Paths.get("stubs/rates.tsv"))) {
			String[] fields = line.split("\t");
			if (!line.startsWith("#") && fields.length == 2) {
				rates.put(fields[0], Double.valueOf(fields[1]));
			}
		}
		return rates;
	}

	/**
	 * Answers ?symbols=ABCDEF=X,... with the value of one ABC in DEF for each pair; a pair that
	 * the table cannot price is left out.
	 */
	private static void quotes(HttpExchange exchange) throws IOException {
		Map<String, Double> rates = rates();
		String query = exchange.getRequestURI().getQuery();
		StringBuilder result = new StringBuilder();
		for (String symbol : query.substring(query.indexOf('=') + 1).split(",")) {
			if (symbol.length() != 8 || !symbol.endsWith("=X")) {
				continue;
			}
			Double from = rates.get(symbol.substring(0, 3));
			Double to = rates.get(symbol.substring(3, 6));
			if (from != null && to != null) {
				result.append(result.length() == 0 ? "" : ",");
				result.append("{\"symbol\":\"").append(symbol).append("\",\"regularMarketPrice\":").append(to / from).append("}");
			}
		}
		String json = "{\"quoteResponse\":{\"result\":[" + result + "],\"error\":null}}";
		answer(exchange, "application/json", json.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * A plain picture of one colour. It is sent as application/octet-stream: for image/png the
	 * JVM's URL.getContent() hands back an image source, where Android's hands back the stream
	 * that LoadImageActivity decodes.
	 */
	private static void chart(HttpExchange exchange) throws IOException {
		chartRequests.add(exchange.getRequestURI().getQuery());
		BufferedImage image = new BufferedImage(512, 288, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics graphics = image.getGraphics();
		graphics.setColor(new Color(0x90, 0xCA, 0xF9));
		graphics.fillRect(0, 0, 512, 288);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		answer(exchange, "application/octet-stream", png.toByteArray());
	}

	private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
