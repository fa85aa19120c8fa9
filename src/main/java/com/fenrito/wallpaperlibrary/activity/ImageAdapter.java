/*
 * Shows the wallpapers listed in the "wallpapers" string array in a Gallery, and acts on the one
 * at a given position. The constructor resolves every name to a drawable id through
 * Memoria.cResources, keeping nombres and ids as parallel arrays indexed by gallery position.
 * getItem returns the name, getItemId the drawable id. saveOnSd and sendImage both copy the raw
 * resource to external storage through guardarEnSd, and setWallPaper streams it to
 * WallpaperManager. All three catch every exception and show nothing when one occurs.
 */
package com.fenrito.wallpaperlibrary.activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenrito.wallpaperlibrary.R;
import com.fenrito.wallpaperlibrary.persistencia.Memoria;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Feeds the gallery with the wallpapers named in the "wallpapers" array, each looked up by name
 * through Memoria.cResources so a host app can supply its own.
 */
public class ImageAdapter extends BaseAdapter {

	private Context context;
	private String[] nombres; // Nombres de los drawables de los fondos
	private int[] ids; // Ids de los drawables de los fondos
	private int galleryItemBackground; // Fondo que el tema da a cada elemento de la galeria

	public ImageAdapter(Context context) {
		this.context = context;
		nombres = Memoria.cResources.getStringArray("wallpapers");
		// ids matches nombres in length, so position i means the same wallpaper in both arrays.
		ids = new int[nombres.length];
		for (int i = 0; i < nombres.length; i++) {
			ids[i] = Memoria.cResources.getIntegerDrawableId(nombres[i]);
		}
		TypedArray a = context.obtainStyledAttributes(Memoria.cResources.getStyleable("HelloGallery"));
		// If the theme does not set galleryItemBackground this is 0, and setBackgroundResource(0)
		// in getView then leaves each item with no background.
		galleryItemBackground = a.getResourceId(R.styleable.HelloGallery_android_galleryItemBackground, 0);
		a.recycle();
	}

	@Override
	public int getCount() {
		return ids.length;
	}

	@Override
	public Object getItem(int position) {
		return nombres[position];
	}

	@Override
	public long getItemId(int position) {
		return ids[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so each call builds a new ImageView.
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(ids[position]);
		imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.MATCH_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setBackgroundResource(galleryItemBackground);
		return imageView;
	}

	// Escribe el fondo en la SD como PNG con el nombre de su drawable
	private File guardarEnSd(Resources res, int position) throws Exception {
		// The file goes in the root of external storage. A wallpaper that is saved or shared twice
		// overwrites its earlier file.
		File file = new File(Environment.getExternalStorageDirectory(), nombres[position] + ".png");
		InputStream in = res.openRawResource(ids[position]);
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[8192];
		int leidos;
		// The bytes are copied unchanged in 8 KB chunks, and only the leidos bytes of a short
		// final read are written.
		while ((leidos = in.read(buffer)) != -1) {
			out.write(buffer, 0, leidos);
		}
		out.close();
		in.close();
		return file;
	}

	public void saveOnSd(Context context, Resources res, int position) {
		try {
			File file = guardarEnSd(res, position);
			// The toast is shown only if the copy finished without throwing.
			Toast.makeText(context, file.getAbsolutePath(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
		}
	}

	public void sendImage(Context context, Resources res, int position) {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/png");
			// Sharing writes the same SD file that saveOnSd writes, so the file is left on storage
			// afterwards.
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(guardarEnSd(res, position)));
			context.startActivity(Intent.createChooser(intent, Memoria.cResources.getString("txt_share")));
		} catch (Exception e) {
		}
	}

	public void setWallPaper(Context context, Resources res, int position) {
		try {
			InputStream in = res.openRawResource(ids[position]);
			WallpaperManager.getInstance(context).setStream(in);
			in.close();
		} catch (Exception e) {
		}
	}
}
