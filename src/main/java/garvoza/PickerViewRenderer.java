/*
 * Registers a picker renderer with the Mono runtime and ties each new instance to its managed
 * counterpart. It subclasses crc643f46942d9dd1fff9.ViewRenderer_2 and reroutes no callbacks. Java
 * class initialization ensures the static block finishes before any constructor activates the
 * managed type. A lazily created list holds references for the instance until they are cleared.
 */
package garvoza;

import java.util.ArrayList;

public class PickerViewRenderer extends crc643f46942d9dd1fff9.ViewRenderer_2 implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("OurMTSApp.Droid.CustomRenderer.PickerViewRenderer, OurMTSApp.Android", PickerViewRenderer.class, __md_methods);
	}


	public PickerViewRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == PickerViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.PickerViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public PickerViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == PickerViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.PickerViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public PickerViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// Runs after the parent constructor has returned, so the managed object is created over a
		// fully built Java view.
		if (getClass () == PickerViewRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.PickerViewRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	/**
	 * Has no initializer, so an object added while the super constructor is still running is not
	 * wiped when construction continues in this class.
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
		// Clearing keeps the list object, so later adds reuse it without allocating again.
		if (refList != null)
			refList.clear ();
	}
}
