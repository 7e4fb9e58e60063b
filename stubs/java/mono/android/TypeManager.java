// Stand-in for Xamarin.Android's mono.android.TypeManager (Mono.Android runtime, not here). There it
// creates the managed peer of a new wrapper; with no managed side, activating does nothing.
package mono.android;

public class TypeManager {
    public static void Activate(String typeName, String sig, Object instance, Object[] parameterList) {
    }
}
