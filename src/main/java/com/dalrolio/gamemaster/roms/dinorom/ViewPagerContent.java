/*
 * Wraps one ImageView in a public field that the constructor sets.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import android.widget.ImageView;

/**
 * One page of the tips pager.
 */
public class ViewPagerContent {
	public ImageView image;

	public ViewPagerContent(ImageView image) {
		this.image = image;
	}
}
