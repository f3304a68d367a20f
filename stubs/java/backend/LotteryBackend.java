package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend, which cannot be reached from here: a small server on this
 * machine that the app reaches as its HTTP and HTTPS proxy (-Dhttp.proxyHost/-Dhttp.proxyPort,
 * -Dhttps.proxyHost/-Dhttps.proxyPort), so the app's own URLs stay as written. The app's HTTPS calls
 * come through a CONNECT tunnel to its TLS server, with the key that build/backend-tls.sh makes for
 * api.lottery.example (-Dbackend.keystore, target/backend.p12 by default); plain requests go to
 * its HTTP server. It answers the calls of ApiService in the backend's envelope from
 * a data file: the draws of each lottery, the ads and the config. Sign-in and ads are plain
 * stand-ins; visit reports are recorded. Any GET is answered from the data file's folder (the ad
 * images).
 *
 * Run: mvn -q compile exec:java -Dexec.mainClass=backend.LotteryBackend [-Dexec.args="PORT DATAFILE"]
 */
public class LotteryBackend {
    /** The filler that the app's decoder removes between the link's two Base64 layers. */
    static final String LINK_FILLER = "bocaifdsafda";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    /** The draws that index/search gives for each page. */
    static final int PAGE_SIZE = 10;

    private static final char[] KEY_PASSWORD = "backend".toCharArray();

    private final ServerSocket proxy;
    private final HttpServer server;
    private final HttpsServer secure;
    private final Path folder;
    private final JsonObject data;
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    /**
     * One request the backend received: the call's path, its TOKENKEY header, its JSON body and
     * whether it came over TLS.
     */
    public static class Call {
        public final String path;
        public final String token;
        public final JsonObject body;
        public final boolean tls;

        Call(String path, String token, JsonObject body, boolean tls) {
            this.path = path;
            this.token = token;
            this.body = body;
            this.tls = tls;
        }
    }

