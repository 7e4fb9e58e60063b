/*
 * Sits at the bottom of a three-level chain (ExtendedWebViewRenderer, then LoadingWebViewRenderer,
 * then this class) and ties its instances to a managed type through the Mono runtime. Building one
 * runs all three constructors, yet only this one's activation fires, since getClass() matches no
 * other class. It forwards no methods and keeps its own list of held references.
 */
package garvoza;

import java.util.ArrayList;

public class ServiceDeskWebViewRenderer extends garvoza.LoadingWebViewRenderer implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("OurMTSApp.Droid.CustomRenderer.ServiceDeskWebViewRenderer, OurMTSApp.Android", ServiceDeskWebViewRenderer.class, __md_methods);
	}


	public ServiceDeskWebViewRenderer (android.content.Context context)
	{
		super (context);
		// Worked case: for new ServiceDeskWebViewRenderer(ctx), the ExtendedWebViewRenderer and
		// LoadingWebViewRenderer checks see a different class and skip, so Activate is called
		// once, here, with the single-Context signature.
		if (getClass () == ServiceDeskWebViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ServiceDeskWebViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public ServiceDeskWebViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ServiceDeskWebViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ServiceDeskWebViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public ServiceDeskWebViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == ServiceDeskWebViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ServiceDeskWebViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	private ArrayList refList;
	/**
	 * This override replaces the versions in both ancestors, so their private lists stay null and
	 * all references for this object gather here.
	 */
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
