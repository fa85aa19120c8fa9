package com.fenrito.wallpaperlibrary.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.fenrito.wallpaperlibrary.R;
import com.fenrito.wallpaperlibrary.appbrain.Banner;
import com.fenrito.wallpaperlibrary.constantes.Constantes;
import com.fenrito.wallpaperlibrary.persistencia.Memoria;
import com.fenrito.wallpaperlibrary.res.CResources;
import com.fenrito.wallpaperlibrary.version.TypeVersion;

/**
 * Hosts the wallpaper gallery under an optional ad banner; the banner, if any, sits above the
 * inflated content in one vertical layout.
 */
public class MainActivity extends Activity {
	
	private Gallery gallery; // Objeto que contiene la galeria de imagenes
	private TextView txtTitulo; // Objeto que contiene el titulo de la aplicacion
	private Banner bannerAppBrain; // Objeto que contiene la publicidad de AppBrain
	private com.fenrito.wallpaperlibrary.admob.Banner bannerGoogle; // Objeto que contiene la publicidad de Google
	private com.fenrito.wallpaperlibrary.samsung.Banner bannerSansung; // Objeto que contiene la publicidad de Samsung
	/*==================================================================*/
	private LayoutInflater inflaterContenido; // Objeto que contiene el layout con los elementos graficos a mostrar de la activity
	/*==================================================================*/
	private View childLayoutContenido; // Objeto que contiene los elementos graficos a mostrar de la activity
	private LinearLayout lLayoutPrincipal;// Objeto que contiene el layout con los elementos graficos a mostrar de la activity
	private Activity context;
	private Resources res;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		res = getResources();
		
		// Kept as a field so the anonymous dialog listeners and later menu handlers can reach this
		// activity.
		context = this;
		
		// ---------------------------------------------------------------------------------------------------------
		Memoria.cResources = new CResources(context, res);
		if(Memoria.packageNameSuper == null) Memoria.packageNameSuper = getPackageName();
		
		// Root container built in code so an ad view can be stacked before the XML content.
		lLayoutPrincipal = new LinearLayout(this);
		lLayoutPrincipal.setOrientation(LinearLayout.VERTICAL);
		
		// ---------------------------------------------------------------------------------------------------------
		
		if(!TypeVersion.bVerdsionPro){
			LinearLayout lLayoutPublicidad = null; // Stays null with no ad network or a banner that failed to load
			// Only one ad network is used, picked by Constantes.MODE_ADS; any other value shows no
			// banner.
			if(Constantes.MODE_ADS == Constantes.MODE_GOOGLE){
				bannerGoogle = new com.fenrito.wallpaperlibrary.admob.Banner();
				lLayoutPublicidad = bannerGoogle.cargarBanner(this);
			}else
			if(Constantes.MODE_ADS == Constantes.MODE_SAMSUNG){
				bannerSansung = new com.fenrito.wallpaperlibrary.samsung.Banner();
				lLayoutPublicidad = bannerSansung.cargarBanner(this);
			}else
			if(Constantes.MODE_ADS == Constantes.MODE_APPBRAIN){
				// AppBrain is initialised before its banner is built, which the AppBrain SDK
				// expects.
				AppBrain.init(this);
				bannerAppBrain = new Banner();
				lLayoutPublicidad = bannerAppBrain.cargarBanner(this);
			}
			if(lLayoutPublicidad != null) lLayoutPrincipal.addView(lLayoutPublicidad);
		}
		
		// ---------------------------------------------------------------------------------------------------------
		
		/*==================================================================================*/
		//Iniciamos el contentview de la activity
		inflaterContenido = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		childLayoutContenido = inflaterContenido.inflate(R.layout.activity_main, (ViewGroup) findViewById(R.layout.activity_main));
		
		// The content fills the space left in the vertical layout below the banner.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		
		childLayoutContenido.setLayoutParams(layoutParams);
		/*==================================================================================*/
		
		/*==================================================================================*/
		//Iniciamos contenido de la activity
		lLayoutPrincipal.addView(childLayoutContenido);
		
		// The views become findable only after this call, so findViewById for the gallery and
		// title must come after it.
		setContentView(lLayoutPrincipal);
		/*==================================================================================*/
		
