/*
 * Connects a web-view renderer on the Java side to a managed type through the Mono runtime. The
 * class registers at load time, activates from whichever constructor the caller picks, and keeps a
 * reference list that holds objects for the life of the instance or until cleared. It forwards no
 * methods of its own. LoadingWebViewRenderer extends it, and because of the type check that
 * subclass's constructors pass through these ones without activating.
 */
package garvoza;

import java.util.ArrayList;

public class ExtendedWebViewRenderer extends crc643f46942d9dd1fff9.WebViewRenderer implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("OurMTSApp.Droid.CustomRenderer.ExtendedWebViewRenderer, OurMTSApp.Android", ExtendedWebViewRenderer.class, __md_methods);
	}


	public ExtendedWebViewRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == ExtendedWebViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ExtendedWebViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public ExtendedWebViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ExtendedWebViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ExtendedWebViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public ExtendedWebViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// defStyleAttr is boxed to an Integer in the Object array and matched to the System.Int32
		// entry in the signature string.
		if (getClass () == ExtendedWebViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ExtendedWebViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	/**
	 * Private, so each subclass that overrides the two reference methods keeps its own list, and
	 * this one stays null for subclass instances.
	 */
	private ArrayList refList;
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
