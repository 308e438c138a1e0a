// Stand-in SMS gateway of the stand-in backend written for this project: records each code it "sends".
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.function.LongSupplier;

public class SmsGateway {
    static final long VALID_SECONDS = 5 * 60;

    private final Map<String, Sent> sent = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final LongSupplier clock;

    private record Sent(String type, String code, long at) {}

    SmsGateway(LongSupplier clock) {
        this.clock = clock;
    }

    /** "Sends" a fresh 6-digit code to the phone for that purpose (register, forget, login). */
    String send(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sent.put(phone, new Sent(type, code, clock.getAsLong()));
        System.out.println("[sms] " + phone + " (" + type + "): " + code);
        return code;
    }

    /** The last code sent to the phone, or null. */
    public String lastCode(String phone) {
        Sent s = sent.get(phone);
        return s == null ? null : s.code;
    }

    /** True when the code is the phone's last one for that purpose and not older than five minutes; it is then used up. */
    boolean consume(String phone, String type, String code) {
        Sent s = sent.get(phone);
        boolean ok = s != null && s.type.equals(type) && s.code.equals(code) && clock.getAsLong() - s.at <= VALID_SECONDS;
        if (ok) {
            sent.remove(phone);
        }
        return ok;
    }
}