        gallery = (Gallery) findViewById(R.id.gallery); // Le decimos que objeto grafico trabajra con la galeria
        gallery.setAdapter(new ImageAdapter(this)); // Damos un adpator para que contruya la galeria de imagnes
        
        txtTitulo = (TextView) context.findViewById(R.id.txtTitulo); // Le damos el nombre de los objetos graficos del layout
		
		// The title is looked up by resource name through CResources rather than by R id.
		txtTitulo.setText(Memoria.cResources.getString("str_titlle_main")); // Le damos el texto del titulo de la aplicacion
        
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() { // Sin accion al pulsar un elemento.

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
			}
        	
        });
        
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) { //Cargamos el menu principal de la aplicacion
		// On API 14 and above with the Samsung main menu, the short menu wins over every other
		// setting.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2){ // Android 4.0
			if(Constantes.MENU_PRINCIPAL == Constantes.MENU_SAMSUNG){
				MenuInflater inflater = getMenuInflater();
				inflater.inflate(R.menu.menu_short, menu);
				return true;
			}
		}
		// Menu choice order: short-or-long first, then Google or default within each; MENU_AMAZON
		// falls to the plain menus.
		if(Constantes.TIPO_MENU == Constantes.MENU_SHORT){
			if(Constantes.MENU_PRINCIPAL == Constantes.MENU_GOOGLE){
				MenuInflater inflater = getMenuInflater();
				inflater.inflate(R.menu.menu_short_google, menu);
				return true;
			}
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.menu_short, menu);
			return true;
		}
		if(Constantes.MENU_PRINCIPAL == Constantes.MENU_GOOGLE){
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.menu_google, menu);
			return true;
		}
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {
		// Only the Google banner is released here, matching the single branch that needs an
		// explicit destroy call.
		if(!TypeVersion.bVerdsionPro){
			if(Constantes.MODE_ADS == Constantes.MODE_GOOGLE){
				bannerGoogle.destroy();
			}
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids are resolved by name at run time so the menus from any of the four layouts match the
		// same handlers.
		if(item.getItemId() == res.getIdentifier("menu_savesd","id", this.getPackageName())) { // Guardar imagen en la SD
			
			ImageAdapter adapter = (ImageAdapter) gallery.getAdapter();
            // getSelectedItemPosition picks the image currently centred in the gallery.
            adapter.saveOnSd(context, res, gallery.getSelectedItemPosition()); // Guardamos la imagen selecionada
			
		}else 
		if(item.getItemId() == res.getIdentifier("menu_share","id", this.getPackageName())) { // Compartir imagen
	            
			ImageAdapter adapter = (ImageAdapter) gallery.getAdapter();
            adapter.sendImage(context, res, gallery.getSelectedItemPosition()); // Compartimos la imagen selecionada
            
		}else if(item.getItemId() == res.getIdentifier("menu_wallpaper","id", this.getPackageName())) { // Poner Fondo de pantalla
            
			ImageAdapter adapter = (ImageAdapter) gallery.getAdapter();
			adapter.setWallPaper(context, res, gallery.getSelectedItemPosition()); // Ponemos la imagen selecionada de fondo
            
		}else if(item.getItemId() == res.getIdentifier("menu_google","id", this.getPackageName())) { // Ir a la pagina de Google para realizar un review en la aplicacion
            
			// Any exception while building or showing the dialog is swallowed, so the menu tap
			// does nothing.
			try{
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this); 
            builder.setMessage(Memoria.cResources.getString("txt_review"))
                   .setCancelable(false) 
                   .setPositiveButton(Memoria.cResources.getString("txt_go_google_play"), new DialogInterface.OnClickListener() { 
                       public void onClick(DialogInterface dialog, int id) { 
                           dialog.cancel();
                           	// Opens the store page for the package name held in
                           	// Memoria.packageNameSuper.
                           	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Memoria.packageNameSuper)));
                       } 
                   }) 
                   .setNegativeButton(Memoria.cResources.getString("txt_back"), new DialogInterface.OnClickListener() { 
                       public void onClick(DialogInterface dialog, int id) { 
                           dialog.cancel(); 
                       } 
                   }); 
            builder.create().show();
            
			}catch (Exception e) {
			}
			
		}else {
			
			// Unknown items go to the framework, which decides the returned value.
			return super.onOptionsItemSelected(item);
			
		}
		// True marks the item as handled for every matched id.
		return true;
	}
}
