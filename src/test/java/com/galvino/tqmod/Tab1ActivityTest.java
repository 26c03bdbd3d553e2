/*
 * Robolectric tests that drive Tab1Activity through its launcher entry and check the toolbar and
 * phone spinner, the checkbox and switch toasts, the moves to the next screens, the drawer toggle
 * with back handling, the view and share intents, and the public helpers. Each test launches a
 * fresh activity with launch(), clicks views with performClick, then reads the result from
 * Robolectric shadows: started intents from shadowOf(activity) and the last toast from
 * ShadowToast. Drawer moves run on the main looper, so settle must run after an open or close
 * before the drawer state is checked.
 */
package com.galvino.tqmod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tab1ActivityTest {
	
	private static final String YOUTUBE = "https://www.youtube.com/channel/UC0000000000000000000000";
	private static final String SAMPLE = "SAMPLE APP By DEMO STUDIO";
	
	/** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER entry. */
	private Tab1Activity launch() throws Exception {
		// Asking the package manager instead of naming Tab1Activity makes these tests fail when
		// the manifest's launcher entry points at another class, because asSubclass below then
		// throws.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.galvino.tqmod");
		Class<?> started = Class.forName(launcher.getComponent().getClassName());
		// setup() takes the activity through create, start, resume and visible, so views and
		// listeners exist before any click.
		return (Tab1Activity) Robolectric.buildActivity(started.asSubclass(Tab1Activity.class), launcher).setup().get();
	}
	
	private void settle(DrawerLayout drawer) {
		// Moves the main looper clock on by one second and runs due tasks; computeScroll then
		// steps the drawer's scroller, and the second idle runs whatever that step posted.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		drawer.computeScroll();
		ShadowLooper.idleMainLooper();
	}
	
	@Test
	public void startShowsToolbarAndPhoneList() throws Exception {
		Tab1Activity activity = launch();
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
		assertNotNull(toolbar.getNavigationIcon());
		Spinner spinner = activity.findViewById(R.id.spinner2);
		List<String> shown = new ArrayList<>();
		// Reads items back through the spinner's adapter, so exact order and text are checked, the
		// emoji entry included.
		for (int i = 0; i < spinner.getCount(); i++) shown.add((String) spinner.getItemAtPosition(i));
		assertEquals(Arrays.asList("CHỌN ĐIỆN THOẠI", "SAMSUNG", "ASUS", "OPPO", "VIVO", "HUAWEI", "Vsmart", "XIAOMI", "Realme",
				"HTC", "iPhone", "SONY", "😜LG", "NOKIA", "Mobell", "Masstel", "Itel"), shown);
		assertEquals("CHỌN ĐIỆN THOẠI", spinner.getSelectedItem());
	}
	
	@Test
	public void checkboxesAndSwitchesToggleAndToast() throws Exception {
		Tab1Activity activity = launch();
		// ids and texts are parallel arrays: index i pairs a view with the toast its click must
		// show, e.g. checkbox4 with "VIỆT NAM".
		int[] ids = {R.id.checkbox4, R.id.checkbox3, R.id.checkbox2, R.id.checkbox1, R.id.switch7, R.id.switch6, R.id.switch5, R.id.switch4};
		String[] texts = {"VIỆT NAM", "ASIAN", "EURO", "CN", "Vkontakte", "Facebook", "Google", "Guest"};
		for (int i = 0; i < ids.length; i++) {
			CompoundButton button = activity.findViewById(ids[i]);
			assertFalse(button.isChecked());
			button.performClick();
			assertTrue(texts[i], button.isChecked());
			// A button that shows no toast leaves the previous button's text as the latest toast,
			// so the mismatch is caught.
			assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
		}
	}
	
	/** A click on item starts next, shows the toast and finishes Tab1Activity; next then opens. */
	private void assertMovesOn(int item, Class<? extends Activity> next) throws Exception {
		Tab1Activity activity = launch();
		activity.findViewById(item).performClick();
		// getNextStartedActivity takes the oldest queued intent, which here is the one started by
		// the click.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(next.getName(), started.getComponent().getClassName());
		assertEquals(SAMPLE, ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		// Building next from the started intent checks that the target screen can actually be
		// created from it.
		assertNotNull(Robolectric.buildActivity(next, started).setup().get());
	}
	
	@Test
	public void nextStartsTab2AndFinishes() throws Exception {
		assertMovesOn(R.id.tieptheo, Tab2Activity.class);
	}
	
	@Test
	public void toggleOpensDrawerAndBackClosesItFirst() throws Exception {
		Tab1Activity activity = launch();
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			// The navigation toggle is reached as the toolbar's ImageButton child; any other
			// ImageButton child would be clicked as well.
			if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
		}
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		// While the drawer is open, back must only close it and keep the activity alive.
		activity.onBackPressed();
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(activity.isFinishing());
		// With the drawer closed, back falls through and finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void youtubeAndFacebookOpenTheirAddresses() throws Exception {
		Tab1Activity activity = launch();
		int[] items = {R.id.youtube, R.id.facebook};
		String[] addresses = {YOUTUBE, "https://www.facebook.com/groups/000000000000000/"};
		for (int i = 0; i < items.length; i++) {
			// The reset ties the toast check below to this click, not to the previous item.
			ShadowToast.reset();
			activity.findViewById(items[i]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(addresses[i], started.getDataString());
			assertEquals(SAMPLE, ShadowToast.getTextOfLatestToast());
		}
	}
	
	@Test
	public void shareOpensChooserOnlyWhileLinear1IsEnabled() throws Exception {
		Tab1Activity activity = launch();
		View share = activity.findViewById(R.id.share);
		share.performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The expected title holds a non-breaking space, not an ordinary one.
		assertEquals("share\u00a0using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(YOUTUBE, send.getStringExtra(Intent.EXTRA_TEXT));
		
		// With linear1 disabled, share must skip the chooser but still toast; the null check works
		// because the first chooser was already taken from the queue.
		activity.findViewById(R.id.linear1).setEnabled(false);
		ShadowToast.reset();
		share.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(SAMPLE, ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void aboutStartsGioithieuAndFinishes() throws Exception {
		assertMovesOn(R.id.gioithieu, GioithieuActivity.class);
	}
	
	@Test
	public void helpers() throws Exception {
		Tab1Activity activity = launch();
		HashSet<Integer> seen = new HashSet<>();
		// With 100 draws over the inclusive range 1..3, the chance of missing a value is about 3 ×
		// (2/3)^100, which is effectively zero.
		for (int i = 0; i < 100; i++) seen.add(activity.getRandom(1, 3));
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);
		// A minimum above the maximum must throw.
		assertThrows(IllegalArgumentException.class, () -> activity.getRandom(5, 4));
		
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		list.setItemChecked(0, false);
		// Position 0 was checked and then unchecked, so only 2 remains, returned as a double.
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(list));
		
		activity.showMessage("hi");
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
		// getDip(16) must equal 16 × screen density, e.g. 32 at density 2.0, within 0.001.
		assertEquals(16 * activity.getResources().getDisplayMetrics().density, activity.getDip(16), 0.001f);
	}
}
