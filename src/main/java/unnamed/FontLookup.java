package unnamed;

import androidx.compose.runtime.State;

/** Resolves typeface requests to a state of the typeface (DispatchFunction4 kind 17). */
public interface FontLookup {
    State resolve(TypefaceQuery query);
}
