/*
 * Stand-in for an Android 16 class that SDK 35's android-all lacks: Robolectric 4.18.1's
 * ShadowWallpaperManager names it in its methods, so WallpaperManager can't load without it.
 */
package android.app.wallpaper;

/**
 * An empty body is enough, since loading only needs the class to exist.
 */
public class WallpaperDescription {
}
