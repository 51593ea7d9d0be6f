// Stand-in for data binding's runtime (no binding compiler is served): sets an activity's layout
// and hands back the binding class named after that layout, as the binding compiler names them
// (match_detail gives <package>.databinding.MatchDetailBinding), bound to the inflated views.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder name = new StringBuilder(activity.getPackageName()).append(".databinding.");
        for (String part : activity.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (T) Class.forName(name.append("Binding").toString())
                    .getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            // A layout with no matching class throws here, whereas the real DataBindingUtil gives
            // null for a layout without data binding.
            throw new IllegalStateException("No binding class for layout " + layoutId, e);
        }
    }
}
