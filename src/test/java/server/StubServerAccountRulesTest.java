/*
 * Exercises the account rules of StubServer over real HTTP, building requests the way the app
 * sends them and checking the code and msg fields of each JSON reply. The server starts once for
 * the class and its state is reset before every test, so accounts, SMS codes and sessions never
 * carry over between tests. The tests cover login refusals, SMS code mismatch and expiry driven by
 * the server's own clock, duplicate registration, and session tokens, where a second login makes
 * the first token fail. The tests reach the server's state and SMS log directly to read codes and
 * check accounts.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.MessageDigest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The server rules the account jobs rest on, over HTTP as the app calls them. */
public class StubServerAccountRulesTest {
    /**
     * Not an account after reset; each test registers it itself.
     */
    private static final String NEW_PHONE = "13912345678";
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void resetState() {
        // Restores the seeded state so each test sees the same accounts and no pending codes.
        StubServer.reset();
    }

    @Test
    public void wrongPasswordIsRefusedWithItsMessage() throws Exception {
        assertReply(login("13800138000", "wrong1"), 400, "账号或密码错误");
        // An unknown phone gets the same message as a wrong password.
        assertReply(login("13000000000", "123456"), 400, "账号或密码错误");
        // The one-click token for a phone creates that account without a password, so the password
        // login below asks for a password to be set first.
        assertReply(post("oneClickLogin", "{\"token\":\"onekey-13700001111\"}", null), 200, "ok");
        assertReply(login("13700001111", "123456"), 400, "请先设置密码");
        assertReply(login("13800138000", "123456"), 200, "ok");
    }

    @Test
    public void wrongOrExpiredSmsCodeIsRefused() throws Exception {
        sendRegisterCode(NEW_PHONE);
        String code = StubServer.sms().lastCode(NEW_PHONE);
        // Chooses a six-digit code that is certain to differ from the one sent.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertReply(register(NEW_PHONE, wrong), 400, "验证码错误或已过期");
        // Moving the server clock past the validity window makes even the correct code fail, and
        // no account is created.
        StubServer.state().advance(SmsGateway.VALID_SECONDS + 1);
        assertReply(register(NEW_PHONE, code), 400, "验证码错误或已过期");
        assertEquals(null, StubServer.state().account(NEW_PHONE));

        // A new code after expiry registers normally.
        sendRegisterCode(NEW_PHONE);
        assertReply(register(NEW_PHONE, StubServer.sms().lastCode(NEW_PHONE)), 200, "ok");
        assertNotNull(StubServer.state().account(NEW_PHONE));
    }

    @Test
    public void duplicateRegistrationIsRefused() throws Exception {
        sendRegisterCode(NEW_PHONE);
        String code = StubServer.sms().lastCode(NEW_PHONE);
        assertReply(register(NEW_PHONE, code), 200, "ok");
        assertReply(register(NEW_PHONE, code), 400, "该手机号已注册");
        // Sending a register code to the seeded phone is refused as well; the token is built the
        // same way as in sendRegisterCode.
        assertReply(post("sendSmsCode", "{\"phone\":\"13800138000\",\"type\":\"register\",\"token\":\"" + md5("13800138000YOUR_API_SALT") + "\"}", null),
                400, "该手机号已注册");
        // Reset leaves one seeded account, so 2 means the refused attempts added none.
        assertEquals(2, StubServer.state().accounts.size());
    }

    @Test
    public void missingOrInvalidTokenGives401() throws Exception {
        JsonObject first = login("13800138000", "123456").getAsJsonObject("data");
        // The second login replaces the first session's token.
        JsonObject second = login("13800138000", "123456").getAsJsonObject("data");
        assertReply(post("getUserInformation", null, null), 401, "登录已失效，请重新登录");
        assertReply(post("getUserInformation", null, new String[]{"user_id", "10001", "access_token", "forged"}), 401, "登录已失效，请重新登录");
        // The first login's token no longer works, while the second one does.
        assertReply(post("getUserInformation", null, session(first)), 401, "登录已失效，请重新登录");
        assertEquals("小明", post("getUserInformation", null, session(second)).getAsJsonObject("data").get("nick_name").getAsString());
        // getHomeInfo answers without a session.
        assertReply(post("getHomeInfo", null, null), 200, "ok");
    }

    private void sendRegisterCode(String phone) throws Exception {
        // The token field is the hex MD5 of the phone followed by the salt text.
        assertReply(post("sendSmsCode", "{\"phone\":\"" + phone + "\",\"type\":\"register\",\"token\":\"" + md5(phone + "YOUR_API_SALT") + "\"}", null), 200, "ok");
    }

    private JsonObject register(String phone, String code) throws Exception {
        return post("register", "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\",\"password\":\"abcdef\",\"source\":\"1\"}", null);
    }

    /**
     * Login is the one route sent as a form body; values are not URL-encoded, so the phone and
     * password must contain no reserved characters.
     */
    private JsonObject login(String phone, String password) throws Exception {
        return send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:8080/api/login"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("phone=" + phone + "&password=" + password)));
    }

    private JsonObject post(String route, String json, String[] headers) throws Exception {
        // Host and port are fixed and must match where StubServer listens.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:8080/api/" + route))
                .header("Content-Type", "application/json; charset=utf-8")
                .POST(json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (headers != null) {
            // The array alternates header names and values, as HttpRequest.Builder.headers
            // requires; an odd length throws IllegalArgumentException.
            request.headers(headers);
        }
        return send(request);
    }

    private JsonObject send(HttpRequest.Builder request) throws Exception {
        // The body is parsed whatever the HTTP status, because the outcome is read from the JSON
        // code field.
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static String[] session(JsonObject loginBean) {
        // Builds the user_id and access_token header pairs from a login reply's data object.
        return new String[]{"user_id", loginBean.get("user_id").getAsString(), "access_token", loginBean.get("token").getAsString()};
    }

    private static void assertReply(JsonObject reply, int code, String msg) {
        // The whole reply is the failure message, so a mismatch shows what came back.
        assertEquals(reply.toString(), code, reply.get("code").getAsInt());
        assertEquals(msg, reply.get("msg").getAsString());
    }

    private static String md5(String text) throws Exception {
        // Signum 1 keeps the digest positive, and %032x pads it to 32 hex digits, so a digest
        // whose first byte is 0x0f keeps its leading zero.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }
}
