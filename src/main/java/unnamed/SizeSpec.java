package unnamed;

/** A border's spec and cache (DispatchFunction4 kind 7): width (dp), shape, brush, cached bitmap. */
public class SizeSpec {
    public float borderWidth;
    public OutlineShape shape;
    public SolidBrush brush;
    public CacheHolder cache;
}
