package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Stand-in server (test/run support, not app code): the media it serves for catalogue videos, with
 * the URLs that name them. Files are small deterministic payloads (an mp4 is an audio-only MP4 whose
 * samples are filler bytes, a TS segment is 188-byte packets); images are tiny PNGs. Files answer Range requests with 206.
 * <ul>
 * <li>/media/{id}/vid/{W}x{H}/{id}_{H}.mp4 (also /dload/{id}/{H}/{id}-{H}p.mp4): the mp4 of that format</li>
 * <li>/dood/{id}/{any}: the mp4 of the first format (the stream base that a dood pass_md5 names, plus its suffix)</li>
 * <li>/hls/{id}/master.m3u8: the master playlist of the video's HLS formats</li>
 * <li>/hls/{id}/{H}/index.m3u8: a VOD playlist of 3 segments, /hls/{id}/{H}/seg{n}.ts</li>
 * <li>/thumb/{id}.jpg and TMDB's /t/p/{size}/{file}: a PNG</li>
 * </ul>
 */
public final class Media {
    static final int SEGMENTS = 3;
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private Media() {
    }

    /** The host whose URLs carry a site's media files, as the real site's CDN would. */
    public static String host(String site) {
        switch (site) {
            case "tiktok": return "v16m.tiktokcdn.com";
            case "twitter": return "video.twimg.com";
            case "dailymotion": return "cdndirector.dmcdn.net";
            case "pornhub": return "ev-h.phncdn.com";
            case "xvideos": return "hls-cdn77.xvideos-cdn.com";
            case "xnxx": return "hls.xnxx-cdn.com";
            case "youporn": return "ev-h.ypncdn.com";
            case "eporner": return "www.eporner.com";
            case "noodle": case "yandex": return "nmcorp.video";
            case "instagram": return "scontent.cdninstagram.com";
            case "pinterest": return "v1.pinimg.com";
            case "facebook": return "video.xx.fbcdn.net";
            default: return "cdn.standin.test";
        }
    }

    public static String mp4Url(Catalogue.Video v, Catalogue.Format f) {
        return "https://" + host(v.site) + "/media/" + v.id + "/vid/" + f.width + "x" + f.height + "/" + v.id + "_" + f.height + ".mp4" + v.token();
    }

    public static String masterUrl(Catalogue.Video v) {
        return "https://" + host(v.site) + "/hls/" + v.id + "/master.m3u8";
    }

    public static String variantUrl(Catalogue.Video v, Catalogue.Format f) {
        return "https://" + host(v.site) + "/hls/" + v.id + "/" + f.height + "/index.m3u8";
    }

    /** The URL a player or downloader takes for this format: its mp4, or its variant playlist. */
    public static String url(Catalogue.Video v, Catalogue.Format f) {
        return f.hls ? variantUrl(v, f) : mp4Url(v, f);
    }

    public static String thumbUrl(Catalogue.Video v) {
        return "https://" + host(v.site) + "/thumb/" + v.id + ".jpg";
    }

    /** The first mp4 format, else the first format, else null. */
    public static Catalogue.Format best(Catalogue.Video v) {
        for (Catalogue.Format f : v.formats) if (!f.hls) return f;
        return v.formats.isEmpty() ? null : v.formats.get(0);
    }

    /** Answers a media path; false when the path names no media of the catalogue. */
    static boolean serve(Catalogue c, HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        if (path.startsWith("/media/") && p.length == 6) {
            Catalogue.Video v = c.video(p[2]);
            Catalogue.Format f = v == null ? null : format(v, p[4].substring(p[4].indexOf('x') + 1), false);
            if (f == null) return false;
            if (v.expired(ex.getRequestURI().getQuery())) {
                text(ex, 403, "text/plain", "link expired: view the page again\n");
                return true;
            }
            ex.setAttribute(Throttle.RATE, v.bytesPerSecond);
            bytes(ex, "video/mp4", mp4(v, f));
            return true;
        }
        if (path.startsWith("/dload/") && p.length == 5) {
            Catalogue.Video v = c.video(p[2]);
            Catalogue.Format f = v == null ? null : format(v, p[3], false);
            if (f == null) return false;
            bytes(ex, "video/mp4", mp4(v, f));
            return true;
        }
        if (path.startsWith("/dood/") && p.length == 4) {
            Catalogue.Video v = c.video(p[2]);
            Catalogue.Format f = v == null ? null : best(v);
            if (f == null || f.hls) return false;
            bytes(ex, "video/mp4", mp4(v, f));
            return true;
        }
        if (path.startsWith("/hls/")) {
            Catalogue.Video v = c.video(p[2]);
            if (v == null || !v.hasHls()) return false;
            if (p.length == 4 && p[3].equals("master.m3u8")) {
                text(ex, 200, "application/vnd.apple.mpegurl", master(v));
                return true;
            }
            Catalogue.Format f = p.length == 5 ? format(v, p[3], true) : null;
            if (f == null) return false;
            if (p[4].equals("index.m3u8")) {
                text(ex, 200, "application/vnd.apple.mpegurl", variant(v));
                return true;
            }
            if (p[4].matches("seg\\d+\\.ts")) {
                int n = Integer.parseInt(p[4].substring(3, p[4].length() - 3));
                if (n >= SEGMENTS) return false;
                bytes(ex, "video/mp2t", segment(v, f, n));
                return true;
            }
            return false;
        }
        if (path.startsWith("/thumb/") || path.startsWith("/t/p/")) {
            bytes(ex, "image/png", image(path));
            return true;
        }
        return false;
    }

