/*
 * Bridges the telnet input-available callback into a managed peer. The static block registers the
 * class and its one native method with the Mono runtime, and the constructor activates the managed
 * object. telnetInputAvailable forwards the signal, and refList keeps added objects reachable
 * until it is cleared.
 */
package mono.org.apache.commons.net.telnet;

public class TelnetInputListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.apache.commons.net.telnet.TelnetInputListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_telnetInputAvailable:()V:GetTelnetInputAvailableHandler:Org.Apache.Commons.Net.Telnet.ITelnetInputListenerInvoker, AuraSdk.Android\n" +
			"";
		mono.android.Runtime.register ("Org.Apache.Commons.Net.Telnet.ITelnetInputListenerImplementor, AuraSdk.Android", TelnetInputListenerImplementor.class, __md_methods);
	}

	public TelnetInputListenerImplementor ()
	{
		super ();
		// Skipped for subclasses, whose own constructors activate their peer.
		if (getClass () == TelnetInputListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Apache.Commons.Net.Telnet.ITelnetInputListenerImplementor, AuraSdk.Android", "", this, new java.lang.Object[] {  });
	}

	public void telnetInputAvailable ()
	{
		// Carries no data, only the signal, and returns once the managed handler does.
		n_telnetInputAvailable ();
	}

	private native void n_telnetInputAvailable ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
