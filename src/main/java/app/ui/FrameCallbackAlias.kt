/** LambdaAdapter under the name PollLoopContinuation uses. Apart because LambdaAdapter is not yet in the build. */
package app.ui

/** InfiniteTransition's frame callback: LambdaAdapter kind 1 (the same arguments: override state, transition, scale, scope). */
typealias FrameCallback = LambdaAdapter
