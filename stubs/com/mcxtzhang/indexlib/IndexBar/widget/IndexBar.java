// Stand-in for mcxtzhang's IndexBar (com.mcxtzhang.indexlib; not on Maven Central), written from
// the app's calls: a plain view, and the listener interface the app implements,
// onIndexPressedListener (the app implements no method of it).
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndexBar extends View {
    public interface onIndexPressedListener {
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
