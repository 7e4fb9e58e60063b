/*
 * Builds on crc64f8908e42fa42e603.PancakeViewRenderer and sends touch handling to managed code
 * through the Mono runtime. The registered method string binds n_onTouchEvent, onTouchEvent passes
 * every MotionEvent to it, and its boolean result is what Android sees. Constructors activate the
 * managed type only for this exact class, and a list holds references until they are cleared.
 */
package garvoza;

import java.util.ArrayList;

public class ThumbFrameRenderer extends crc64f8908e42fa42e603.PancakeViewRenderer implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The signature takes a MotionEvent and returns a boolean (Z); the runtime looks up the
		// handler name to connect the managed implementation.
		__md_methods = 
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"";
		mono.android.Runtime.register ("OurMTSApp.Droid.CustomRenderer.ThumbFrameRenderer, OurMTSApp.Android", ThumbFrameRenderer.class, __md_methods);
	}


	public ThumbFrameRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == ThumbFrameRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ThumbFrameRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public ThumbFrameRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ThumbFrameRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ThumbFrameRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public ThumbFrameRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == ThumbFrameRenderer.class)
			mono.android.TypeManager.Activate ("OurMTSApp.Droid.CustomRenderer.ThumbFrameRenderer, OurMTSApp.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	@Override
	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		// The parent's onTouchEvent is not called here, so its touch logic runs only if managed
		// code invokes it. A true result tells Android the event was handled.
		return n_onTouchEvent (event);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent event);

	private ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		// Holds a strong reference, so the object cannot be collected while this renderer is
		// reachable and the list is not cleared.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
