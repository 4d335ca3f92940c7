/*
 * Butter Knife binding that looks up HospitalDbUI's list and empty-state views when constructed
 * and nulls them out again on unbind.
 */
package com.lannevan.yiling.ui.hospital.db;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class HospitalDbUI_ViewBinding implements Unbinder
{
	private HospitalDbUI target;
	
	@UiThread
	public HospitalDbUI_ViewBinding(HospitalDbUI target)
	{
		// The one-argument form uses the activity window's decor view as the lookup root.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public HospitalDbUI_ViewBinding(HospitalDbUI target, View source)
	{
		this.target = target;
		
		target.xrv_todo = Utils.findRequiredViewAsType(source, R.id.xrv_todo, "field 'xrv_todo'", XRecyclerView.class);
		target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind()
	{
		HospitalDbUI target = this.target;
		// Unbind is allowed once; a second call finds target already null and throws.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.xrv_todo = null;
		target.ll_nodata = null;
	}
}
