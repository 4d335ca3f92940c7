/*
 * Makes the base listener's target view visible when its animation starts, so a hidden view shows
 * while it animates.
 */
package com.lannevan.yiling.ui.live.anim;

import android.animation.Animator;
import android.view.View;

public class OnStartVisible extends SDAnimatorListener
{
	public OnStartVisible()
	{
		super();
	}

	public OnStartVisible(View view)
	{
		super(view);
	}

	@Override
	public void onAnimationStart(Animator animation)
	{
		super.onAnimationStart(animation);

		View v = getTarget();
		// Skips a missing target, and skips views that are already visible.
		if (v != null && v.getVisibility() != View.VISIBLE)
		{
			v.setVisibility(View.VISIBLE);
		}
	}

}
