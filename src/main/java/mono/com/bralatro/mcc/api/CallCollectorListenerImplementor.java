/*
 * Bridges call collector callbacks from Java to a managed Mono implementation. The three callbacks
 * cover a call starting, a call ending, and a MOS score being calculated. Loading the class
 * registers the native methods with the runtime, and the constructor then creates the managed
 * peer. Each public method forwards its arguments unchanged to the private native method of the
 * same name plus an "n_" prefix. The reference list pins Java objects on behalf of the managed
 * side.
 */
package mono.com.bralatro.mcc.api;

public class CallCollectorListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.bralatro.mcc.api.CallCollectorListener
{

	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers
	static {
		// The entries are the three native callbacks. Each names its JNI signature, such as (DII)V
		// for a double and two ints returning void, and then the managed handler and its invoker
		// type.
		__md_methods = 
			"n_callEventEnded:(Lcom/bralatro/mcc/api/types/AlertEvent;I)V:GetCallEventEnded_Lcom_bralatro_mcc_api_types_AlertEvent_IHandler:Com.Bralatro.Mcc.Api.ICallCollectorListenerInvoker, AuraSdk.Android\n" +
			"n_callEventMosScoreCalculated:(DII)V:GetCallEventMosScoreCalculated_DIIHandler:Com.Bralatro.Mcc.Api.ICallCollectorListenerInvoker, AuraSdk.Android\n" +
			"n_callEventStarted:(Lcom/bralatro/mcc/api/types/AlertEvent;I)V:GetCallEventStarted_Lcom_bralatro_mcc_api_types_AlertEvent_IHandler:Com.Bralatro.Mcc.Api.ICallCollectorListenerInvoker, AuraSdk.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Bralatro.Mcc.Api.ICallCollectorListenerImplementor, AuraSdk.Android", CallCollectorListenerImplementor.class, __md_methods);
	}


	public CallCollectorListenerImplementor ()
	{
		// This check skips activation for subclasses, whose getClass() returns a different class.
		if (getClass () == CallCollectorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bralatro.Mcc.Api.ICallCollectorListenerImplementor, AuraSdk.Android", "", this, new java.lang.Object[] {  });
	}


	public void callEventEnded (com.bralatro.mcc.api.types.AlertEvent p0, int p1)
	{
		n_callEventEnded (p0, p1);
	}

	private native void n_callEventEnded (com.bralatro.mcc.api.types.AlertEvent p0, int p1);


	/**
	 * The double and both ints cross into managed code as primitives, with no conversion on this
	 * side.
	 */
	public void callEventMosScoreCalculated (double p0, int p1, int p2)
	{
		n_callEventMosScoreCalculated (p0, p1, p2);
	}

	private native void n_callEventMosScoreCalculated (double p0, int p1, int p2);


	public void callEventStarted (com.bralatro.mcc.api.types.AlertEvent p0, int p1)
	{
		n_callEventStarted (p0, p1);
	}

	private native void n_callEventStarted (com.bralatro.mcc.api.types.AlertEvent p0, int p1);

	private java.util.ArrayList refList;
	/**
	 * Repeated adds of the same object are all kept, because ArrayList does not remove duplicates.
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
