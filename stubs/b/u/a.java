// Stand-in for androidx.viewbinding.ViewBindings (shrunk to b.u.a); androidx.databinding:viewbinding is not served here.
package b.u;

import android.view.View;
import android.view.ViewGroup;

public final class a {
    private a() {
    }

    /** findChildViewById: the view with that id inside one of the root's children (never the root itself), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T a(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        int count = root.getChildCount();
        for (int i = 0; i < count; i++) {
            T view = (T) root.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
