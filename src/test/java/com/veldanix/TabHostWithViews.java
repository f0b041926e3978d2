package com.veldanix;

import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Completes Robolectric's TabHost stand-in: each added tab also gets its
 * indicator view in the TabWidget, as on a device, so Home can style it.
 */
@Implements(TabHost.class)
public class TabHostWithViews extends ShadowTabHost {

	@Override
	@Implementation
	protected void addTab(TabHost.TabSpec spec) {
		// Home styles the tab widget's children. Without one view per added tab, the widget would
		// hold fewer children than there are tabs.
		super.addTab(spec);
		TabWidget tabs = getTabWidget();
		tabs.addView(new View(tabs.getContext()));
	}
}
