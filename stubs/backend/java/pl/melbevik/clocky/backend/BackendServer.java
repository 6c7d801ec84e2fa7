package pl.melbevik.clocky.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's backend server (a Cloud Endpoints API on App Engine, and its blob and
 * thumbnail downloads): HTTPS on 127.0.0.1:443, where the runs and tests point the host names
 * endpoint-host.example and backend.example (stubs/backend/hosts). It serves
 * https://HOST/_ah/api/clocky/v1/METHOD?PARAMS, /download?blobKey=K and /thumbnail/ID.png.
 * The caller is the account the token names: "Authorization: Bearer stub-token:EMAIL".
 * Run it alone from the project root, after mvn test-compile:
 * java -Djdk.net.hosts.file=stubs/backend/hosts -cp target/classes:target/test-classes
 * pl.melbevik.clocky.backend.BackendServer
 */
public final class BackendServer {
    static final String THUMBNAILS = "https://backend.example/thumbnail/";
    private static final String API = "/_ah/api/clocky/v1/";
    private static final String TOKEN = "Bearer stub-token:";
    private static final char[] PASSWORD = "stand-in".toCharArray();

    private final Backend backend;
    private final HttpsServer server;

    private BackendServer(Backend backend, HttpsServer server) {
        this.backend = backend;
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stand-in on https://" + InetAddress.getByName("endpoint-host.example").getHostAddress() + ":443");
    }

    /** Reads the catalogue and the key store (paths from the project root) and starts serving. */
    public static BackendServer start() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("target/backend/keystore.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Listens where the hosts file (-Djdk.net.hosts.file) points the API's host name.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("endpoint-host.example"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        BackendServer backendServer = new BackendServer(Backend.load(Paths.get("stubs/backend/catalogue.txt")), server);
        server.createContext(API, backendServer::api);
        server.createContext("/download", backendServer::download);
        server.createContext("/thumbnail/", backendServer::thumbnail);
        server.start();
        return backendServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // The caller is whatever follows the prefix, taken as it stands with no token check,
        // unlike Cloud Endpoints, which validates the Bearer token with Google before it names a
        // user; any other header leaves email null, and Backend answers that with 401 wherever a
        // caller is needed.
        String email = auth != null && auth.startsWith(TOKEN) ? auth.substring(TOKEN.length()) : null;
        Object result;
        int status;
        try {
            result = call(exchange.getRequestURI().getPath().substring(API.length()), email, query(exchange));
            status = result == null ? 204 : 200;
        } catch (ApiError e) {
            status = e.status;
            result = error(status, e.reason, e.getMessage());
        } catch (RuntimeException e) {
            // As Endpoints answers an exception the service throws: 503, named by its class.
            status = 503;
            result = error(status, "backendError", e.getClass().getName() + (e.getMessage() == null ? "" : ": " + e.getMessage()));
        }
        send(exchange, status, "application/json; charset=UTF-8", result == null ? null : Json.write(result).getBytes(StandardCharsets.UTF_8));
    }

    private Object call(String method, String email, Map<String, String> q) {
        switch (method) {
            case "watchface/get/type":
                return backend.facesByType(number(q, "indexFrom").intValue(), number(q, "indexTo").intValue(), text(q, "type"));
            case "watchface/count/all":
                return backend.countAll();
            case "watchface/get/id":
                return backend.faceById(number(q, "id"));
            case "watchface/buy":
                return backend.buy(email, number(q, "id"));
            case "watchface/purchased/get/all":
                return backend.purchased(email);
            case "watchface/purchased/get/id":
                return backend.purchased(email, number(q, "id"));
            case "watchface/rate":
                backend.rate(email, number(q, "id"), number(q, "rating").intValue(), q.get("title"), q.get("description"));
                return null;
            case "watchface/flag":
                backend.flag(email, number(q, "id"), text(q, "reason"), q.get("objection"));
                return null;
            case "user/get":
                return backend.account(email);
            case "user/add2":
                return backend.addAccount(email, text(q, "accountId"));
            case "user/balance/newer":
                return backend.balanceNewer(email, number(q, "startTime"));
            case "user/balance/older":
                return backend.balanceOlder(email, number(q, "limit").intValue(), number(q, "startTime"));
            case "user/coin/add":
                return backend.addCoins(email, text(q, "dataSignature"), text(q, "name"), text(q, "purchaseData"));
            case "developer/get/id":
                return backend.developer(text(q, "accountId"));
            default:
                throw new ApiError(404, "notFound", "No such method: " + method);
        }
    }

    private void download(HttpExchange exchange) throws IOException {
        Backend.Face face = backend.faceByBlobKey(query(exchange).get("blobKey"));
        if (face == null) {
            send(exchange, 404, "text/plain", "No such blob".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/zip", Placeholders.faceFile(face.id));
        }
    }

    private void thumbnail(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/thumbnail/".length());
        for (Backend.Face face : backend.faces) {
            if (name.equals(face.id + ".png")) {
                send(exchange, 200, "image/png", Placeholders.thumbnail(face.id));
                return;
            }
        }
        send(exchange, 404, "text/plain", "No such thumbnail".getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> error(int status, String reason, String message) {
        return Json.object("error", Json.object("code", status, "message", message,
                "errors", List.of(Json.object("domain", "global", "reason", reason, "message", message))));
    }

    /** A body is sent with its Content-Length; no body is a 204. */
    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int at = pair.indexOf('=');
                query.put(URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), StandardCharsets.UTF_8),
                        at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String text(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            throw new ApiError(400, "required", "Required parameter: " + name);
        }
        return value;
    }

    private static Long number(Map<String, String> query, String name) {
        try {
            return Long.valueOf(text(query, name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "invalidParameter", "Invalid parameter " + name + ": " + query.get(name));
        }
    }
}
