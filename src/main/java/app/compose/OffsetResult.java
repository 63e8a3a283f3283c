/*
 * Immutable pair of a selection handle and a packed long offset, exposed through the popup
 * offset-provider interface.
 */
package app.compose;

public final class OffsetResult implements app.popup.OffsetProvider {
    public final SelectionHandle handle;

    public final long offset;


    public OffsetResult(SelectionHandle selectionHandle, long offset) {
        this.handle = selectionHandle;
        this.offset = offset;
    }
}