    public LotteryBackend(Path dataFile, int port) throws IOException {
        this.folder = dataFile.toAbsolutePath().getParent();
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
        for (HttpServer each : new HttpServer[]{server, secure}) {
            each.createContext("/", this::handle);
            each.start();
        }
        this.proxy = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    daemon(() -> forward(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    private static SSLContext tls() throws IOException {
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("backend.keystore", "target/backend.p12")))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_PASSWORD);
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, KEY_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static Thread daemon(Runnable work) {
        Thread thread = new Thread(work, "backend");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * One proxy connection: a CONNECT request is answered and its tunnel joined to the TLS server;
     * any other request goes to the HTTP server as it came.
     */
    private void forward(Socket client) {
        try (Socket from = client) {
            InputStream in = from.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.write(b);
            }
            boolean tunnel = head.toString("ISO-8859-1").startsWith("CONNECT ");
            try (Socket to = new Socket("127.0.0.1", (tunnel ? secure : server).getAddress().getPort())) {
                if (tunnel) {
                    from.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    to.getOutputStream().write(head.toByteArray());
                }
                Thread back = daemon(() -> copy(to, from));
                copy(from, to);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // the connection has ended
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // either side has closed
        }
    }

    public int port() {
        return proxy.getLocalPort();
    }

    public void stop() {
        try {
            proxy.close();
        } catch (IOException e) {
            // already closed
        }
        server.stop(0);
        secure.stop(0);
    }

    /** The calls received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod())) {
            Path file = folder.resolve("img" + path).normalize();
            boolean found = file.startsWith(folder.resolve("img")) && Files.isRegularFile(file);
            send(exchange, found ? 200 : 404, found ? Files.readAllBytes(file) : new byte[0], "image/png");
            return;
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        calls.add(new Call(path, exchange.getRequestHeaders().getFirst("TOKENKEY"), body, exchange instanceof HttpsExchange));
        JsonObject envelope;
        try {
            envelope = ok(answer(path, body));
        } catch (IllegalArgumentException e) {
            envelope = new JsonObject();
            envelope.addProperty("code", 400);
            envelope.addProperty("msg", e.getMessage());
        }
        send(exchange, 200, envelope.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private JsonElement answer(String path, JsonObject body) {
        switch (path) {
            case "/index/login":
                JsonObject user = new JsonObject();
                user.addProperty("uuid", string(body, "uuid"));
                user.addProperty("token", UUID.randomUUID().toString());
                return user;
            case "/index/get-ad":
                for (JsonElement ad : data.getAsJsonArray("ads")) {
                    JsonObject a = ad.getAsJsonObject();
                    if (string(a, "type").equals(string(body, "type"))
                            && (!body.has("show_page") || string(a, "show_page").equals(string(body, "show_page")))) {
                        JsonObject shown = a.deepCopy();
                        shown.remove("link");
                        return shown;
                    }
                }
                return new JsonObject();
            case "/index/get-ad-detail":
                for (JsonElement ad : data.getAsJsonArray("ads")) {
                    if (string(ad.getAsJsonObject(), "id").equals(string(body, "id"))) {
                        JsonObject detail = new JsonObject();
                        detail.addProperty("id", string(body, "id"));
                        detail.addProperty("link", encodeLink(string(ad.getAsJsonObject(), "link")));
                        return detail;
                    }
                }
                throw new IllegalArgumentException("No such ad");
            case "/index/get-config":
                return data.get("config");
            case "/index/spinach":
                Map<String, JsonObject> latest = new TreeMap<>();
                for (JsonObject draw : draws()) {
                    latest.merge(string(draw, "type"), draw, (a, b) -> openingTime(a).compareTo(openingTime(b)) >= 0 ? a : b);
                }
                return toApi(new ArrayList<>(latest.values()));
            case "/index/search":
                LocalDate from = day(string(body, "start_time"));
                LocalDate to = day(string(body, "end_time"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject draw : draws()) {
                    LocalDate opened = LocalDate.parse(openingTime(draw).substring(0, 10));
                    if (string(draw, "type").equals(string(body, "type"))
                            && (from == null || !opened.isBefore(from)) && (to == null || !opened.isAfter(to))) {
                        found.add(draw);
                    }
                }
                found.sort(Comparator.comparing(LotteryBackend::openingTime).reversed());
                int page = body.has("page") ? body.get("page").getAsInt() : 1;
                return toApi(found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE)));
            case "/index/page-count":
            case "/index/leave-count":
            case "/index/modify-active":
                return new JsonArray();
            default:
                throw new IllegalArgumentException("No such call: " + path);
        }
    }

    /** Base64 of the link's Base64 with the filler put in its middle, as the app decodes it. */
    static String encodeLink(String link) {
        String inner = Base64.getEncoder().encodeToString(link.getBytes(StandardCharsets.UTF_8));
        String filled = inner.substring(0, inner.length() / 2) + LINK_FILLER + inner.substring(inner.length() / 2);
        return Base64.getEncoder().encodeToString(filled.getBytes(StandardCharsets.UTF_8));
    }

    private List<JsonObject> draws() {
        List<JsonObject> draws = new ArrayList<>();
        for (JsonElement draw : data.getAsJsonArray("draws")) {
            draws.add(draw.getAsJsonObject());
        }
        return draws;
    }

    /** The draws as the API gives them: result and winning_result as JSON text. */
    private static JsonArray toApi(List<JsonObject> draws) {
        JsonArray list = new JsonArray();
        for (JsonObject draw : draws) {
            JsonObject item = draw.deepCopy();
            item.addProperty("result", draw.get("result").toString());
            item.addProperty("winning_result", draw.get("winning_result").toString());
            list.add(item);
        }
        return list;
    }

    private static String openingTime(JsonObject draw) {
        return string(draw, "opening_time");
    }

    private static LocalDate day(String text) {
        try {
            return text.isEmpty() ? null : LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("Bad date: " + text);
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.addProperty("msg", "success");
        envelope.add("data", data);
        return envelope;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/backend/lottery.json");
        LotteryBackend backend = new LotteryBackend(dataFile, port);
        System.out.println("Backend stand-in on 127.0.0.1:" + backend.port() + " with " + dataFile
                + "; point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + backend.port()
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + backend.port());
    }
}
