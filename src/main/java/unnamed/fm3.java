package unnamed;

/** An event handed to am3's handler. */
public class fm3 {
}
