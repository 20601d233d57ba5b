/*
 * Stand-in for the ViewBinding type of androidx.viewbinding, which no registry here serves:
 * only what the generated bindings of this app use.
 */
package android.viewbinding;

import android.view.View;

/** A binding that holds the views of one inflated layout. */
public interface ViewBinding {
    View getRoot();
}
