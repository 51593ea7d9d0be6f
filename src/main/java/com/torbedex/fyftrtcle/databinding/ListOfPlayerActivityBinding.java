/*
 * Looks up the list_of_player_activity views once from the root and keeps them in final fields;
 * setClickHandler wires the one clickable view.
 */
package com.torbedex.fyftrtcle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.torbedex.fyftrtcle.R;

/**
 * Binding of layout list_of_player_activity, written by hand as no binding compiler is served.
 */
public class ListOfPlayerActivityBinding extends ViewDataBinding {
    public final TabLayout tabs;
    public final ViewPager viewpager;
    public final TemplateView admobnativetemplate;

    public ListOfPlayerActivityBinding(View root) {
        super(root);
        // findViewById gives null for an id that is not under root, so a field is null if the
        // layout lacks that view.
        tabs = root.findViewById(R.id.tabs);
        viewpager = root.findViewById(R.id.viewpager);
        admobnativetemplate = root.findViewById(R.id.admobnativetemplate);
    }

    /** Sets the handler on the clickable view of the layout. */
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The view is looked up again on each call rather than held in a field.
        getRoot().findViewById(R.id.tool_image).setOnClickListener(clickHandler);
    }
}
