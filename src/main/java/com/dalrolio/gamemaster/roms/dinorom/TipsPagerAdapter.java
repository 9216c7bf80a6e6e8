/*
 * Supplies ViewPager pages: the count comes from the caller's list, and each page is a new
 * PagerItemView whose image is picked by position and added to the container.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zaldano.csdr.aaqks.ddragon3.R;

import java.util.ArrayList;

public class TipsPagerAdapter extends PagerAdapter{

	/**
	 * Holds only the most recently created page; the pager keeps the other pages through the
	 * objects instantiateItem returns.
	 */
	private PagerItemView pagerItemView;
	private ArrayList<ViewPagerContent> arrayList = new ArrayList<ViewPagerContent>(); 
	private Context context;
	public TipsPagerAdapter(Context context,ArrayList<ViewPagerContent> arrayList){
		this.arrayList = arrayList;
		this.context = context;
	}
	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// An identity check is enough because instantiateItem returns the page view itself.
		return view==object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		pagerItemView = new PagerItemView(context);
		// Positions 0 to 3 get pic1 to pic4; any other position keeps the layout's own image.
		switch(position){
		case 0:
			pagerItemView.image.setImageResource(R.drawable.pic1);
			break;
		case 1:
			pagerItemView.image.setImageResource(R.drawable.pic2);
			break;
		case 2:
			pagerItemView.image.setImageResource(R.drawable.pic3);
			break;
		case 3:
			pagerItemView.image.setImageResource(R.drawable.pic4);
			break;	
		}
		container.addView(pagerItemView);
		return pagerItemView;
	}

}
