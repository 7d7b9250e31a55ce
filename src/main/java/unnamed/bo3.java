package unnamed;

/** A text input session (library; smallest form). */
public class bo3 {
    public final xn3 service;
    public final og2 platform;

    public bo3(xn3 service, og2 platform) {
        this.service = service;
        this.platform = platform;
    }
}
