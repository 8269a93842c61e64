/*
 * Stand-in for the app's API server (its PHP scripts cannot be had here). It answers every
 * ApiInterface path from the rows of api-data.tsv beside it, read anew for each call: a row is
 * sent when the call posted each field the row names (the ids inside a "data" field count too).
 * It also serves the PDF files in files/. Only for this machine: it listens on 127.0.0.1.
 * Run: java -cp target/classes apiserver.ApiServer PORT [DATA_FILE]
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    private static final Pattern JSON_FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;
    private final Path dataFile;

    public ApiServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The address the app's base URL is set to.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
        if (name.endsWith(".pdf")) {
            Path file = dataFile.resolveSibling("files").resolve(name);
            if (Files.exists(file)) {
                send(exchange, 200, Files.readAllBytes(file));
            } else {
                send(exchange, 404, new byte[0]);
            }
            return;
        }
        Map<String, String> fields = fields(new String(readAll(exchange), StandardCharsets.UTF_8));
        List<String> rows = new ArrayList<>();
        boolean known = false;
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] parts = line.split("\t", 3);
            if (line.startsWith("#") || parts.length < 3 || !parts[0].equals(name)) {
                continue;
            }
            known = true;
            if (matches(parts[1], fields)) {
                rows.add(parts[2].replace("{base}", url()));
            }
        }
        if (!known) {
            send(exchange, 404, new byte[0]);
            return;
        }
        // A GET (gk_check_new.php) is answered with its row's fields beside the status.
        String reply = exchange.getRequestMethod().equals("GET") && !rows.isEmpty()
                ? "{\"status\":true," + rows.get(0).substring(1)
                : "{\"status\":" + !rows.isEmpty() + ",\"count\":" + rows.size() + ",\"data\":[" + String.join(",", rows) + "]}";
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, reply.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The form fields of a call, with the fields of the JSON object in its "data" field.
     */
    private static Map<String, String> fields(String body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        if (fields.containsKey("data")) {
            Matcher m = JSON_FIELD.matcher(fields.get("data"));
            while (m.find()) {
                fields.put(m.group(1), m.group(2));
            }
        }
        return fields;
    }

    private static boolean matches(String filter, Map<String, String> fields) {
        if (filter.equals("-")) {
            return true;
        }
        for (String condition : filter.split(",")) {
            String[] kv = condition.split("=", 2);
            if (!kv[1].equals(fields.get(kv[0]))) {
                return false;
            }
        }
        return true;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Integer.parseInt(args[0]),
                Paths.get(args.length > 1 ? args[1] : "stubs/apiserver/api-data.tsv"));
        System.out.println("API stand-in listening on " + server.url());
    }
}
