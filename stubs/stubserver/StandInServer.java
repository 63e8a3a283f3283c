package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in server (test/run support, not app code): answers, on 127.0.0.1 only, the servers the app
 * calls and that can't be reached here (the video sites and their APIs, the media hosts, the
 * TMDB-style API, the movie-link, drama and subtitle sources and the remote-config backend), each
 * answer computed from a {@link Catalogue} and the request. The app keeps its host names: a run or
 * test maps them to 127.0.0.1 (-Djdk.net.hosts.file, target/gen/standin/hosts, from hosts.txt) and
 * trusts the stand-in's certificate for all of them (-Djavax.net.ssl.trustStore); tools/build.py
 * makes both. HTTP listens on port 80 and HTTPS on 443 (system properties standin.httpPort,
 * standin.httpsPort), with the key store of system property standin.keystore (password "changeit").
 *
 * <p>In a test: {@code StandInServer s = StandInServer.start(catalogue); ... s.stop();}
 * From a shell: {@code java -cp <classes> stubserver.StandInServer catalogue.json}.
 */
public final class StandInServer {
    private final RawServer http;
    private final RawServer https;
    private final ExecutorService pool;

    private StandInServer(RawServer http, RawServer https, ExecutorService pool) {
        this.http = http;
        this.https = https;
        this.pool = pool;
    }

    /** Starts on the ports and key store the system properties give (80, 443, standin.keystore). */
    public static StandInServer start(Catalogue catalogue) throws IOException {
        return start(catalogue, Integer.getInteger("standin.httpPort", 80), Integer.getInteger("standin.httpsPort", 443),
            Paths.get(System.getProperty("standin.keystore", "target/gen/standin/server.p12")));
    }

    /** Starts HTTP on httpPort and HTTPS on httpsPort (0: not at all) of 127.0.0.1 (or the address the standin.address setting gives). */
    public static StandInServer start(Catalogue catalogue, int httpPort, int httpsPort, Path keystore) throws IOException {
        InetAddress loopback = InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        // RawServer, not the JDK's HttpServer: it sends "Content-Length"/"Content-Range" in their usual case.
        RawServer https = httpsPort > 0 ? RawServer.start(loopback, httpsPort, sslContext(keystore), pool, ex -> answer(catalogue, ex)) : null;
        RawServer http = RawServer.start(loopback, httpPort, null, pool, ex -> answer(catalogue, ex));
        return new StandInServer(http, https, pool);
    }

    public void stop() {
        http.stop();
        if (https != null) https.stop();
        pool.shutdownNow();
    }

    private static SSLContext sslContext(Path keystore) throws IOException {
        try (InputStream in = Files.newInputStream(keystore)) {
            char[] pass = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stand-in key store " + keystore, e);
        }
    }

    private static void answer(Catalogue c, HttpExchange ex) {
        try {
            Req r = new Req(ex);
            boolean done = Media.serve(c, ex, r.path) || Backends.handle(c, r) || MoreSites.handle(c, r) || Sites.handle(c, r);
            if (!done) Media.text(ex, 404, "text/plain", "not found: " + r.host + r.path + "\n");
        } catch (Exception e) {
            try {
                Media.text(ex, 500, "text/plain", e + "\n");
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    /** One request: method, host (no port, lower case), path, query and form parameters. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String host;
        final String path;
        private final Map<String, String> query;
        private final Map<String, String> form;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = (h == null ? "localhost" : h.replaceAll(":\\d+$", "")).toLowerCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath() == null ? "/" : URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            query = params(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : Map.of();
        }

        String query(String name) {
            return query.getOrDefault(name, "");
        }

        Collection<String> queryValues() {
            return query.values();
        }

        String form(String name) {
            return form.getOrDefault(name, "");
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        void json(int code, Object body) throws IOException {
            Media.text(ex, code, "application/json", Json.write(body));
        }

        void html(int code, String body) throws IOException {
            Media.text(ex, code, "text/html", body);
        }

        void text(int code, String type, String body) throws IOException {
            Media.text(ex, code, type, body);
        }

        private static Map<String, String> params(String raw) {
            Map<String, String> m = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return m;
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                String k = eq < 0 ? kv : kv.substring(0, eq);
                String v = eq < 0 ? "" : kv.substring(eq + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return m;
        }
    }

    /** Serves the catalogue file given as the argument (or system property standin.catalogue) until killed. */
    public static void main(String[] args) throws Exception {
        String file = args.length > 0 ? args[0] : System.getProperty("standin.catalogue");
        if (file == null) {
            System.err.println("usage: java stubserver.StandInServer catalogue.json");
            System.exit(2);
        }
        start(Catalogue.load(Paths.get(file)));
        System.out.println("[standin] serving " + file + " on 127.0.0.1:"
            + Integer.getInteger("standin.httpPort", 80) + " (http) and :" + Integer.getInteger("standin.httpsPort", 443) + " (https)");
        Thread.currentThread().join();
    }
}
