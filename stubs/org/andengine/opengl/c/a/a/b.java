// Stand-in for the 2D engine's texture region factory, which no registry serves: it opens the image
// it names through the AssetManager and takes the region's size from it.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String file, int x, int y) {
		BitmapFactory.Options image = readSize(context, file);
		// The atlas and the x, y placement are ignored, so a placement outside the atlas passes
		// here, whereas the engine throws.
		return new org.andengine.opengl.c.c.b(image.outWidth, image.outHeight);
	}

	public static org.andengine.opengl.c.c.f a(c atlas, Context context, String file, int columns, int rows) {
		BitmapFactory.Options image = readSize(context, file);
		return new org.andengine.opengl.c.c.f(image.outWidth, image.outHeight, columns, rows);
	}

	private static BitmapFactory.Options readSize(Context context, String file) {
		BitmapFactory.Options image = new BitmapFactory.Options();
		image.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(basePath + file)) {
			BitmapFactory.decodeStream(in, null, image);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading " + basePath + file, e);
		}
		return image;
	}
}
