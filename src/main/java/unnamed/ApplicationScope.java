/*
 * Declares a marker subtype of BaseScope that adds no members of its own.
 */
package unnamed;

public interface ApplicationScope extends BaseScope {
}
