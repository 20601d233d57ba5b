/*
 * Stand-in for the ViewBindings helper of androidx.viewbinding, which no registry here serves:
 * only what the generated bindings of this app use.
 */
package android.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    private ViewBindings() { }

    /** The first view with the id below rootView, the root itself left out; null when none. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
