package lifecycle;

/** Stand-in for a Google Mobile Ads SDK internal interface (not served here): something that can be shut down. */
public interface Shutdownable {
    void shutdown();
}
