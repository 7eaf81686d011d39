// Stand-in for the 2D engine's font factory, which no registry serves: it opens the font file it
// names through the AssetManager.
package org.andengine.opengl.a;

import android.content.res.AssetManager;

import java.io.IOException;

public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static a_2 a(org.andengine.b.b fonts, org.andengine.b.b textures, int width, int height, org.andengine.opengl.c.f options, AssetManager assets, String file, float size, boolean antialias, int color) {
		try {
			assets.open(basePath + file).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading " + basePath + file, e);
		}
		// The font is only checked to exist; antialias, colour and texture size are ignored.
		return new a_2(size);
	}
}
