/*
 * An activity screen where a spinner lists phone brands, four checkboxes and four switches each
 * only show a short message naming their label, and an image button moves on to the next screen. A
 * navigation drawer opens two web pages through an ACTION_VIEW intent, offers a share chooser with
 * a fixed link, and opens an about screen. onCreate inflates the layout first, then initialize
 * binds views and attaches listeners, then initializeLogic fills the spinner. Two intent fields
 * are reused across clicks, and Back closes an open drawer before leaving the screen.
 */
package com.galvino.tqmod;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Random;

public class Tab1Activity extends AppCompatActivity {
	
	/**
	 * Holds the text passed to the share chooser; it is set just before each share, so its
	 * starting empty value never reaches the chooser.
	 */
	private String share = "";
	/**
	 * Backs the spinner; the adapter keeps this list itself, so later changes need
	 * notifyDataSetChanged on that adapter to show.
	 */
	private ArrayList<String> list = new ArrayList<>();
	
	private Intent screenIntent = new Intent();
	private Intent webIntent = new Intent();
	
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear10;
	private LinearLayout linear31;
	private LinearLayout linear12;
	private LinearLayout linear32;
	private LinearLayout linear40;
	private LinearLayout linear34;
	private LinearLayout linear46;
	private LinearLayout linear6;
	private Spinner spinner2;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear13;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private CheckBox checkbox4;
	private LinearLayout linear15;
	private LinearLayout linear16;
	private CheckBox checkbox3;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private CheckBox checkbox2;
	private LinearLayout linear24;
	private LinearLayout linear27;
	private CheckBox checkbox1;
	private LinearLayout linear23;
	private LinearLayout linear22;
	private ScrollView vscroll1;
	private LinearLayout linear36;
	private Switch switch7;
	private Switch switch6;
	private Switch switch5;
	private Switch switch4;
	private LinearLayout linear47;
	private ImageView tieptheo;
	
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear4;
	private LinearLayout _drawer_youtube;
	private LinearLayout _drawer_linear6;
	private LinearLayout _drawer_facebook;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_share;
	private LinearLayout _drawer_linear10;
	private LinearLayout _drawer_gioithieu;
	private LinearLayout _drawer_linear3;
	private ImageView _drawer_imageview1;
	private ImageView _drawer_imageview2;
	private TextView _drawer_textview1;
	private ImageView _drawer_imageview3;
	private TextView _drawer_textview2;
	private ImageView _drawer_imageview4;
	private TextView _drawer_textview3;
	private ImageView _drawer_imageview5;
	private TextView _drawer_textview4;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must come before initialize, because every findViewById call there searches this
		// inflated layout; called earlier they would return null and the listener setup would
		// throw.
		setContentView(R.layout.tab1);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// getSupportActionBar is non-null here only because setSupportActionBar ran on the line
		// before.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v){
					onBackPressed();
				}
			});
		
		_drawer = findViewById(R.id._drawer);
		// This toggle constructor takes the toolbar and installs its own navigation click listener
		// on it, so the home icon opens and closes the drawer rather than calling the listener set
		// above.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(Tab1Activity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// Matches the hamburger or arrow icon to the drawer's current open or closed state;
		// without it the icon may not reflect a drawer restored as open.
		_toggle.syncState();
		
		// Navigation drawer content
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		linear10 = findViewById(R.id.linear10);
		linear31 = findViewById(R.id.linear31);
		linear12 = findViewById(R.id.linear12);
		linear32 = findViewById(R.id.linear32);
		linear40 = findViewById(R.id.linear40);
		linear34 = findViewById(R.id.linear34);
		linear46 = findViewById(R.id.linear46);
		linear6 = findViewById(R.id.linear6);
		spinner2 = findViewById(R.id.spinner2);
		hscroll1 = findViewById(R.id.hscroll1);
		linear13 = findViewById(R.id.linear13);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		checkbox4 = findViewById(R.id.checkbox4);
		linear15 = findViewById(R.id.linear15);
		linear16 = findViewById(R.id.linear16);
		checkbox3 = findViewById(R.id.checkbox3);
		linear17 = findViewById(R.id.linear17);
		linear18 = findViewById(R.id.linear18);
		checkbox2 = findViewById(R.id.checkbox2);
		linear24 = findViewById(R.id.linear24);
		linear27 = findViewById(R.id.linear27);
		checkbox1 = findViewById(R.id.checkbox1);
		linear23 = findViewById(R.id.linear23);
		linear22 = findViewById(R.id.linear22);
		vscroll1 = findViewById(R.id.vscroll1);
		linear36 = findViewById(R.id.linear36);
		switch7 = findViewById(R.id.switch7);
		switch6 = findViewById(R.id.switch6);
		switch5 = findViewById(R.id.switch5);
		switch4 = findViewById(R.id.switch4);
		linear47 = findViewById(R.id.linear47);
		tieptheo = findViewById(R.id.tieptheo);
		// Drawer lookups are scoped to _nav_view because ids such as linear1, linear3, linear6 and
		// linear10 are also used in the main content; a plain findViewById could return the main
		// view instead.
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = _nav_view.findViewById(R.id.linear2);
		_drawer_linear4 = _nav_view.findViewById(R.id.linear4);
		_drawer_youtube = _nav_view.findViewById(R.id.youtube);
		_drawer_linear6 = _nav_view.findViewById(R.id.linear6);
		_drawer_facebook = _nav_view.findViewById(R.id.facebook);
		_drawer_linear8 = _nav_view.findViewById(R.id.linear8);
		_drawer_share = _nav_view.findViewById(R.id.share);
		_drawer_linear10 = _nav_view.findViewById(R.id.linear10);
		_drawer_gioithieu = _nav_view.findViewById(R.id.gioithieu);
		_drawer_linear3 = _nav_view.findViewById(R.id.linear3);
		_drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
		_drawer_imageview2 = _nav_view.findViewById(R.id.imageview2);
		_drawer_textview1 = _nav_view.findViewById(R.id.textview1);
		_drawer_imageview3 = _nav_view.findViewById(R.id.imageview3);
		_drawer_textview2 = _nav_view.findViewById(R.id.textview2);
		_drawer_imageview4 = _nav_view.findViewById(R.id.imageview4);
		_drawer_textview3 = _nav_view.findViewById(R.id.textview3);
		_drawer_imageview5 = _nav_view.findViewById(R.id.imageview5);
		_drawer_textview4 = _nav_view.findViewById(R.id.textview4);
		
		// Each checkbox only shows its label as a message; its checked state is not read by this
		// class.
		checkbox4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "VIỆT NAM");
				}
			});
		
		checkbox3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "ASIAN");
				}
			});
		
		checkbox2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "EURO");
				}
			});
		
		checkbox1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "CN");
				}
			});
		
		// Like the checkboxes, each switch click only shows a message and leaves the on or off
		// state unread.
		switch7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Vkontakte");
				}
			});
		
		switch6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Facebook");
				}
			});
		
		switch5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Google");
				}
			});
		
		switch4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Guest");
				}
			});
		
		tieptheo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// screenIntent is one shared Intent for both screen changes. setClass replaces
					// whatever component an earlier click set, so no state carries over.
					screenIntent.setClass(getApplicationContext(), Tab2Activity.class);
					startActivity(screenIntent);
					SketchwareUtil.showMessage(getApplicationContext(), "SAMPLE APP By DEMO STUDIO");
					// finish removes this screen from the back stack, so pressing Back on the next
					// screen does not return here.
					finish();
				}
			});
		
		_drawer_youtube.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// webIntent is shared by the two link handlers. Each sets both action and data before
					// starting, so a URI from the other handler never leaks through.
					webIntent.setAction(Intent.ACTION_VIEW);
					webIntent.setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
					startActivity(webIntent);
					SketchwareUtil.showMessage(getApplicationContext(), "SAMPLE APP By DEMO STUDIO");
				}
			});
		
		_drawer_facebook.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					webIntent.setAction(Intent.ACTION_VIEW);
					webIntent.setData(Uri.parse("https://www.facebook.com/groups/000000000000000/"));
					startActivity(webIntent);
					SketchwareUtil.showMessage(getApplicationContext(), "SAMPLE APP By DEMO STUDIO");
				}
			});
		
		_drawer_share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Views are enabled by default, so this branch runs unless something disables
					// linear1; the closing message below shows in either case.
					if(linear1.isEnabled()) {
						share ="https://www.youtube.com/channel/UC0000000000000000000000";
						Intent sharingIntent = new Intent(Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						sharingIntent.putExtra(Intent.EXTRA_TEXT, share);
						// createChooser makes the system show the app picker each time instead of
						// reusing a default app for plain-text sends.
						startActivity(Intent.createChooser(sharingIntent, "share\u00a0using"));
					}
					SketchwareUtil.showMessage(getApplicationContext(), "SAMPLE APP By DEMO STUDIO");
				}
			});
		
		_drawer_gioithieu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Reuses screenIntent with a new target class, then finishes this screen just
					// as the next-button handler does.
					screenIntent.setClass(getApplicationContext(), GioithieuActivity.class);
					startActivity(screenIntent);
					SketchwareUtil.showMessage(getApplicationContext(), "SAMPLE APP By DEMO STUDIO");
					finish();
				}
			});
	}
	
	private void initializeLogic() {
		// Index 0 is a prompt entry reading "choose phone"; a spinner selects position 0 by
		// default, so the prompt is what shows first.
		list.add("CHỌN ĐIỆN THOẠI");
		list.add("SAMSUNG");
		list.add("ASUS");
		list.add("OPPO");
		list.add("VIVO");
		list.add("HUAWEI");
		list.add("Vsmart");
		list.add("XIAOMI");
		list.add("Realme");
		list.add("HTC");
		list.add("iPhone");
		list.add("SONY");
		list.add("😜LG");
		list.add("NOKIA");
		list.add("Mobell");
		list.add("Masstel");
		list.add("Itel");
		// The dropdown item layout is used for both the closed spinner and its open list, since no
		// separate dropdown resource is set.
		spinner2.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, list));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass; this screen starts nothing for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed(){
		// With the drawer open, Back only closes it; a second press reaches the default handling
		// and leaves the activity.
		if(_drawer.isDrawerOpen(GravityCompat.START)) { _drawer.closeDrawer(GravityCompat.START); } else { super.onBackPressed(); }
	}
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast is not tied to this activity's lifetime.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window's
		// top-left rather than the screen's.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive: with min 3 and max 5, nextInt(3) gives 0 to 2, plus 3 gives 3
		// to 5. If max is below min the bound is zero or negative and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold positions mapped to false after being unchecked, so the loop
		// keeps only keys whose value is true; for example entries {2: true, 5: false} give [2.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to physical pixels using the display density, so 16
		// at density 2.0 returns 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reports the width for the current orientation, so the value changes when the device
		// rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Reports the height for the current orientation, so it swaps with the width after a
		// rotation.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