    private static Catalogue.Format format(Catalogue.Video v, String height, boolean hls) {
        for (Catalogue.Format f : v.formats) if (String.valueOf(f.height).equals(height) && f.hls == hls) return f;
        return null;
    }

    static String master(Catalogue.Video v) {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        for (Catalogue.Format f : v.formats) {
            if (!f.hls) continue;
            b.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(f.height * 2000L)
                .append(",RESOLUTION=").append(f.width).append('x').append(f.height)
                .append(",CODECS=\"avc1.64001f,mp4a.40.2\"\n")
                .append(f.height).append("/index.m3u8\n");
        }
        return b.toString();
    }

    static String variant(Catalogue.Video v) {
        double each = Math.max(1, v.duration) / (double) SEGMENTS;
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n")
            .append("#EXT-X-TARGETDURATION:").append((int) Math.ceil(each)).append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int n = 0; n < SEGMENTS; n++) {
            b.append(String.format(Locale.ROOT, "#EXTINF:%.3f,\nseg%d.ts?v=1\n", each, n));
        }
        return b.append("#EXT-X-ENDLIST\n").toString();
    }

    /**
     * The mp4 payload of a format, f.size bytes in all: an ftyp box, a moov box that describes one
     * AAC audio track lasting the video's duration (so a player or Transformer can read it), then an
     * mdat box of deterministic bytes that the track's samples split evenly. A size too small for
     * those boxes gets the ftyp box and the bytes alone.
     */
    static byte[] mp4(Catalogue.Video v, Catalogue.Format f) {
        byte[] b = filler((v.id + "/" + f.height).hashCode(), Math.max(32, f.size));
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(ftyp, 0, b, 0, ftyp.length);
        long units = Math.max(1, v.duration) * 44100L;
        int samples = (int) ((units + 1023) / 1024);
        byte[] moov = moov(units, samples, 1, 0);
        int payload = b.length - ftyp.length - moov.length - 8;
        if (payload < samples) return b;
        moov = moov(units, samples, payload / samples, ftyp.length + moov.length + 8);
        System.arraycopy(moov, 0, b, ftyp.length, moov.length);
        int at = ftyp.length + moov.length;
        java.nio.ByteBuffer.wrap(b, at, 8).putInt(b.length - at).put("mdat".getBytes(StandardCharsets.US_ASCII));
        return b;
    }

    /** moov of one AAC-LC stereo 44.1 kHz track: samples of sampleSize bytes, 1024 units each, in one chunk at offset. */
    private static byte[] moov(long units, int samples, int sampleSize, int offset) {
        long ms = units * 1000 / 44100;
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        java.nio.ByteBuffer mvhd = java.nio.ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000)
            .putInt((int) ms).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int m : matrix) mvhd.putInt(m);
        mvhd.put(new byte[24]).putInt(2);
        java.nio.ByteBuffer tkhd = java.nio.ByteBuffer.allocate(84).putInt(7).putInt(0).putInt(0).putInt(1).putInt(0)
            .putInt((int) ms).put(new byte[8]).putShort((short) 0).putShort((short) 0).putShort((short) 0x100).putShort((short) 0);
        for (int m : matrix) tkhd.putInt(m);
        tkhd.putInt(0).putInt(0);
        byte[] mdhd = java.nio.ByteBuffer.allocate(24).putInt(0).putInt(0).putInt(0).putInt(44100)
            .putInt((int) units).putShort((short) 0x55c4).putShort((short) 0).array();
        byte[] hdlr = java.nio.ByteBuffer.allocate(25).putInt(0).putInt(0).put("soun".getBytes(StandardCharsets.US_ASCII)).array();
        byte[] dinf = box("dinf", box("dref", cat(new byte[] {0, 0, 0, 0, 0, 0, 0, 1}, box("url ", new byte[] {0, 0, 0, 1}))));
        byte[] esds = box("esds", new byte[] {0, 0, 0, 0, 3, 25, 0, 1, 0, 4, 17, 0x40, 0x15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            5, 2, 0x12, 0x10, 6, 1, 2});
        byte[] mp4a = box("mp4a", cat(java.nio.ByteBuffer.allocate(28).put(new byte[6]).putShort((short) 1).put(new byte[8])
            .putShort((short) 2).putShort((short) 16).putInt(0).putInt(44100 << 16).array(), esds));
        byte[] stbl = box("stbl", cat(
            box("stsd", cat(new byte[] {0, 0, 0, 0, 0, 0, 0, 1}, mp4a)),
            box("stts", java.nio.ByteBuffer.allocate(16).putInt(0).putInt(1).putInt(samples).putInt(1024).array()),
            box("stsc", java.nio.ByteBuffer.allocate(20).putInt(0).putInt(1).putInt(1).putInt(samples).putInt(1).array()),
            box("stsz", java.nio.ByteBuffer.allocate(12).putInt(0).putInt(sampleSize).putInt(samples).array()),
            box("stco", java.nio.ByteBuffer.allocate(12).putInt(0).putInt(1).putInt(offset).array())));
        byte[] minf = box("minf", cat(box("smhd", new byte[8]), dinf, stbl));
        byte[] trak = box("trak", cat(box("tkhd", tkhd.array()), box("mdia", cat(box("mdhd", mdhd), box("hdlr", hdlr), minf))));
        return box("moov", cat(box("mvhd", mvhd.array()), trak));
    }

    private static byte[] box(String type, byte[] body) {
        return java.nio.ByteBuffer.allocate(8 + body.length).putInt(8 + body.length)
            .put(type.getBytes(StandardCharsets.US_ASCII)).put(body).array();
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    /** One TS segment: 188-byte packets starting with the sync byte, about f.size / SEGMENTS long. */
    static byte[] segment(Catalogue.Video v, Catalogue.Format f, int n) {
        int packets = Math.max(2, f.size / SEGMENTS / 188);
        byte[] b = filler((v.id + "/" + f.height + "/" + n).hashCode(), packets * 188);
        for (int k = 0; k < packets; k++) {
            b[k * 188] = 0x47;
            b[k * 188 + 1] = 0x01;
            b[k * 188 + 2] = 0x00;
            b[k * 188 + 3] = (byte) (0x10 | (k & 0x0f));
        }
        return b;
    }

    static byte[] filler(int seed, int size) {
        byte[] b = new byte[size];
        int x = seed == 0 ? 1 : seed;
        for (int k = 0; k < size; k++) {
            x ^= x << 13;
            x ^= x >>> 17;
            x ^= x << 5;
            b[k] = (byte) x;
        }
        return b;
    }

    /** A 16x16 PNG whose colour follows the path. */
    static byte[] image(String path) {
        return IMAGES.computeIfAbsent(path, key -> {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int rgb = key.hashCode() & 0xffffff;
            for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /** Sends a file, honouring a single "Range: bytes=" request (206 with Content-Range, 416 if unsatisfiable). */
    static void bytes(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
        int from = 0;
        int to = body.length - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String r = range.substring(6).trim();
            int dash = r.indexOf('-');
            try {
                if (dash == 0) {
                    from = Math.max(0, body.length - Integer.parseInt(r.substring(1)));
                } else {
                    from = Integer.parseInt(r.substring(0, dash));
                    if (dash < r.length() - 1) to = Math.min(to, Integer.parseInt(r.substring(dash + 1)));
                }
                code = 206;
            } catch (NumberFormatException e) {
                from = 0;
            }
            if (from >= body.length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                send(ex, 416, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        byte[] part = java.util.Arrays.copyOfRange(body, from, to + 1);
        send(ex, code, part);
    }

    static void text(HttpExchange ex, int code, String type, String body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        send(ex, code, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the body; a HEAD request gets the headers and Content-Length only. */
    static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            Throttle.write(ex, out, body);
        }
    }
}
