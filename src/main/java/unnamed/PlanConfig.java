package unnamed;

/** Plan settings (library; smallest form). */
public class PlanConfig {
}
