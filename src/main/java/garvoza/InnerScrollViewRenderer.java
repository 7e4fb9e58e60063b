/*
 * Binds a scroll-view renderer to its managed type through the Mono runtime, building on
 * ScrollViewWithScrollBarRenderer. Its own method list is empty and it does not override onLayout,
 * so each layout pass still runs the parent's override, which hands the call to native code.
 * Construction goes through the parent's constructor first, whose activation is skipped, and then
 * activates this type once.
 */
package garvoza;

import java.util.ArrayList;

public class InnerScrollViewRenderer extends garvoza.ScrollViewWithScrollBarRenderer implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("OurMTSApp.Droid.CustomRenderer.InnerScrollViewRenderer, OurMTSApp.Android", InnerScrollViewRenderer.class, __md_methods);
	}


	public InnerScrollViewRenderer (android.content.Context context)
	{
		super (context);
		// For an InnerScrollViewRenderer, getClass() returns this class, so the parent
		// constructor's check failed and this is the single activation for the object.
		if (getClass () == InnerScrollViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.InnerScrollViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public InnerScrollViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == InnerScrollViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.InnerScrollViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public InnerScrollViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == InnerScrollViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.InnerScrollViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	private ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Each stored object stays reachable from Java for as long as this renderer is, until
		// monodroidClearReferences runs.
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// If nothing was ever added, the list is still null and clearing does nothing.
		if (refList != null)
			refList.clear ();
	}
}
