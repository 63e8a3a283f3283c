package adclient;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's comparator of max ad content ratings (not served here):
 * null and unspecified lowest, then G, PG, T, MA.
 */
public final class ContentRatingComparator implements Comparator<String> {
    public static final ContentRatingComparator INSTANCE = new ContentRatingComparator();
    private static final List<String> ORDER = Arrays.asList("", "G", "PG", "T", "MA");

    @Override
    public int compare(String a, String b) {
        return Integer.compare(rank(a), rank(b));
    }

    private static int rank(String rating) {
        return rating == null ? -1 : ORDER.indexOf(rating);
    }
}
