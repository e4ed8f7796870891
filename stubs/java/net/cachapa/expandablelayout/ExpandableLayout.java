// Stand-in for ExpandableLayout (net.cachapa.expandablelayout), which no registry here serves:
// a FrameLayout usable in XML whose setExpanded shows or hides its content (no animation).
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
