package unnamed;

import android.os.IInterface;

/** The binder interface AidlStub implements; asBinder comes from IInterface. */
public interface BinderInterface extends IInterface {
}
