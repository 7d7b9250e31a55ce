/*
 * Plain mutable record with a timestamp and four public string fields.
 */
package unnamed;

public final class ClientRecord {
    public long timestamp;
    public String value;
    public String name;
    public String id;
    public String token;
}
