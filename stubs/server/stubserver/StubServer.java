// Stand-in for the app's own backend, which can't be had: a small in-memory HTTP server that answers
// the app's addresses from the seed data in stubs/server/seed.json.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import com.google.gson.JsonElement;

public class StubServer {

    public static final String URL_PROPERTY = "gfedu.server.url";

    /** Paths (without the base and leading slash) to their handlers. */
    private static final Map<String, Api.Route> ROUTES = new HashMap<>();

    static {
        StoreApi.register(ROUTES);
        StudyApi.register(ROUTES);
        OrderApi.register(ROUTES);
        CouponApi.register(ROUTES);
        UserApi.register(ROUTES);
        ExamApi.register(ROUTES);
    }

    /** Starts the server on a free port once per JVM and returns its base URL. */
    public static synchronized String ensureStarted() {
        String url = System.getProperty(URL_PROPERTY);
        if (url != null) {
            return url;
        }
        url = start(0);
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** Starts a server on the port (0 = any free port) and returns its base URL. */
    public static String start(int port) {
        try {
            Db.reset();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubServer::handle);
            server.createContext("/h5/study/finishpersoninfo/v500", StudyApi::personInfoH5);
            server.createContext("/stub/files/", StudyApi::file);
            server.createContext("/h5/assessment/report/", StudyApi::assessmentReportH5);
            ExamApi.contexts(server);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    /** POSTs stub/reset to a running server: the seed is reloaded and all state cleared. */
    public static void reset(String baseUrl) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "stub/reset").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException("stub reset: HTTP " + c.getResponseCode());
            }
            c.getInputStream().close();
        } catch (IOException e) {
            throw new IllegalStateException("stub reset: " + e.getMessage(), e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        System.out.println(start(port));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase();
        String reply;
        int status = 200;
        try {
            String body = read(ex.getRequestBody());
            if ("stub/reset".equals(path)) {
                Db.reset();
                reply = Api.ok(null).toString();
            } else {
                Api.Route route = ROUTES.get(path);
                if (route == null) {
                    status = 404;
                    reply = Api.fail(404, "接口不存在：" + path).toString();
                } else {
                    JsonElement out;
                    Api.Req req = Api.Req.parse(body);
                    if (req == null) {
                        out = Api.fail(101, "请求参数格式错误");
                    } else {
                        synchronized (Db.class) {
                            out = route.handle(req);
                        }
                    }
                    reply = out.toString();
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = Api.fail(500, "服务器错误：" + e).toString();
            e.printStackTrace();
        }
        // Links in the seed are written "stub://path" and point back at this server.
        String host = ex.getRequestHeaders().getFirst("Host");
        reply = reply.replace("stub://", "http://" + (host == null ? "127.0.0.1" : host) + "/");
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
