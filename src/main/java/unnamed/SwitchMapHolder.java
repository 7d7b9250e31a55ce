package unnamed;

/**
 * This class is abstract and declares no members.
 */
public abstract class SwitchMapHolder {
}
