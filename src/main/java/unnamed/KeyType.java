package unnamed;

/** A value used as a key (CacheKey, ListWrapper); it declares nothing. */
public interface KeyType {
}
