/*
 * Shows a full-screen instruction layout whose single button closes the screen and passes
 * GAMEMASTER_DL_URI to Util.openUrl.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;

import com.zaldano.csdr.aaqks.ddragon3.R;
import com.dalrolio.gamemaster.roms.contants.Constants;
import com.dalrolio.gamemaster.roms.util.Util;

public class InstructionActivity extends Activity {
	private ImageButton btn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.instruction);
		
		btn = (ImageButton) findViewById(R.id.btn);
		btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish() only schedules the close, so the next line still runs with this
				// activity as the Util context.
				finish();
				new Util(InstructionActivity.this).openUrl(Constants.GAMEMASTER_DL_URI);
			}
		});
	}

	
}
