/*
 * Immutable selection layout for one selectable item. It keeps whether the start handle is being
 * dragged, the start anchor and the selection info, and derives a direction code from the info's
 * start and end.
 */
package app.compose;

public final class SingleSelectionLayout implements SelectionLayout {
    public final SelectionAnchor startPoint;

    public final SelectionInfo info;

    public final boolean isStartHandle;

    public SingleSelectionLayout(boolean isStartHandle, SelectionAnchor startPoint, SelectionInfo selectionInfo) {
        this.isStartHandle = isStartHandle;
        this.startPoint = startPoint;
        this.info = selectionInfo;
    }

    /**
     * Compares the info's start and end. Start before end gives 2, start after end gives 1, and
     * equal offsets give 3. For example, start 4 and end 9 returns 2; toString turns this code
     * into its "crossed" label.
     */
    public final int getDirection() {
        SelectionInfo selectionInfo = this.info;
        int start = selectionInfo.start;
        int end = selectionInfo.end;
        if (start < end) {
            return 2;
        }
        return start > end ? 1 : 3;
    }

    @Override
    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed="
                + com.mbridge.msdk.foundation.c.a.b_2.B(getDirection()) + ", info=\n\t" + this.info + ')';
    }
}
