package unnamed;

/** The row an entry is built for (DispatchFunction4's default kind). */
public class RowSpec {
}
