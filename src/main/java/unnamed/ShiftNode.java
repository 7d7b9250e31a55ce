package unnamed;

/** An offset modifier node (ActionLambda2 kinds 2 and 11): the shift in dp, mirrored in RTL when relative. */
public final class ShiftNode {
    public float shiftX;
    public float shiftY;
    public boolean relative;

    public ShiftNode(float shiftX, float shiftY, boolean relative) {
        this.shiftX = shiftX;
        this.shiftY = shiftY;
        this.relative = relative;
    }
}
