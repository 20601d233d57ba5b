/*
 * Wraps the inflated fragment_first layout and exposes its root ConstraintLayout plus 24 child
 * views as public final fields: eleven buttons, four EditText inputs, three nested
 * ConstraintLayouts, an ImageView and five TextViews. Both inflate overloads build the tree from
 * R.layout.fragment_first and pass it to bind. bind resolves every ID in a fixed sequence and
 * either returns a fully populated binding or throws. Because instances are created only through
 * bind, callers can read any field without null checks, and the fields are set once and never
 * change.
 */
package com.example.robotremote.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.robotremote.R;

public final class FragmentFirstBinding implements ViewBinding {
    /**
     * Takes already-resolved views in the same order bind looks them up and performs no checks
     * itself, so it is private and reached only once bind has found all 24.
     */
    private FragmentFirstBinding(ConstraintLayout rootView, Button buttonBackward,
            Button buttonConnectServer, Button buttonDirectConnect, Button buttonFirst,
            Button buttonForward, Button buttonGetMap, Button buttonRecordPoints,
            Button buttonReset, Button buttonStop, Button buttonTrunLeft,
            Button buttonTrunRight, ConstraintLayout directConnectLayout,
            TextView labelDirectConnect, ConstraintLayout layoutController,
            ConstraintLayout layoutServer, ImageView slamwareMap,
            EditText textCloudServerAddress, EditText textDirectConnectIP,
            EditText textDirectConnectPort, EditText textMotionDelay, TextView textView,
            TextView textView2, TextView textView3, TextView textViewLogging) {
        this.rootView = rootView;
        this.buttonBackward = buttonBackward;
        this.buttonConnectServer = buttonConnectServer;
        this.buttonDirectConnect = buttonDirectConnect;
        this.buttonFirst = buttonFirst;
        this.buttonForward = buttonForward;
        this.buttonGetMap = buttonGetMap;
        this.buttonRecordPoints = buttonRecordPoints;
        this.buttonReset = buttonReset;
        this.buttonStop = buttonStop;
        this.buttonTrunLeft = buttonTrunLeft;
        this.buttonTrunRight = buttonTrunRight;
        this.directConnectLayout = directConnectLayout;
        this.labelDirectConnect = labelDirectConnect;
        this.layoutController = layoutController;
        this.layoutServer = layoutServer;
        this.slamwareMap = slamwareMap;
        this.textCloudServerAddress = textCloudServerAddress;
        this.textDirectConnectIP = textDirectConnectIP;
        this.textDirectConnectPort = textDirectConnectPort;
        this.textMotionDelay = textMotionDelay;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textViewLogging = textViewLogging;
    }

    /**
     * Returns the same view bind received, narrowed to ConstraintLayout by the cast in bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the inflated root is not attached anywhere and gets no
     * parent-derived layout parameters.
     */
    public static FragmentFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFirstBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false, so inflate returns the layout's own root rather than
        // parent; a null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order, and the first one not found ends the search,
     * so the exception names only that ID even if later ones are also missing.
     */
    public static FragmentFirstBinding bind(View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception
        int id;
        missingId: {
            id = R.id.buttonBackward;
            Button buttonBackward = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonBackward == null) {
                break missingId;
            }

            id = R.id.buttonConnectServer;
            Button buttonConnectServer = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonConnectServer == null) {
                break missingId;
            }

