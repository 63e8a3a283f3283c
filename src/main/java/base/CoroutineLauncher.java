package base;

/**
 * One side of a size.Size (the tree's copy of coil's Dimension, whose Kotlin sealed class Java
 * subclasses can't extend): size.PixelDimension or size.UndefinedDimension.
 */
public abstract class CoroutineLauncher {
}
