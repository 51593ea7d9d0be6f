// Stand-in for data binding's runtime (no binding compiler is served): the base of the binding
// classes, written by hand in com.torbedex.fyftrtcle.databinding.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
