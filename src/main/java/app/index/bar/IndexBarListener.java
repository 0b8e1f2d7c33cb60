/*
 * Index-bar press listener that keeps the bar passed at construction in a public final field.
 */
package app.index.bar;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class IndexBarListener implements IndexBar.onIndexPressedListener {

    public final IndexBar indexBar;

    public IndexBarListener(IndexBar indexBar) {
        this.indexBar = indexBar;
    }
}
