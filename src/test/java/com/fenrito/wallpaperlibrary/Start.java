package com.fenrito.wallpaperlibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import com.fenrito.wallpaperlibrary.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, with Robolectric as the device: prints the title and the
 * gallery's wallpapers and saves the screen to target/screen.png. Run by name: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// setup() takes the activity through create, start, resume and visible, so the decor view
		// has a laid-out size.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Title: " + ((TextView) activity.findViewById(R.id.txtTitulo)).getText());
		Gallery gallery = (Gallery) activity.findViewById(R.id.gallery);
		for (int i = 0; i < gallery.getCount(); i++) {
			System.out.println("Wallpaper " + (i + 1) + ": " + gallery.getItemAtPosition(i));
		}
		View screen = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this needs the layout that setup()
		// produced.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/screen.png");
	}
}
