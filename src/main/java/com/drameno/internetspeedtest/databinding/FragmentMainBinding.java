/*
 * Holds typed references to the views of the fragment_main layout so callers skip repeated
 * lookups. inflate builds the view tree and hands it to bind, which wraps the root; the
 * constructor then looks up each view once by id. The root must be a FrameLayout.
 */
package com.drameno.internetspeedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drameno.internetspeedtest.R;

/** View binding of fragment_main. */
public final class FragmentMainBinding {
    private final FrameLayout rootView;
    public final Button btnGo;
    public final Button btnRetry;
    public final LinearLayout containerError;
    public final LinearLayout containerLoading;
    public final LinearLayout groupGo;
    public final TextView txtChangetestserver;
    public final TextView txtError;
    public final TextView txtProvidername;
    public final TextView txtTestserver;

    private FragmentMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so any of these fields can be
        // null; nothing here throws the way ContentMainBinding.require does.
        btnGo = rootView.findViewById(R.id.btn_go);
        btnRetry = rootView.findViewById(R.id.btn_retry);
        containerError = rootView.findViewById(R.id.container_error);
        containerLoading = rootView.findViewById(R.id.container_loading);
        groupGo = rootView.findViewById(R.id.group_go);
        txtChangetestserver = rootView.findViewById(R.id.txt_changetestserver);
        txtError = rootView.findViewById(R.id.txt_error);
        txtProvidername = rootView.findViewById(R.id.txt_providername);
        txtTestserver = rootView.findViewById(R.id.txt_testserver);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still takes layout params from parent, and attaching
        // is done separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentMainBinding bind(View rootView) {
        return new FragmentMainBinding((FrameLayout) rootView);
    }
}
