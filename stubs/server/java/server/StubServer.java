// Stand-in backend written for this project (the real one can't be had): HTTP plumbing and routing over State.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens on 127.0.0.1:8080. POST /api/&lt;CommonService method&gt; runs State's method of that name and replies
 * {"code","msg","data","paginated"} (HTTP 200 always; code 200 ok, 400 refused, 401 no valid session).
 * GET /page/&lt;type&gt;.html serves the seed's texts, GET /files/... uploads, the seed's pictures and teaching materials.
 */
public class StubServer {
    private static final Set<String> PUBLIC = Set.of("getHomeInfo", "getCustomerService", "checkUpdates", "getPlacesAndDiscipline",
            "getOptimizTeacherList", "getTeacherDetails", "getTeacherEvaluate", "getAnnounceMentDetail", "getCompanyPofileDetail", "getAboutUs",
            "getDownloadCenter", "getStudyGuide", "getEvaluationTag", "login", "login01", "oneClickLogin", "sendSmsCode", "register", "resetPassword");
    private static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\""), FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static volatile State state = State.load();

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
            server.createContext("/", StubServer::handle);
            server.start();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Fresh in-memory state from the seed file. */
    public static void reset() {
        state = State.load();
    }

    public static State state() {
        return state;
    }

    public static SmsGateway sms() {
        return state.sms;
    }

    public static void setLatestVersion(int versionCode) {
        state.versionCode = versionCode;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in server on http://127.0.0.1:8080/ (demo account 13800138000 / 123456)");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:8080" : host);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/")) {
                send(ex, 200, "application/json; charset=utf-8", api(path.substring(5), ex, body).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/page/\\d+\\.html") && state.page(path.replaceAll("\\D", "")) != null) {
                send(ex, 200, "text/html; charset=utf-8", state.page(path.replaceAll("\\D", "")).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && state.file(path) != null) {
                send(ex, 200, path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png" : "application/octet-stream", state.file(path));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String api(String name, HttpExchange ex, byte[] body) {
        Method route;
        try {
            route = State.class.getMethod(name, State.Account.class, JsonObject.class);
        } catch (NoSuchMethodException e) {
            return envelope(404, "接口不存在", null, null);
        }
        State s = state;
        synchronized (s) {
            State.Account user = s.session(ex.getRequestHeaders().getFirst("user_id"), ex.getRequestHeaders().getFirst("access_token"));
            if (user == null && !PUBLIC.contains(name)) {
                return envelope(401, "登录已失效，请重新登录", null, null);
            }
            try {
                Object out = route.invoke(s, user, params(ex.getRequestHeaders().getFirst("Content-Type"), body));
                return out instanceof State.Paged paged ? envelope(200, "ok", paged.data(), paged.paginated()) : envelope(200, "ok", out, null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                if (cause instanceof State.Refused) {
                    return envelope(400, cause.getMessage(), null, null);
                }
                cause.printStackTrace();
                return envelope(400, "请求参数错误", null, null);
            }
        }
    }

    private static String envelope(int code, String msg, Object data, Object paginated) {
        return GSON.toJson(State.m("code", code, "msg", msg, "data", data, "paginated", paginated));
    }

    /** The request's parameters as one JSON object: a JSON body, form fields, or multipart parts (a file part as base64 plus "filename"). */
    private static JsonObject params(String contentType, byte[] body) {
        JsonObject p = new JsonObject();
        String type = contentType == null ? "" : contentType;
        if (type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = NAME.matcher(part), file = FILE_NAME.matcher(part);
                if (split < 0 || !name.find()) {
                    continue;
                }
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (file.find() && file.start() < split) {
                    p.addProperty("filename", file.group(1));
                    p.addProperty(name.group(1), Base64.getEncoder().encodeToString(content));
                } else {
                    p.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) {
                    p.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                return json.getAsJsonObject();
            }
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
