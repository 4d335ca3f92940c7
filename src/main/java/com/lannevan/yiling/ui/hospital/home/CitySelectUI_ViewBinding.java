/*
 * Butter Knife binding for CitySelectUI: the constructor finds the city label, list, letter dialog
 * and side bar by id and stores them in the activity's fields, and unbind nulls them out again.
 */
package com.lannevan.yiling.ui.hospital.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.SideBar;

public class CitySelectUI_ViewBinding implements Unbinder
{
	private CitySelectUI target;
	
	@UiThread
	public CitySelectUI_ViewBinding(CitySelectUI target)
	{
		// The one-argument form searches the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public CitySelectUI_ViewBinding(CitySelectUI target, View source)
	{
		this.target = target;
		
		// Each lookup is a required view of the given type, so a missing id or wrong widget class
		// fails during construction.
		target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
		target.cityList = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'cityList'", ListView.class);
		target.cityDialog = Utils.findRequiredViewAsType(source, R.id.city_dialog, "field 'cityDialog'", TextView.class);
		target.mSideBar = Utils.findRequiredViewAsType(source, R.id.city_sideBar, "field 'mSideBar'", SideBar.class);
	}
	
	@Override
	@CallSuper
	public void unbind()
	{
		CitySelectUI target = this.target;
		if (target == null)
		{
			// Unbind works only once: the target is cleared right after this check, so a repeat
			// call throws.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.tv_city = null;
		target.cityList = null;
		target.cityDialog = null;
		target.mSideBar = null;
	}
}
