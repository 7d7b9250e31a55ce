package unnamed;

/** A growable vector (library; smallest form): a its items, c its size. */
public class qy1 {
    public Object[] a = new Object[16];
    public int c;
}
