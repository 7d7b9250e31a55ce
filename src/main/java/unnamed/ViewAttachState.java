/*
 * Three attachment states for a view, in ordinal order: Uninitialized, Detached, Attached.
 */
package unnamed;

public enum ViewAttachState {
   Uninitialized,
   Detached,
   Attached;
}
