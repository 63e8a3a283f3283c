package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in server (test/run support, not app code): sends a body at the rate the exchange's
 * {@link #RATE} attribute gives (bytes a second, from the catalogue video's bytesPerSecond), in
 * tenth-of-a-second pieces; without a rate, at once.
 */
final class Throttle {
    static final String RATE = "standin.bytesPerSecond";

    private Throttle() {
    }

    static void write(HttpExchange ex, OutputStream out, byte[] body) throws IOException {
        Object rate = ex.getAttribute(RATE);
        int perSecond = rate instanceof Integer ? (Integer) rate : 0;
        if (perSecond <= 0) {
            out.write(body);
            return;
        }
        int piece = Math.max(1, perSecond / 10);
        for (int at = 0; at < body.length; at += piece) {
            out.write(body, at, Math.min(piece, body.length - at));
            out.flush();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("stopped", e);
            }
        }
    }
}
