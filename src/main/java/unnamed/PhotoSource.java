package unnamed;

/** The scope a photo row is composed in (SampleItemLambda's photo kind, constructed nowhere). */
public interface PhotoSource {
}
