/*
 * Forwards alert collector callbacks from Java into a managed Mono implementation. The static
 * block registers the native methods with the runtime when the class loads, so it runs before any
 * instance is created. The constructor activates the managed peer, and each public callback passes
 * its arguments unchanged to its native counterpart. The reference list keeps Java objects
 * reachable until the managed side clears it.
 */
package mono.com.bralatro.mcc.api;

public class AlertCollectorListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bralatro.mcc.api.AlertCollectorListener
{

	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers
	static {
		// Each entry gives a native method name, its JNI signature, a handler getter, and an
		// invoker type with its assembly. The fields are separated by colons and each entry ends
		// with a newline.
		__md_methods = 
			"n_alertEventEnded:(Lcom/bralatro/mcc/api/types/AlertEvent;IZ)V:GetAlertEventEnded_Lcom_bralatro_mcc_api_types_AlertEvent_IZHandler:Com.Bralatro.Mcc.Api.IAlertCollectorListenerInvoker, AuraSdk.Android\n" +
			"n_alertEventStarted:(Lcom/bralatro/mcc/api/types/AlertEvent;I)V:GetAlertEventStarted_Lcom_bralatro_mcc_api_types_AlertEvent_IHandler:Com.Bralatro.Mcc.Api.IAlertCollectorListenerInvoker, AuraSdk.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Bralatro.Mcc.Api.IAlertCollectorListenerImplementor, AuraSdk.Android", AlertCollectorListenerImplementor.class, __md_methods);
	}


	public AlertCollectorListenerImplementor ()
	{
		// Activation runs only when the runtime class is exactly this one, so a subclass skips
		// this call.
		if (getClass () == AlertCollectorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bralatro.Mcc.Api.IAlertCollectorListenerImplementor, AuraSdk.Android", "", this, new java.lang.Object[] {  });
	}


	public void alertEventEnded (com.bralatro.mcc.api.types.AlertEvent p0, int p1, boolean p2)
	{
		n_alertEventEnded (p0, p1, p2);
	}

	private native void n_alertEventEnded (com.bralatro.mcc.api.types.AlertEvent p0, int p1, boolean p2);


	public void alertEventStarted (com.bralatro.mcc.api.types.AlertEvent p0, int p1)
	{
		n_alertEventStarted (p0, p1);
	}

	private native void n_alertEventStarted (com.bralatro.mcc.api.types.AlertEvent p0, int p1);

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use and holds strong references until monodroidClearReferences
	 * is called.
	 */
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
