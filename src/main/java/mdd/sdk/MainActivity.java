/*
 * Sets the main layout when the activity is created, then creates an InitClass with this activity
 * and calls its init method.
 */
package mdd.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.zaldano.csdr.aaqks.ddragon3.R;

import mdd.sdk.app.AdStrategySettings;

public class MainActivity extends Activity {

    public AdStrategySettings adStrategySettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs after setContentView, so the layout exists before init.
        InitClass init=new InitClass(MainActivity.this);
        init.init();

    }



}
