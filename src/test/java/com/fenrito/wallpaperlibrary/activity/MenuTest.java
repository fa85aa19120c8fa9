/*
 * Tests the options menu of MainActivity under Robolectric. Each test builds a RoboMenu with
 * onCreateOptionsMenu and sends items through onOptionsItemSelected. Before each test the gallery
 * is set to position 1, and that wallpaper's name and drawable id are read from the resources.
 * This lets the save, share and set-wallpaper actions be checked byte for byte against the raw
 * resource. The menu statics that tests change are reset afterwards.
 */
package com.fenrito.wallpaperlibrary.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.widget.Gallery;

import com.fenrito.wallpaperlibrary.R;
import com.fenrito.wallpaperlibrary.constantes.Constantes;
import com.fenrito.wallpaperlibrary.persistencia.Memoria;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

	private MainActivity activity;
	private Resources res;
	private String selectedName; // el segundo fondo, centrado en la galeria
	private int selectedId;

	@Before
	public void startOnSecondWallpaper() {
		activity = MainActivityTest.start();
		res = activity.getResources();
		((Gallery) activity.findViewById(R.id.gallery)).setSelection(1);
		// Index 1 matches setSelection(1), so the array must hold at least two wallpapers.
		selectedName = res.getStringArray(res.getIdentifier("wallpapers", "array", activity.getPackageName()))[1];
		selectedId = res.getIdentifier(selectedName, "drawable", activity.getPackageName());
	}

	@After
	public void restoreSettings() {
		// These are the defaults that menuFollowsTheMenuSettings expects first, a long menu with
		// no main-menu item.
		Constantes.TIPO_MENU = Constantes.MENU_LONG;
		Constantes.MENU_PRINCIPAL = Constantes.MENU_NOT_EXIST;
		Memoria.packageNameSuper = null;
	}

	private Menu menu() {
		// A new menu is built each time, so it reflects the Constantes values in force at that
		// moment.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	private boolean select(int id) {
		// This returns true when the activity handles the item.
		return activity.onOptionsItemSelected(menu().findItem(id));
	}

	private byte[] selectedBytes() throws Exception {
		// These are the same raw bytes that ImageAdapter copies or streams.
		return res.openRawResource(selectedId).readAllBytes();
	}

	@Test
	public void saveWritesTheSelectedWallpaperToSd() throws Exception {
		assertTrue(select(R.id.menu_savesd));
		File file = new File(Environment.getExternalStorageDirectory(), selectedName + ".png");
		// The saved file is named after the drawable and holds exactly the resource's bytes.
		assertArrayEquals(selectedBytes(), Files.readAllBytes(file.toPath()));
		assertEquals(file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheSelectedWallpaperThroughAChooser() throws Exception {
		assertTrue(select(R.id.menu_share));
		// The started activity is the chooser. Its title comes from txt_share, and EXTRA_INTENT
		// holds the send intent.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.txt_share), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream's file path leads to a copy of the selected wallpaper's bytes.
		assertArrayEquals(selectedBytes(), Files.readAllBytes(new File(stream.getPath()).toPath()));
	}

	@Test
	public void setWallpaperHandsTheSelectedImageToTheWallpaperManager() {
		assertTrue(select(R.id.menu_wallpaper));
		// The shadow keeps the system wallpaper bitmap, and sameAs compares it with the same
		// resource decoded again.
		assertTrue(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)
				.sameAs(BitmapFactory.decodeStream(res.openRawResource(selectedId))));
	}

	@Test
	public void reviewOpensTheStorePageAndUnknownItemsGoToTheFramework() {
		// menu_google is in the menu only while MENU_PRINCIPAL is MENU_GOOGLE.
		Constantes.MENU_PRINCIPAL = Constantes.MENU_GOOGLE;
		assertTrue(select(R.id.menu_google));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.txt_review), shadowOf(dialog).getMessage().toString());
		assertEquals(activity.getString(R.string.txt_back), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertEquals(activity.getString(R.string.txt_go_google_play), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's handler is posted to the main looper, so the looper is idled
		// before the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.fenrito.wallpaperlibrary"), store.getData());

		// An id that the activity does not handle returns false.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
	}

	private List<Integer> menuIds() {
		Menu menu = menu();
		// The ids are collected in menu order, so the comparisons also check the order of the
		// items.
		List<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < menu.size(); i++) {
			ids.add(menu.getItem(i).getItemId());
		}
		return ids;
	}

	@Test
	public void menuFollowsTheMenuSettings() {
		List<Integer> full = Arrays.asList(R.id.menu_savesd, R.id.menu_share, R.id.menu_wallpaper);
		List<Integer> fullGoogle = Arrays.asList(R.id.menu_savesd, R.id.menu_share, R.id.menu_wallpaper, R.id.menu_google);
		List<Integer> shortMenu = Arrays.asList(R.id.menu_share, R.id.menu_wallpaper);
		List<Integer> shortGoogle = Arrays.asList(R.id.menu_share, R.id.menu_wallpaper, R.id.menu_google);
		assertEquals(full, menuIds());
		Constantes.MENU_PRINCIPAL = Constantes.MENU_GOOGLE;
		assertEquals(fullGoogle, menuIds());
		Constantes.TIPO_MENU = Constantes.MENU_SHORT;
		// A short menu drops menu_savesd and keeps the Google item at the end.
		assertEquals(shortGoogle, menuIds());
		Constantes.MENU_PRINCIPAL = Constantes.MENU_NOT_EXIST;
		assertEquals(shortMenu, menuIds());
		// Samsung's main menu takes the short menu even where the long one is asked for.
		Constantes.TIPO_MENU = Constantes.MENU_LONG;
		Constantes.MENU_PRINCIPAL = Constantes.MENU_SAMSUNG;
		// With MENU_LONG and MENU_SAMSUNG the result is still share and wallpaper only.
		assertEquals(shortMenu, menuIds());
	}
}
