/*
 * Registers a scroll-view renderer with the Mono runtime and reroutes Android's onLayout to
 * managed code. The method string names n_onLayout with its JNI signature and a handler, and the
 * runtime binds that native method at registration. Every layout pass the view system makes then
 * goes through onLayout to n_onLayout. Construction activates the managed type only when this
 * exact class is built. InnerScrollViewRenderer subclasses it and inherits the layout override.
 */
package garvoza;

import java.util.ArrayList;

public class ScrollViewWithScrollBarRenderer extends crc643f46942d9dd1fff9.ScrollViewRenderer implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry has the form name:JNI signature:handler and ends in a newline; (ZIIII)V reads
		// as one boolean and four ints returning void, matching n_onLayout.
		__md_methods = 
			"n_onLayout:(ZIIII)V:GetOnLayout_ZIIIIHandler\n" +
			"";
		mono.android.Runtime.register ("OurMTSApp.Droid.CustomRenderer.ScrollViewWithScrollBarRenderer, OurMTSApp.Android", ScrollViewWithScrollBarRenderer.class, __md_methods);
	}


	public ScrollViewWithScrollBarRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == ScrollViewWithScrollBarRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ScrollViewWithScrollBarRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public ScrollViewWithScrollBarRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ScrollViewWithScrollBarRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ScrollViewWithScrollBarRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public ScrollViewWithScrollBarRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == ScrollViewWithScrollBarRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ScrollViewWithScrollBarRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	@Override
	public void onLayout (boolean changed, int left, int top, int right, int bottom)
	{
		// Android passes the new bounds relative to the parent and a flag that is true when size
		// or position changed. All five values reach managed code unchanged, and nothing else runs
		// on the Java side.
		n_onLayout (changed, left, top, right, bottom);
	}

	/**
	 * Has no Java body; the registration in the static block, which runs before any instance
	 * exists, supplies its implementation.
	 */
	private native void n_onLayout (boolean changed, int left, int top, int right, int bottom);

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
		// When nothing was ever added, the list is still null and this call is a no-op.
		if (refList != null)
			refList.clear ();
	}
}
