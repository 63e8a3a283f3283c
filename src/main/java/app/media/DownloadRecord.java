/*
 * Groups a DownloadEntry, a File and the DownloadRecovery source, each set once in the
 * constructor; it holds references only and has no behaviour.
 */
package app.media;

import java.io.File;

public final class DownloadRecord {
    public final app.browser.DownloadEntry loader;
    public final File file;
    public final DownloadRecovery source;

    public DownloadRecord(DownloadRecovery source, app.browser.DownloadEntry loader, File file) {
        this.source = source;
        this.loader = loader;
        this.file = file;
    }
}
