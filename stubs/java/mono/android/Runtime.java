// Stand-in for Xamarin.Android's mono.android.Runtime (Mono.Android runtime, not here). There it binds
// a wrapper's n_* methods to managed code; with no managed side, registering does nothing.
package mono.android;

public class Runtime {
    public static void register(String managedType, Class<?> nativeClass, String methods) {
    }
}
