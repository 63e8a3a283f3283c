/*
 * Singleton Dimension meaning no size is set; it prints as Dimension.Undefined.
 */
package size;

public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }

}
