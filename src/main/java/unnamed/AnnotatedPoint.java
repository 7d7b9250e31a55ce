package unnamed;

/** The value a lifecycle observer of StatefulLambda kind 2 is built for (smallest form). */
public class AnnotatedPoint {
}
