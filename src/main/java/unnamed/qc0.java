package unnamed;

/** A text field callback (library; smallest form). */
public class qc0 {
}
