package unnamed;

/** A plan (library; smallest form). */
public class PlanInfo {
}
