/*
 * A frame that holds one inflated page layout and exposes its pager_image view as image, which
 * TipsPagerAdapter sets per page.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaldano.csdr.aaqks.ddragon3.R;

public class PagerItemView extends FrameLayout{
	public ImageView image;
	
	public ImageView getImage() {
		return image;
	}
	public void setImage(ImageView image) {
		this.image = image;
	}
	public PagerItemView(Context context) {
		super(context);
		setupImageView();
	}
	
	private void setupImageView() {
		// With a null parent the root's layout attributes are dropped, and addView gives the view
		// the frame's default params.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.viewpager_imageview, null);
		image = (ImageView) view.findViewById(R.id.pager_image);
		addView(view);
	}

	public void recycle() {
        image = null;
    }
}
