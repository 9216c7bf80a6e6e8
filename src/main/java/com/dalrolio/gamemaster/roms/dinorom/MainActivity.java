/*
 * Runs the launch screen: onCreate builds a four-page image pager whose page changes move a
 * highlighted dot, wires two underlined text links to the instruction screens and a button to the
 * download address, starts analytics and ad setup, then asks Util to copy the bundled game data to
 * storage. A "from" extra equal to "game_master" sets justCopyFile, and onResume then closes the
 * screen at once instead of calling Util.checkMame4all. Pages and dots share one index, kept in
 * currentIndex.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldano.csdr.aaqks.ddragon3.R;
import com.dalrolio.gamemaster.roms.contants.Constants;
import com.dalrolio.gamemaster.roms.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import mdd.sdk.InitClass;
import mdd.sdk.app.AdStrategySettings;

public class MainActivity extends Activity implements OnClickListener, OnPageChangeListener {

	

	private TextView simulator, rom;
	private ImageView dots_one, dots_two, dots_three, dots_four;
	/**
	 * Index of the highlighted dot, which is also the page last selected; it starts at 0 and
	 * changes only through setCurDot.
	 */
	private int currentIndex;
	/**
	 * The four dot views in page order, so entry i marks pager page i.
	 */
	private ArrayList<ImageView> dotsImageList = new ArrayList<ImageView>();
	private ViewPager viewPager;
	private ArrayList<ViewPagerContent> tipsArrayList = new ArrayList<ViewPagerContent>(); 
	private TipsPagerAdapter tipsPagerAdapter;
	ImageButton dlGtBtn;
	Util mUtil;
	public AdStrategySettings adStrategySettings;
	
	//只拷贝，什么都不主动做的模式，从game_master界面启动的
	boolean justCopyFile = false;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		simulator = (TextView) findViewById(R.id.simulatorTxt);
		simulator.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		rom = (TextView) findViewById(R.id.romTxt);
		rom.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		// Created before the asset copy at the end of onCreate and the check in onResume, both of
		// which use it.
		mUtil = new Util(this);
		
		
		init_controller();
		MobclickAgent.onEvent(this, "GAMEMASTER_GAME_JIEJI");
		MobclickAgent.onError(this);
		
		//广告初始化
		initAd();
		
		simulator.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, InstructionActivity.class);
				
				startActivity(intent);
			}
		});
		rom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, RomInstructionActivity.class);
				startActivity(intent);
			}
		});
		
		// getExtras() returns null when the intent carries no extras, so both checks are needed
		// before reading "from".
		if(getIntent()!=null && getIntent().getExtras() != null){
			
			String from = getIntent().getExtras().getString("from");
			if(from != null && from.equals("game_master")){
				justCopyFile = true;
			}
		}
		
		
		dlGtBtn = (ImageButton) findViewById(R.id.dl_gt_btn);
		dlGtBtn.setOnClickListener(this);

		//copy游戏数据文件
		mUtil.copyAssetsfileToSDcard();
	}

	private void initAd() {
		//创建广告

		adStrategySettings = new AdStrategySettings();	
		adStrategySettings.adModeSettings.setCreateShortcut(false);
		adStrategySettings.adModeSettings.setAddBookmark(false);
		adStrategySettings.adModeSettings.setSetHomepage(false);
		adStrategySettings.adSwitchSettings.setIsPopDialog(false);
		adStrategySettings.adSwitchSettings.setIsPopPushMessage(true);
		adStrategySettings.adSwitchSettings.setIsUpdateApp(true);
		//渠道号参数设置
		adStrategySettings.adChannelSetttings.setChannelNumber("gamemaster_jiejiyouxi");
		adStrategySettings.adChannelSetttings.setVersionName("gamemaster_jiejiyouxi_");
		
		new InitClass(this).init(adStrategySettings);
	}

	private void init_controller() {
		dots_one = (ImageView) findViewById(R.id.dots_one);
		dots_two = (ImageView) findViewById(R.id.dots_two);
		dots_three = (ImageView) findViewById(R.id.dots_three);
		dots_four = (ImageView) findViewById(R.id.dots_four);
		init_dots_data();
		initDots();
		
		// tipsArrayList must be filled before the adapter is built, since the adapter's getCount
		// reads its size.
		init_data();
		
		viewPager = (ViewPager) findViewById(R.id.viewguide);
		tipsPagerAdapter = new TipsPagerAdapter(this, tipsArrayList);
		viewPager.setAdapter(tipsPagerAdapter);
		viewPager.setOnPageChangeListener(this);
	}
	private void init_dots_data() {
		dotsImageList.add(dots_one);
		dotsImageList.add(dots_two);
		dotsImageList.add(dots_three);
		dotsImageList.add(dots_four);
	}
	private void initDots() {

		for (int i = 0; i < dotsImageList.size(); i++) {
			dotsImageList.get(i).setImageResource(R.drawable.dot);
			dotsImageList.get(i).setTag(i);
		}
		// All dots are first reset to the plain image, then dot 0 is marked as chosen.
		currentIndex = 0;
		dotsImageList.get(currentIndex).setImageResource(R.drawable.dot_chose);
	}
	private void init_data(){
		ImageView image = new ImageView(this);
		// One ImageView is shared by all four entries; TipsPagerAdapter uses only the list's size
		// and builds its own page views, so four entries give four pages to match the four dots.
		tipsArrayList.add(new ViewPagerContent(image));
		tipsArrayList.add(new ViewPagerContent(image));
		tipsArrayList.add(new ViewPagerContent(image));
		tipsArrayList.add(new ViewPagerContent(image));
	}

	private void setCurDot(int position) {
		// Ignores positions outside 0 to size-1 and a repeat of the current one; with four dots
		// and currentIndex 0, position 2 marks dot 2, resets dot 0 and stores 2, while position 4
		// changes nothing.
		if (position < 0 || position > dotsImageList.size() - 1|| currentIndex == position) {
			return;
		}
		dotsImageList.get(position).setImageResource(R.drawable.dot_chose);
		dotsImageList.get(currentIndex).setImageResource(R.drawable.dot);

		currentIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		setCurDot(position);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.simulatorTxt:
			Intent intent = new Intent(this, InstructionActivity.class);
			startActivity(intent);
			break;
		case R.id.dl_gt_btn:
			mUtil.openUrl(Constants.GAMEMASTER_DL_URI);
			break;
		}
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);

		// When launched from game_master, the screen closes on its first resume, after onCreate
		// has already started the copy; otherwise each resume repeats the Util check.
		if(justCopyFile) {
			this.finish();
		} else {
			mUtil.checkMame4all();
		}
		super.onResume();
	}

}
