/*
 * Mutable holder of a string value, an integer code and an expiry time, with toString printing all
 * three.
 */
package unnamed;

public final class ValueData {

    public String value;
    public int code;
    public long expiredTime;

    @Override
    public final String toString() {
        return "ValueData{value='" + value +
                "', code=" + code +
                ", expired=" + expiredTime +
                '}';
    }
}
