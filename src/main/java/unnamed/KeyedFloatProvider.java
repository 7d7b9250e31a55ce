/*
 * Interface supplying a float weight, with getKey() defaulting to po0.w.
 */
package unnamed;

public interface KeyedFloatProvider extends hd0 {
    @Override
    default id0 getKey() {
        return po0.w;
    }

    float getWeight();
}
