/*
 * Turns an IBinder into a DeviceIdService. A null binder gives null. An object in the same
 * process, registered under the service descriptor, is returned as is. Any other binder is wrapped
 * in a DeviceIdServiceProxy that holds it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {
    public static DeviceIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (local != null && local instanceof DeviceIdService) {
            return (DeviceIdService) local;
        }
        DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
        proxy.remote = binder;
        return proxy;
    }
}
