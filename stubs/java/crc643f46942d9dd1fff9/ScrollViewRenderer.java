// Stand-in for Xamarin.Forms' Android renderer crc643f46942d9dd1fff9.ScrollViewRenderer (Xamarin.Forms
// host, not here): a plain ScrollView with the constructors the wrappers call; onLayout stays overridable.
package crc643f46942d9dd1fff9;

public class ScrollViewRenderer extends android.widget.ScrollView {
    public ScrollViewRenderer(android.content.Context context) {
        super(context);
    }

    public ScrollViewRenderer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewRenderer(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
