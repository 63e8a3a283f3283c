package size;

/**
 * One side of a Size (the tree's copy of coil's Dimension, whose Kotlin sealed class Java
 * subclasses can't extend): PixelDimension or UndefinedDimension.
 */
public abstract class Dimension {
}
