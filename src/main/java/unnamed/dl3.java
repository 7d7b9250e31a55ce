package unnamed;

/** A TextAlign by its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
public final class dl3 {
    public final int a;

    public dl3(int a) {
        this.a = a;
    }
}
