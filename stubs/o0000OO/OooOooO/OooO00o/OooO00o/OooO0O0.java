// Stand-in for hongyangAndroid FlowLayout (com.zhy.view.flowlayout; not on Maven Central),
// under the obfuscated name some callers use for TagAdapter: OooO00o = getView, OooO0O0 =
// onSelected, OooO0o0 = unSelected, setSelectedPosition(p) = setSelectedList(p).
package o0000OO.OooOooO.OooO00o.OooO00o;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public abstract class OooO0O0<T> extends TagAdapter<T> {
    public OooO0O0(List<T> datas) {
        super(datas);
    }

    public abstract View OooO00o(FlowLayout parent, int position, T t);

    public void OooO0O0(int position, View view) {
    }

    public void OooO0o0(int position, View view) {
    }

    public void setSelectedPosition(int position) {
        setSelectedList(position);
    }

    @Override
    public final View getView(FlowLayout parent, int position, T t) {
        return OooO00o(parent, position, t);
    }

    @Override
    public final void onSelected(int position, View view) {
        OooO0O0(position, view);
    }

    @Override
    public final void unSelected(int position, View view) {
        OooO0o0(position, view);
    }
}
