// Stand-in for Xamarin.Forms' Android renderer base crc643f46942d9dd1fff9.FrameRenderer (Xamarin.Forms host, not
// here): a plain Android view group with the constructors the wrappers call.
package crc643f46942d9dd1fff9;

public class FrameRenderer extends android.widget.FrameLayout {
    public FrameRenderer(android.content.Context context) {
        super(context);
    }

    public FrameRenderer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameRenderer(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
