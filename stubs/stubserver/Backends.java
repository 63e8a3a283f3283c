/*
 * Routes each request by host, then by path: requests to the movie API host go to tmdb, requests
 * to the drama host go to kisskh, and requests to any other host are matched against the
 * app-backend paths (config, movie links, subtitles, tweet helpers). Each handler writes a JSON or
 * SubRip reply through the request and returns true. It returns false for paths it does not serve
 * and for some unknown ids. Lists page in blocks of PAGE_SIZE (20) by default, and query values
 * that do not parse become -1.
 */
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server (test/run support, not app code): the app's API backends, in the shapes that
 * app/network/HttpClientProvider's Retrofit services and the movie loaders (app/media) parse: the
 * TMDB-style API (api.themoviedb.org/3) and its image host, the kisskh-style drama, episode and
 * subtitle source (kisskh.co), and the app's own backend (remote config, movie links, tweet
 * helpers), which answers on any host, as its base URL is a setting ("downloader.api.baseUrl",
 * default http://localhost/).
 */
final class Backends {
    static final int PAGE_SIZE = 20;
    private static final Map<String, String> LANGUAGES = Map.of("en", "English", "es", "Spanish", "fr", "French",
        "de", "German", "pt", "Portuguese", "id", "Indonesian", "ar", "Arabic", "zh", "Chinese", "ko", "Korean");

    private Backends() {
    }

    static boolean handle(Catalogue c, StandInServer.Req r) throws IOException {
        String path = r.path;
        if (r.host.equals("api.themoviedb.org")) return tmdb(c, r);
        if (r.host.equals("kisskh.co")) return kisskh(c, r);
        if (path.equals("/config")) {
            r.json(200, config(c));
            return true;
        }
        if (path.equals("/queryMovie")) {
            r.json(200, queryMovie(c, c.movie(toInt(r.query("id"))), r.query("imdbId")));
            return true;
        }
        if (path.equals("/subtitles")) { // app.media.SubtitleLoader: a movie's subtitles by IMDb id
            List<Object> subs = new ArrayList<>();
            for (Catalogue.Movie m : c.movies) {
                if (!m.imdbId.equals(r.query("imdbId"))) continue;
                for (String lang : m.subtitles) {
                    subs.add(Json.obj("language", LANGUAGES.getOrDefault(lang, lang), "url",
                        "http://" + r.host + "/moviesub/" + m.id + "/" + lang + ".srt"));
                }
            }
            r.json(200, subs);
            return true;
        }
        if (path.startsWith("/moviesub/") && path.endsWith(".srt")) {
            Catalogue.Movie m = c.movie(toInt(Sites.segment(path, 1)));
            String lang = Sites.segment(path, 2).replace(".srt", "");
            if (m == null || !m.subtitles.contains(lang)) return false;
            Catalogue.Video v = c.video(m.video);
            r.text(200, "application/x-subrip", srt(m.title, new Catalogue.Episode(m.id, 1, m.video), lang, v == null ? 9 : v.duration));
            return true;
        }
        if (path.equals("/twitter/monkey")) {
            r.json(200, monkey(c.video("twitter", Sites.match(java.util.regex.Pattern.compile("/status/(\\d+)"), r.query("url")))));
            return true;
        }
        if (path.startsWith("/twitter/tweet/")) {
            r.json(200, tweet(c.video("twitter", Sites.segment(path, 2))));
            return true;
        }
        return false;
    }

    // ---- remote config

    /** ApiConfig with every field, its defaults overridden by the catalogue's "config". */
    static Map<String, Object> config(Catalogue c) {
        Map<String, Object> m = Json.obj("interShowInterval", 60, "launchShowInterRate", 50, "splashLoadingTime", 3,
            "adReloadingTime", 5, "browseWebShowInterRate", 100, "downloadShowInterRate", 100, "nativeAdRefreshTime", 10,
            "isShowBannerAd", false, "switchTabShowInter", true, "twParser", List.of("sss", "tm"), "tubeClient", 1,
            "trackRevenueType", 1, "isShowHomeXSite", true, "isShowAdPrivacy", false, "adDoNotSell", true);
        m.putAll(c.config);
        return m;
    }

    // ---- TMDB

    static boolean tmdb(Catalogue c, StandInServer.Req r) throws IOException {
        String path = r.path;
        int page = Math.max(1, toInt(r.query("page")));
        if (path.equals("/3/movie/popular")) {
            r.json(200, moviePage(c.movies, page));
            return true;
        }
        if (path.equals("/3/search/movie")) {
            String q = r.query("query").toLowerCase(Locale.ROOT);
            List<Catalogue.Movie> found = new ArrayList<>();
            for (Catalogue.Movie m : c.movies) if (m.title.toLowerCase(Locale.ROOT).contains(q)) found.add(m);
            r.json(200, moviePage(found, page));
            return true;
        }
        if (path.matches("/3/movie/\\d+")) {
            Catalogue.Movie m = c.movie(toInt(Sites.segment(path, 2)));
            if (m == null) {
                r.json(404, Json.obj("success", false, "status_code", 34,
                    "status_message", "The resource you requested could not be found."));
            } else {
                r.json(200, movieDetails(m));
            }
            return true;
        }
        return false;
    }

    static Map<String, Object> moviePage(List<Catalogue.Movie> all, int page) {
        List<Object> results = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) results.add(movie(all.get(i)));
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        // TMDB list pages carry page, results, total_pages and total_results only; the extra
        // totalCount key is not part of TMDB's response.
        return Json.obj("page", page, "results", results, "total_pages", pages, "total_results", all.size(),
            "totalCount", all.size());
    }

    static Map<String, Object> movie(Catalogue.Movie m) {
        List<Object> genreIds = new ArrayList<>();
        for (String g : m.genres) genreIds.add(genreId(g));
        return Json.obj("id", m.id, "title", m.title, "original_title", m.title, "original_language", "en",
            "overview", m.overview, "adult", false, "popularity", 100.0 - m.id % 50, "poster_path", "/poster" + m.id + ".jpg",
            "backdrop_path", "/backdrop" + m.id + ".jpg", "release_date", m.releaseDate, "vote_average", m.voteAverage,
            "vote_count", 1000 + m.id % 1000, "genre_ids", genreIds, "video", false);
    }

    static Map<String, Object> movieDetails(Catalogue.Movie m) {
        Map<String, Object> d = movie(m);
        d.remove("genre_ids");
        List<Object> genres = new ArrayList<>();
        for (String g : m.genres) genres.add(Json.obj("id", genreId(g), "name", g));
        List<Object> cast = new ArrayList<>();
        for (int i = 0; i < m.cast.size(); i++) {
            String[] nr = m.cast.get(i).split(" as ", 2);
            // TMDB gives cast ids as integers, while these are strings built from the movie id
            // times 100 plus the index, for example movie 7, third member gives "702".
            cast.add(Json.obj("id", String.valueOf(m.id * 100 + i), "name", nr[0], "character", nr.length > 1 ? nr[1] : "",
                "gender", i % 2 + 1, "profile_path", "/cast" + m.id + "_" + i + ".jpg", "order", i));
        }
        d.put("imdb_id", m.imdbId);
        d.put("genres", genres);
        // Every movie reports a runtime of 120, unlike TMDB, which reports each film's own
        // runtime.
        d.put("runtime", 120);
        d.put("status", "Released");
        // The credits, alternative titles, external ids, keywords, videos and recommendations
        // blocks are always added, and apart from the cast they are empty. TMDB adds these only
        // when they are asked for through append_to_response, and this handler ignores that query.
        d.put("credits", Json.obj("cast", cast, "crew", List.of()));
        d.put("alternative_titles", Json.obj("titles", List.of()));
        d.put("external_ids", Json.obj("imdb_id", m.imdbId));
        d.put("keywords", Json.obj("keywords", List.of()));
        d.put("videos", Json.obj("results", List.of()));
        d.put("recommendations", Json.obj("page", 1, "results", List.of(), "total_pages", 1, "total_results", 0));
        return d;
    }

    private static int genreId(String name) {
        // TMDB uses a fixed genre list with its own ids, while these ids come from the hash of the
        // name, so they do not match TMDB's.
        return Math.abs(name.hashCode() % 10000);
    }

    // ---- movie links (own backend)

    static Map<String, Object> queryMovie(Catalogue c, Catalogue.Movie m, String imdbId) {
        if (m == null || !m.imdbId.equals(imdbId)) {
            return Json.obj("code", 404, "data", Json.obj("referer", "", "videoUrl", "", "source", ""));
        }
        if (m.source.equals("kisskh")) {
            return Json.obj("code", 1000, "data", Json.obj("referer", "https://kisskh.co/",
                "videoUrl", "https://kisskh.co/api/DramaList/Episode/movie-" + m.id + ".png?err=false&ts=&time=", "source", "kisskh"));
        }
        return Json.obj("code", 1000, "data", Json.obj("referer", "", "videoUrl", link(c, m.video), "source", "standin"));
    }

    // ---- kisskh: dramas, episode sources, subtitles

    static boolean kisskh(Catalogue c, StandInServer.Req r) throws IOException {
        String path = r.path;
        if (path.equals("/api/DramaList/List")) return dramaList(c, r);
        if (path.startsWith("/api/DramaList/Drama/")) {
            Catalogue.Drama d = c.drama(toInt(Sites.segment(path, 3)));
            if (d == null) return false;
            r.json(200, drama(d));
            return true;
        }
        if (path.startsWith("/api/DramaList/Episode/") && path.endsWith(".png")) {
            String id = Sites.segment(path, 3).replace(".png", "");
            String video;
            if (id.startsWith("movie-")) {
                Catalogue.Movie m = c.movie(toInt(id.substring(6)));
                video = m == null ? null : m.video;
            } else {
                Object[] de = c.episode(toInt(id));
                video = de == null ? null : ((Catalogue.Episode) de[1]).video;
            }
            if (video == null || c.video(video) == null) return false;
            r.json(200, Json.obj("a", null, "b", null, "dType", null, "dataSaver", null, "id", id, "ThirdParty", "",
                "Type", 0, "Video", link(c, video), "Video_tmp", ""));
            return true;
        }
        if (path.startsWith("/api/Sub/")) {
            Object[] de = c.episode(toInt(Sites.segment(path, 2)));
            if (de == null) return false;
            Catalogue.Episode e = (Catalogue.Episode) de[1];
            List<Object> subs = new ArrayList<>();
            for (int i = 0; i < e.subtitles.size(); i++) {
                String lang = e.subtitles.get(i);
                subs.add(Json.obj("default", i == 0, "label", LANGUAGES.getOrDefault(lang, lang), "land", lang,
                    "src", "https://kisskh.co/sub/" + e.id + "/" + lang + ".srt"));
            }
            r.json(200, subs);
            return true;
        }
        if (path.startsWith("/sub/") && path.endsWith(".srt")) {
            Object[] de = c.episode(toInt(Sites.segment(path, 1)));
            if (de == null) return false;
            Catalogue.Episode e = (Catalogue.Episode) de[1];
            String lang = Sites.segment(path, 2).replace(".srt", "");
            if (!e.subtitles.contains(lang)) return false;
            Catalogue.Video v = c.video(e.video);
            r.text(200, "application/x-subrip", srt(((Catalogue.Drama) de[0]).title, e, lang, v == null ? 9 : v.duration));
            return true;
        }
        return false;
    }

    static Map<String, Object> drama(Catalogue.Drama d) {
        List<Object> eps = new ArrayList<>();
        for (Catalogue.Episode e : d.episodes) eps.add(Json.obj("id", e.id, "number", (double) e.number, "sub", e.subtitles.size()));
        return Json.obj("country", d.country, "description", d.description, "episodes", eps, "episodesCount", d.episodes.size(),
            "favoriteID", 0, "id", d.id, "label", null, "nextEpDateID", 0, "releaseDate", "2024-01-01T00:00:00",
            "status", "Completed", "thumbnail", "https://cdn.standin.test/thumb/drama" + d.id + ".jpg", "title", d.title,
            "trailer", "", "type", "TVSeries");
    }

    static String srt(String title, Catalogue.Episode e, String lang, int duration) {
        StringBuilder b = new StringBuilder();
        int each = Math.max(1, duration / 3);
        for (int i = 0; i < 3; i++) {
            b.append(i + 1).append('\n').append(time(i * each)).append(" --> ").append(time((i + 1) * each)).append('\n')
                .append('[').append(lang).append("] ").append(title).append(" - ").append(e.number).append(", line ")
                .append(i + 1).append("\n\n");
        }
        return b.toString();
    }

    private static String time(int s) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d,000", s / 3600, s / 60 % 60, s % 60);
    }

    // ---- tweet helpers (own backend)

    static List<Object> monkey(Catalogue.Video v) {
        List<Object> l = new ArrayList<>();
        if (v == null) return l;
        List<Object> variants = new ArrayList<>();
        for (Catalogue.Format f : v.formats) {
            if (f.hls) continue;
            variants.add(Json.obj("contentType", "video/mp4", "url", Media.mp4Url(v, f), "resolution", Math.min(f.width, f.height) + "P",
                "fileSize", (long) f.size, "screenSize", f.width + "x" + f.height));
        }
        l.add(Json.obj("thumbnail", Media.thumbUrl(v), "mediaType", "video", "name", v.title, "variants", variants));
        return l;
    }

    static Map<String, Object> tweet(Catalogue.Video v) {
        if (v == null) return Json.obj("code", 404, "tweet", null);
        List<Object> urls = new ArrayList<>();
        for (Catalogue.Format f : v.formats) if (!f.hls) urls.add(Json.obj("url", Media.mp4Url(v, f)));
        Map<String, Object> video = Json.obj("thumbnailUrl", Media.thumbUrl(v), "type", "video", "duration", (double) v.duration,
            "videoUrls", urls);
        return Json.obj("code", 200, "tweet", Json.obj("text", v.title, "media", Json.obj("videos", List.of(video))));
    }

    // ---- helpers

    /** The playable URL of a catalogue video: its HLS master if it has one, else its first mp4. */
    private static String link(Catalogue c, String videoId) {
        Catalogue.Video v = c.video(videoId);
        if (v == null) return "";
        if (v.hasHls()) return Media.masterUrl(v);
        Catalogue.Format f = Media.best(v);
        return f == null ? "" : Media.mp4Url(v, f);
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** kisskh's drama list: one page ({@code page}, {@code pageSize}) of the catalogue's dramas. */
    static boolean dramaList(Catalogue c, StandInServer.Req r) throws IOException {
        int page = Math.max(1, toInt(r.query("page")));
        int size = toInt(r.query("pageSize")) > 0 ? toInt(r.query("pageSize")) : PAGE_SIZE;
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(c.dramas.size(), page * size); i++) {
            Catalogue.Drama d = c.dramas.get(i);
            items.add(Json.obj("episodesCount", d.episodes.size(), "favoriteID", 0, "id", d.id, "label", "",
                "thumbnail", "https://cdn.standin.test/thumb/drama" + d.id + ".jpg", "title", d.title));
        }
        r.json(200, Json.obj("data", items, "page", page, "pageSize", size, "totalCount", c.dramas.size()));
        return true;
    }
}
