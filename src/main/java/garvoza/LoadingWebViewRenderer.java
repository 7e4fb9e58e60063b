/*
 * Gives a web-view renderer derived from ExtendedWebViewRenderer a managed counterpart through the
 * Mono runtime. Loading the class registers it, constructing an instance activates the managed
 * type named here, and the reference methods manage a list of Java objects held on its behalf.
 * With an empty method list, every callback behaves as in ExtendedWebViewRenderer.
 */
package garvoza;

import java.util.ArrayList;

public class LoadingWebViewRenderer extends garvoza.ExtendedWebViewRenderer implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("OurMTSApp.Droid.CustomRenderer.LoadingWebViewRenderer, OurMTSApp.Android", LoadingWebViewRenderer.class, __md_methods);
	}


	public LoadingWebViewRenderer (android.content.Context context)
	{
		super (context);
		// A ServiceDeskWebViewRenderer also runs this constructor, but its getClass() differs, so
		// activation is left to it.
		if (getClass () == LoadingWebViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.LoadingWebViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public LoadingWebViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == LoadingWebViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.LoadingWebViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public LoadingWebViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == LoadingWebViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.LoadingWebViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	private ArrayList refList;
	/**
	 * Overrides the parent's method, so references for any LoadingWebViewRenderer land in this
	 * list rather than in the parent's.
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
		// Empties the list but keeps it, so later adds reuse the same ArrayList.
		if (refList != null)
			refList.clear ();
	}
}
