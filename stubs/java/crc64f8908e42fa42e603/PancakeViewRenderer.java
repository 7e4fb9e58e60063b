// Stand-in for the PancakeView plugin's Xamarin.Forms Android renderer crc64f8908e42fa42e603.PancakeViewRenderer
// (not here): a plain Android view group with the constructors the wrappers call; onTouchEvent stays overridable.
package crc64f8908e42fa42e603;

public class PancakeViewRenderer extends android.widget.FrameLayout {
    public PancakeViewRenderer(android.content.Context context) {
        super(context);
    }

    public PancakeViewRenderer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public PancakeViewRenderer(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
