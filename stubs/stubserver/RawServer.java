/*
 * Accepts connections on a daemon thread, reads one request head and body from each, hands the
 * handler an Exchange, and closes the socket once the response body is closed.
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import javax.net.ssl.SSLContext;

/**
 * Stand-in server (test/run support, not app code): a small HTTP/1.1 responder on a plain or TLS
 * server socket, one request per connection ("Connection: close"), handing each request to an
 * {@link HttpHandler} as an {@link HttpExchange}. It exists because the JDK's HttpServer sends header
 * names as "Content-length"/"Content-range": it writes each name in its usual case ("Content-Length",
 * "Content-Range", "Accept-Ranges", "ETag"), which clients that look names up case-sensitively (the
 * JDK's HttpURLConnection.getHeaderFields() as Aria uses it) need.
 */
final class RawServer {
    private final ServerSocket socket;

    private RawServer(ServerSocket socket) {
        this.socket = socket;
    }

    /** Listens on address:port (TLS when ssl is not null) and serves each connection on the pool. */
    static RawServer start(InetAddress address, int port, SSLContext ssl, ExecutorService pool, HttpHandler handler) throws IOException {
        ServerSocket s = ssl == null ? new ServerSocket() : ssl.getServerSocketFactory().createServerSocket();
        s.setReuseAddress(true);
        s.bind(new InetSocketAddress(address, port), 50);
        Thread t = new Thread(() -> {
            while (!s.isClosed()) {
                try {
                    Socket c = s.accept();
                    pool.execute(() -> serve(c, handler));
                } catch (Exception e) {
                    // closed, or the pool stopped
                }
            }
        }, "standin-accept-" + port);
        t.setDaemon(true);
        t.start();
        return new RawServer(s);
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void serve(Socket c, HttpHandler handler) {
        try (Socket s = c) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] start = line(in).split(" ");
            if (start.length < 3) return;
            Headers req = new Headers();
            for (String l = line(in); !l.isEmpty(); l = line(in)) {
                int colon = l.indexOf(':');
                if (colon > 0) req.add(l.substring(0, colon).trim(), l.substring(colon + 1).trim());
            }
            String length = req.getFirst("Content-Length");
            byte[] body = length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
            Exchange ex = new Exchange(s, start[0], URI.create(start[1]), start[2], req, body);
            handler.handle(ex);
            ex.getResponseBody().close();
        } catch (Exception e) {
            // the client went away, or a request this responder doesn't read
        }
    }

    /** One line of the request head, without its CRLF. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch != -1 && ch != '\n'; ch = in.read()) if (ch != '\r') b.write(ch);
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    /** A header name in its usual case: each dash-separated word capitalised, "Etag" as "ETag". */
    static String canonical(String name) {
        if (name.equalsIgnoreCase("etag")) return "ETag";
        StringBuilder b = new StringBuilder(name.length());
        boolean up = true;
        for (char ch : name.toCharArray()) {
            b.append(up ? Character.toUpperCase(ch) : Character.toLowerCase(ch));
            up = ch == '-';
        }
        return b.toString();
    }

    /** One request and its response, written straight to the socket. */
    private static final class Exchange extends HttpExchange {
        private final Socket socket;
        private final String method;
        private final URI uri;
        private final String protocol;
        private final Headers requestHeaders;
        private final Headers responseHeaders = new Headers();
        private final InputStream requestBody;
        private final Map<String, Object> attributes = new java.util.HashMap<>();
        private OutputStream responseBody;
        private int code = -1;

        Exchange(Socket socket, String method, URI uri, String protocol, Headers requestHeaders, byte[] body) {
            this.socket = socket;
            this.method = method;
            this.uri = uri;
            this.protocol = protocol;
            this.requestHeaders = requestHeaders;
            this.requestBody = new ByteArrayInputStream(body);
        }

        @Override public Headers getRequestHeaders() { return requestHeaders; }
        @Override public Headers getResponseHeaders() { return responseHeaders; }
        @Override public URI getRequestURI() { return uri; }
        @Override public String getRequestMethod() { return method; }
        /**
         * No context exists here, so this gives null, unlike the JDK's HttpServer, which gives the
         * context the handler was registered on.
         */
        @Override public HttpContext getHttpContext() { return null; }
        @Override public InputStream getRequestBody() { return requestBody; }
        @Override public int getResponseCode() { return code; }
        @Override public InetSocketAddress getRemoteAddress() { return (InetSocketAddress) socket.getRemoteSocketAddress(); }
        @Override public InetSocketAddress getLocalAddress() { return (InetSocketAddress) socket.getLocalSocketAddress(); }
        @Override public String getProtocol() { return protocol; }
        @Override public Object getAttribute(String name) { return attributes.get(name); }
        @Override public void setAttribute(String name, Object value) { attributes.put(name, value); }
        /**
         * This always throws, while the JDK's exchange accepts replacement streams.
         */
        @Override public void setStreams(InputStream i, OutputStream o) { throw new UnsupportedOperationException(); }
        @Override public com.sun.net.httpserver.HttpPrincipal getPrincipal() { return null; }

        @Override
        public void close() {
            try {
                getResponseBody().close();
            } catch (IOException ignored) {
                // the client went away
            }
        }

        /** Writes status and headers; length as HttpServer takes it: -1 no body, 0 until close, else the body's size. */
        @Override
        public void sendResponseHeaders(int rCode, long length) throws IOException {
            // A length of 0 here sends no Content-Length and writes the body until the socket
            // closes, where the JDK's HttpServer sends it with chunked transfer encoding.
            if (code != -1) throw new IOException("headers already sent");
            code = rCode;
            if (length > 0 && !"HEAD".equals(method)) responseHeaders.set("Content-Length", String.valueOf(length));
            else if (length < 0 && !"HEAD".equals(method)) responseHeaders.set("Content-Length", "0");
            // Every response closes its connection, unlike the JDK's HttpServer, which keeps
            // HTTP/1.1 connections open for further requests.
            responseHeaders.set("Connection", "close");
            StringBuilder b = new StringBuilder("HTTP/1.1 ").append(rCode).append(' ').append(reason(rCode)).append("\r\n");
            for (Map.Entry<String, List<String>> e : responseHeaders.entrySet()) {
                for (String v : e.getValue()) b.append(canonical(e.getKey())).append(": ").append(v).append("\r\n");
            }
            OutputStream out = socket.getOutputStream();
            out.write(b.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            boolean noBody = length < 0 || "HEAD".equals(method);
            responseBody = new java.io.FilterOutputStream(out) {
                @Override
                public void write(byte[] bytes, int off, int len) throws IOException {
                    if (!noBody) out.write(bytes, off, len);
                }

                @Override
                public void write(int ch) throws IOException {
                    if (!noBody) out.write(ch);
                }

                @Override
                public void close() throws IOException {
                    out.flush();
                    socket.close();
                }
            };
        }

        @Override
        public OutputStream getResponseBody() {
            if (responseBody == null) {
                return new OutputStream() {
                    @Override
                    public void write(int ch) throws IOException {
                        throw new IOException("headers not sent");
                    }

                    @Override
                    public void close() throws IOException {
                        socket.close();
                    }
                };
            }
            return responseBody;
        }

        private static String reason(int code) {
            switch (code) {
                case 200: return "OK";
                case 206: return "Partial Content";
                case 301: return "Moved Permanently";
                case 302: return "Found";
                case 404: return "Not Found";
                case 416: return "Range Not Satisfiable";
                case 500: return "Internal Server Error";
                // Codes outside this list get the phrase "Status", where the JDK's HttpServer has
                // its own phrase for each standard code.
                default: return "Status";
            }
        }
    }
}
