/*
 * Wraps the inflated activity_main layout and holds direct references to its root
 * CoordinatorLayout, the fab button and the toolbar. Either inflate call builds the view tree from
 * R.layout.activity_main and passes it to bind. bind looks up each child by ID once and throws if
 * any is absent, so every public field of a returned binding is non-null.
 */
package com.example.robotremote.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.robotremote.R;

public final class ActivityMainBinding implements ViewBinding {
    private ActivityMainBinding(CoordinatorLayout rootView, FloatingActionButton fab,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false, so inflate returns the layout's own root rather than
        // parent, and attaching happens explicitly below; passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception
        int id;
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a CoordinatorLayout; any other
            // root type throws ClassCastException even when both children are found.
            return new ActivityMainBinding((CoordinatorLayout) rootView, fab, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final CoordinatorLayout rootView;

    public final FloatingActionButton fab;

    public final Toolbar toolbar;

}
