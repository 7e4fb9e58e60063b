/*
 * Bridges the IMAP chunk listener callback into a managed peer. The static block registers the
 * class and its single native method with the Mono runtime, the constructor activates the managed
 * object, and chunkReceived returns whatever boolean the managed handler gives. refList holds
 * Java-side references until it is cleared.
 */
package mono.org.apache.commons.net.imap;

public class IMAP_IMAPChunkListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.apache.commons.net.imap.IMAP.IMAPChunkListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_chunkReceived:(Lorg/apache/commons/net/imap/IMAP;)Z:GetChunkReceived_Lorg_apache_commons_net_imap_IMAP_Handler:Org.Apache.Commons.Net.Imap.IMAP/IMAPChunkListenerInvoker, AuraSdk.Android\n" +
			"";
		mono.android.Runtime.register ("Org.Apache.Commons.Net.Imap.IMAP+IMAPChunkListenerImplementor, AuraSdk.Android", IMAP_IMAPChunkListenerImplementor.class, __md_methods);
	}

	public IMAP_IMAPChunkListenerImplementor ()
	{
		super ();
		// Activates only for the exact class; a subclass leaves creating the peer to its own
		// constructor.
		if (getClass () == IMAP_IMAPChunkListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Apache.Commons.Net.Imap.IMAP+IMAPChunkListenerImplementor, AuraSdk.Android", "", this, new java.lang.Object[] {  });
	}

	public boolean chunkReceived (org.apache.commons.net.imap.IMAP p0)
	{
		// The result comes straight from the managed handler with no default or check on this
		// side.
		return n_chunkReceived (p0);
	}

	private native boolean n_chunkReceived (org.apache.commons.net.imap.IMAP p0);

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
