/*
 * Empty abstract subclass of BaseObject that adds no members.
 */
package unnamed;

public abstract class FlagUtilsBase extends BaseObject {}
