package app.video

/** The contract of a site extractor object: release(handle) frees a resource an extraction held open. */
interface SourceExtractor {
    fun release(o: Any?): Any?
}