            id = R.id.buttonDirectConnect;
            Button buttonDirectConnect = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonDirectConnect == null) {
                break missingId;
            }

            // The field is named buttonFirst but resolves R.id.button_first, unlike the other
            // buttons whose field and ID names match; renaming that ID in the layout requires
            // changing this line too.
            id = R.id.button_first;
            Button buttonFirst = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                break missingId;
            }

            id = R.id.buttonForward;
            Button buttonForward = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonForward == null) {
                break missingId;
            }

            id = R.id.buttonGetMap;
            Button buttonGetMap = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonGetMap == null) {
                break missingId;
            }

            id = R.id.buttonRecordPoints;
            Button buttonRecordPoints = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonRecordPoints == null) {
                break missingId;
            }

            id = R.id.buttonReset;
            Button buttonReset = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonReset == null) {
                break missingId;
            }

            id = R.id.buttonStop;
            Button buttonStop = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonStop == null) {
                break missingId;
            }

            id = R.id.buttonTrunLeft;
            Button buttonTrunLeft = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonTrunLeft == null) {
                break missingId;
            }

            id = R.id.buttonTrunRight;
            Button buttonTrunRight = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonTrunRight == null) {
                break missingId;
            }

            // The nested ConstraintLayouts are looked up like leaf views; findChildViewById
            // searches the root's descendants, so a view placed inside one of these layouts is
            // still found from rootView.
            id = R.id.directConnectLayout;
            ConstraintLayout directConnectLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (directConnectLayout == null) {
                break missingId;
            }

            id = R.id.labelDirectConnect;
            TextView labelDirectConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelDirectConnect == null) {
                break missingId;
            }

            id = R.id.layoutController;
            ConstraintLayout layoutController = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutController == null) {
                break missingId;
            }

            id = R.id.layoutServer;
            ConstraintLayout layoutServer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutServer == null) {
                break missingId;
            }

            // As with every lookup here, the cast assumes the ID sits on a view of this type or a
            // subclass; a different view type with the same ID raises ClassCastException rather
            // than the missing-view error.
            id = R.id.slamware_map;
            ImageView slamwareMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (slamwareMap == null) {
                break missingId;
            }

            id = R.id.textCloudServerAddress;
            EditText textCloudServerAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (textCloudServerAddress == null) {
                break missingId;
            }

            id = R.id.textDirectConnectIP;
            EditText textDirectConnectIP = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (textDirectConnectIP == null) {
                break missingId;
            }

            id = R.id.textDirectConnectPort;
            EditText textDirectConnectPort = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (textDirectConnectPort == null) {
                break missingId;
            }

            id = R.id.textMotionDelay;
            EditText textMotionDelay = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (textMotionDelay == null) {
                break missingId;
            }

            // textView, textView2 and textView3 are required like every other view; removing any
            // of them from the layout makes every bind call throw.
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // textViewLogging is the last lookup, so it is reported as missing only when all 23
            // earlier views were found.
            id = R.id.textViewLogging;
            TextView textViewLogging = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewLogging == null) {
                break missingId;
            }

            // Reaching here means all 24 lookups succeeded; the root cast still requires
            // fragment_first's top element to be a ConstraintLayout.
            return new FragmentFirstBinding((ConstraintLayout) rootView, buttonBackward, buttonConnectServer,
                    buttonDirectConnect, buttonFirst, buttonForward, buttonGetMap, buttonRecordPoints, buttonReset,
                    buttonStop, buttonTrunLeft, buttonTrunRight, directConnectLayout, labelDirectConnect,
                    layoutController, layoutServer, slamwareMap, textCloudServerAddress, textDirectConnectIP,
                    textDirectConnectPort, textMotionDelay, textView, textView2, textView3, textViewLogging);
        }
        // Example: if buttonBackward through buttonReset are found but buttonStop is not, id still
        // holds R.id.buttonStop here and the message ends with
        // com.example.robotremote:id/buttonStop.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown while the binding is built, so a layout lacking a view fails
        // immediately instead of later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Held privately and exposed through getRoot to satisfy ViewBinding, while the child fields
     * below are public for direct access.
     */
    private final ConstraintLayout rootView;

    /**
     * Each button field maps to the layout ID of the same name, apart from buttonFirst, which
     * comes from button_first.
     */
    public final Button buttonBackward;

    public final Button buttonConnectServer;

    public final Button buttonDirectConnect;

    public final Button buttonFirst;

    public final Button buttonForward;

    public final Button buttonGetMap;

    public final Button buttonRecordPoints;

    public final Button buttonReset;

    public final Button buttonStop;

    public final Button buttonTrunLeft;

    public final Button buttonTrunRight;

    public final ConstraintLayout directConnectLayout;

    public final TextView labelDirectConnect;

    public final ConstraintLayout layoutController;

    public final ConstraintLayout layoutServer;

    public final ImageView slamwareMap;

    /**
     * The four EditText fields are returned as views only; their text may be empty, and nothing in
     * this class reads or parses it.
     */
    public final EditText textCloudServerAddress;

    public final EditText textDirectConnectIP;

    public final EditText textDirectConnectPort;

    public final EditText textMotionDelay;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    /**
     * Adding a view to the layout means adding a field, a constructor parameter and a lookup in
     * bind, with the constructor arguments in the same order as its parameters.
     */
    public final TextView textViewLogging;

}
