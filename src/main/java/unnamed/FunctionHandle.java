package unnamed;

/** A bound method reference of the chat screen (UnaryMethodRef, BinaryMethodRef). */
public interface FunctionHandle {
}
