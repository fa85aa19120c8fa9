package com.fenrito.wallpaperlibrary.activity;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.fenrito.wallpaperlibrary.R;
import com.fenrito.wallpaperlibrary.persistencia.Memoria;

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
		ids = new int[nombres.length];
		for (int i = 0; i < nombres.length; i++) {
			ids[i] = Memoria.cResources.getIntegerDrawableId(nombres[i]);
		}
		TypedArray a = context.obtainStyledAttributes(Memoria.cResources.getStyleable("HelloGallery"));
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
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(ids[position]);
		imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.MATCH_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setBackgroundResource(galleryItemBackground);
		return imageView;
	}

	public void saveOnSd(Context context, Resources res, int position) {
	}

	public void sendImage(Context context, Resources res, int position) {
	}

	public void setWallPaper(Context context, Resources res, int position) {
	}
}
