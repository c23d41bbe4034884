/*
 * The device's service manager (part of the device stand-in, see Device; no app logic), as a
 * Robolectric shadow of the app's contexts: when the app binds a service that its manifest
 * declares, the service is created (one instance, as Android keeps), onBind gets the intent and
 * the connection gets the binder; when its last connection is unbound, or the app ends
 * (stopAll), it is unbound and destroyed. Robolectric alone hands bound connections no binder.
 */
package device;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Process;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class Services extends ShadowContextImpl {

    /** The app these services belong to (a test's new app starts with none). */
    private static Application app;
    private static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
    private static final Map<ServiceConnection, ComponentName> connections = new HashMap<>();

    @Override
    @Implementation
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName component = create(intent);
        if (component != null) {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, running.get(component).get().onBind(intent));
            connections.put(connection, component);
        }
        return super.bindService(intent, connection, flags);
    }

    @Override
    @Implementation
    protected void unbindService(ServiceConnection connection) {
        super.unbindService(connection);
        ComponentName component = connections.remove(connection);
        if (component != null && !connections.containsValue(component)) destroy(component);
    }

    /** The running instance of a service of the app, or null. */
    public static <T extends Service> T running(Class<T> type) {
        for (ServiceController<? extends Service> s : running.values()) if (type.isInstance(s.get())) return type.cast(s.get());
        return null;
    }

    /** The app's end: its running services are unbound and destroyed. */
    static void stopAll() {
        connections.clear();
        for (ComponentName component : new ArrayList<>(running.keySet())) destroy(component);
    }

    private static void destroy(ComponentName component) {
        ServiceController<? extends Service> service = running.remove(component);
        if (service != null) service.unbind().destroy();
    }

    /** The component of a service the app's manifest declares for the intent, created if it is not running; else null. */
    private static ComponentName create(Intent intent) {
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            running.clear();
            connections.clear();
            // the package manager knows the app's own uid (a media browser service checks its callers by it)
            shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        }
        PackageManager pm = app.getPackageManager();
        ResolveInfo resolved = intent.getComponent() == null ? pm.resolveService(intent, 0) : null;
        ComponentName component = resolved == null ? intent.getComponent()
                : new ComponentName(resolved.serviceInfo.packageName, resolved.serviceInfo.name);
        if (component == null || !component.getPackageName().equals(app.getPackageName())) return null;
        if (!running.containsKey(component)) {
            try {
                pm.getServiceInfo(component, 0);
                Class<? extends Service> type = Class.forName(component.getClassName(), true, app.getClassLoader()).asSubclass(Service.class);
                running.put(component, Robolectric.buildService(type, intent).create());
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                return null;
            }
        }
        return component;
    }
}
