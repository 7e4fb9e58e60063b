// Stand-in for the SegmentedControl plugin's Xamarin.Forms Android renderer
// crc647f25f480157a6a21.SegmentedControlRenderer (not here): a plain Android view with the constructors the wrappers call.
package crc647f25f480157a6a21;

public class SegmentedControlRenderer extends crc643f46942d9dd1fff9.ViewRenderer_2 {
    public SegmentedControlRenderer(android.content.Context context) {
        super(context);
    }

    public SegmentedControlRenderer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentedControlRenderer(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
