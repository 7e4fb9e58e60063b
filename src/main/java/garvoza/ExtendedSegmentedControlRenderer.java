/*
 * Binds a segmented-control renderer in Java to its managed counterpart through the Mono runtime.
 * The class registers itself when first loaded, and each of its three constructors passes its
 * arguments on so the managed object can be created. monodroidAddReference and
 * monodroidClearReferences keep and drop strong Java references. No methods are forwarded, so
 * drawing and input follow the parent class.
 */
package garvoza;

import java.util.ArrayList;

public class ExtendedSegmentedControlRenderer extends crc647f25f480157a6a21.SegmentedControlRenderer implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// The arguments are the managed type name, this Java class and the forwarded-method
		// string; they tie later Activate calls to the same managed type.
		mono.android.Runtime.register ("OurMTSApp.Droid.CustomRenderer.ExtendedSegmentedControlRenderer, OurMTSApp.Android", ExtendedSegmentedControlRenderer.class, __md_methods);
	}


	public ExtendedSegmentedControlRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == ExtendedSegmentedControlRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ExtendedSegmentedControlRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public ExtendedSegmentedControlRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// The second string names the managed constructor's parameter types, joined by colons in
		// the same order as the Object array: here a Context, then an attribute set.
		if (getClass () == ExtendedSegmentedControlRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ExtendedSegmentedControlRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public ExtendedSegmentedControlRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == ExtendedSegmentedControlRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ExtendedSegmentedControlRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	private ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		// An ArrayList accepts duplicates, so adding the same object twice stores it twice, and
		// one clear removes both.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
