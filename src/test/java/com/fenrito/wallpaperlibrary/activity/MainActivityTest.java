/*
 * Runs MainActivity under Robolectric and checks its start-up. The tests cover the title, the
 * gallery's names, ids and images, where the ad banner sits for each ad mode and for the pro
 * version, what is left when a banner's constructor throws, and how host resources in Memoria.cRes
 * and Memoria.packageNameSuper take priority over the library's own. Every test changes static
 * settings before it builds an activity, because the activity reads them while it starts.
 * restoreSettings then puts the defaults back. MenuTest reuses start().
 */
package com.fenrito.wallpaperlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.appbrain.AppBrainBanner;
import com.fenrito.wallpaperlibrary.R;
import com.fenrito.wallpaperlibrary.constantes.Constantes;
import com.fenrito.wallpaperlibrary.persistencia.Memoria;
import com.fenrito.wallpaperlibrary.res.CResources;
import com.fenrito.wallpaperlibrary.version.TypeVersion;
import com.google.ads.AdView;
import com.sec.android.ad.AdHubView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void restoreSettings() {
		// These settings are statics that outlive a single activity, so without this reset one
		// test's values could reach the tests that run after it.
		TypeVersion.bVerdsionPro = false;
		Constantes.MODE_ADS = Constantes.MODE_GOOGLE;
		Memoria.cRes = null;
		Memoria.packageNameSuper = null;
	}

	static MainActivity start() {
		// setup() takes the activity through its start-up lifecycle until it is visible, so its
		// views are built and can be queried.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The vertical layout that MainActivity builds: the banner, if any, then the content. */
	private static ViewGroup principal(MainActivity activity) {
		// The first child of android.R.id.content is the layout that MainActivity sets as its
		// content.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static View banner(int mode) {
		// The mode must be set before start(), because the banner is chosen while the activity is
		// created. The banner is the only checked child of the container at index 0.
		Constantes.MODE_ADS = mode;
		return ((ViewGroup) principal(start()).getChildAt(0)).getChildAt(0);
	}

	@Test
	public void startShowsTitleGalleryAndGoogleBannerAboveContent() {
		MainActivity activity = start();
		assertEquals(activity.getString(R.string.str_titlle_main), ((TextView) activity.findViewById(R.id.txtTitulo)).getText().toString());

		Gallery gallery = (Gallery) activity.findViewById(R.id.gallery);
		// The array is read straight from the app's resources by name, so the adapter is checked
		// against values that do not come through CResources.
		String[] names = activity.getResources().getStringArray(activity.getResources().getIdentifier("wallpapers", "array", activity.getPackageName()));
		assertEquals(names.length, gallery.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], gallery.getAdapter().getItem(i));
			// Each item id must be the drawable's resource id for the same name.
			assertEquals(activity.getResources().getIdentifier(names[i], "drawable", activity.getPackageName()), gallery.getAdapter().getItemId(i));
			assertNotNull(((ImageView) gallery.getAdapter().getView(i, null, gallery)).getDrawable());
		}

		ViewGroup principal = principal(activity);
		// The layout has two children, the banner's container first and the content second.
		assertEquals(2, principal.getChildCount());
		assertTrue(((ViewGroup) principal.getChildAt(0)).getChildAt(0) instanceof AdView);
		assertEquals(R.id.LinearLayout1, principal.getChildAt(1).getId());
	}

	@Test
	public void bannerFollowsVersionAndAdMode() {
		assertTrue(banner(Constantes.MODE_SAMSUNG) instanceof AdHubView);
		assertTrue(banner(Constantes.MODE_APPBRAIN) instanceof AppBrainBanner);

		TypeVersion.bVerdsionPro = true;
		// The pro version gets no banner container, so the content is the only child.
		ViewGroup principal = principal(start());
		assertEquals(1, principal.getChildCount());
		assertEquals(R.id.LinearLayout1, principal.getChildAt(0).getId());
	}

	/** Ad views whose creation throws, as an ad SDK's may. */
	@Implements(AdView.class)
	public static class FailingAdView {
		/**
		 * This Robolectric shadow replaces the constructor so that building the banner throws. The
		 * same applies to the two shadows below.
		 */
		@Implementation
		protected void __constructor__(Activity activity, com.google.ads.AdSize adSize, String adUnitId) {
			throw new IllegalStateException();
		}
	}

	@Implements(AdHubView.class)
	public static class FailingAdHubView {
		@Implementation
		protected void __constructor__(Context context, String inventoryId, com.sec.android.ad.info.AdSize adSize) {
			throw new IllegalStateException();
		}
	}

	@Implements(AppBrainBanner.class)
	public static class FailingAppBrainBanner {
		@Implementation
		protected void __constructor__(Context context) {
			throw new IllegalStateException();
		}
	}

	@Test
	@Config(shadows = {FailingAdView.class, FailingAdHubView.class, FailingAppBrainBanner.class},
			instrumentedPackages = {"com.google.ads", "com.sec.android.ad", "com.appbrain"})
	public void failedBannerLeavesContentAndDestroys() {
		for (int mode : new int[] {Constantes.MODE_GOOGLE, Constantes.MODE_SAMSUNG, Constantes.MODE_APPBRAIN}) {
			Constantes.MODE_ADS = mode;
			ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
			ViewGroup principal = principal(controller.get());
			// When the banner cannot be built, only the content is added.
			assertEquals(1, principal.getChildCount());
			assertEquals(R.id.LinearLayout1, principal.getChildAt(0).getId());
			// Destroying the activity must also succeed when there is no banner.
			controller.destroy();
		}
	}

	/** A host app's resources that hold the title under the given text. */
	private static Resources hostWithTitle(final String title) {
		Resources app = RuntimeEnvironment.getApplication().getResources();
		// These resources share the app's assets. getIdentifier answers 1 only for the title
		// looked up in "host.app" and 0 for anything else, and getString throws for any id other
		// than 1.
		return new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
			@Override
			public int getIdentifier(String name, String type, String packageName) {
				return name.equals("str_titlle_main") && packageName.equals("host.app") ? 1 : 0;
			}

			@Override
			public String getString(int id) {
				if (id != 1) throw new NotFoundException();
				return title;
			}
		};
	}

	private static String title() {
		return ((TextView) start().findViewById(R.id.txtTitulo)).getText().toString();
	}

	@Test
	public void titleTakesHostStringUnlessEmptyOrMissing() {
		Memoria.packageNameSuper = "host.app";
		Memoria.cRes = hostWithTitle("Host wallpapers");
		assertEquals("Host wallpapers", title());

		String own = RuntimeEnvironment.getApplication().getString(R.string.str_titlle_main);
		Memoria.cRes = hostWithTitle("");
		// An empty host title falls back to the library's own title.
		assertEquals(own, title());

		// The system resources have no str_titlle_main, so the lookup fails and the library's
		// title is used.
		Memoria.cRes = Resources.getSystem();
		Memoria.packageNameSuper = "android";
		assertEquals(own, title());
	}

	@Test
	public void hostResourcesWinOverTheLibrarysOwn() {
		Resources app = RuntimeEnvironment.getApplication().getResources();
		final Drawable drawable = new ColorDrawable();
		final XmlResourceParser xml = app.getLayout(R.layout.activity_main);
		final int[] ints = {7};
		final String[] names = {"wallpaper_02"};
		Memoria.packageNameSuper = "host.app";
		// Every getter below returns a fixed object whatever the id, so assertSame shows that the
		// value came from the host. getIdentifier returns 5 for every name except wallpaper_03,
		// which gets 0.
		Memoria.cRes = new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
			@Override
			public int getIdentifier(String name, String type, String packageName) {
				return name.equals("wallpaper_03") ? 0 : 5;
			}

			@Override
			public Drawable getDrawable(int id) {
				return drawable;
			}

			@Override
			public XmlResourceParser getXml(int id) {
				return xml;
			}

			@Override
			public int[] getIntArray(int id) {
				return ints;
			}

			@Override
			public String[] getStringArray(int id) {
				return names;
			}
		};
		CResources lookup = new CResources(RuntimeEnvironment.getApplication(), app);
		assertSame(drawable, lookup.getDrawableId("host_only"));
		assertSame(drawable, lookup.getDrawableColor("host_only"));
		assertSame(xml, lookup.getXml("host_only"));
		assertSame(ints, lookup.getIntArray("host_only"));
		// The styleable is read through the host's getIntArray.
		assertSame(ints, lookup.getStyleable("HelloGallery"));
		assertEquals(5, lookup.getIntegerDrawableId("wallpaper_01"));
		// A drawable that the host lacks is the library's own.
		assertEquals(app.getIdentifier("wallpaper_03", "drawable", "com.fenrito.wallpaperlibrary"), lookup.getIntegerDrawableId("wallpaper_03"));
		// The host's "wallpapers" array holds one name, so the gallery shows one item.
		assertEquals(1, ((Gallery) start().findViewById(R.id.gallery)).getCount());
	}
}
