/*
 * Pairs a Java view class with a managed renderer type so that the Mono runtime can drive it. The
 * static block registers the class once, each constructor asks the runtime to create the managed
 * counterpart, and a list keeps Java objects reachable on the managed side's behalf. Its method
 * list is empty, so no Android callbacks are rerouted here and it behaves as its parent does.
 */
package garvoza;

import java.util.ArrayList;

public class CalendarViewRenderer extends crc643f46942d9dd1fff9.FrameRenderer implements
		mono.android.IGCUserPeer
{
	/**
	 * Lists the Java methods whose calls are forwarded to managed code; an empty string means none
	 * are.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// Java runs this block once, when the class is first used, so the registration comes
		// before every constructor's Activate call.
		mono.android.Runtime.register ("OurMTSApp.Droid.CustomRenderer.CalendarViewRenderer, OurMTSApp.Android", CalendarViewRenderer.class, __md_methods);
	}


	public CalendarViewRenderer (android.content.Context context)
	{
		super (context);
		// The type check is true only when this exact class is being built; a subclass fails it
		// here and performs its own activation with its own type name.
		if (getClass () == CalendarViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.CalendarViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public CalendarViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == CalendarViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.CalendarViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public CalendarViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == CalendarViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.CalendarViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	/**
	 * Created lazily on the first add, so an instance that never receives a reference keeps it
	 * null.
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
