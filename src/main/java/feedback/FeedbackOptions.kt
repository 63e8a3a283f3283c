package feedback

import app.rate.dissatisfiedReasons

/** The problems a rating below 5 can name (string resources): the rating sheet's reasons, by row. */
object FeedbackOptions {
    @JvmField
    val problemLabels: Lazy<List<Int>> = lazy { dissatisfiedReasons }
}
