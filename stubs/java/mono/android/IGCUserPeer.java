// Stand-in for Xamarin.Android's mono.android.IGCUserPeer (Mono.Android runtime, not here): the
// reference-keeping interface every Java callable wrapper implements.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
