// Stand-in for the 2D engine's sound factory, which no registry serves: it opens the sound file it
// names through the AssetManager.
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static a_2 a(org.andengine.b.b sounds, Context context, String file) throws IOException {
		context.getAssets().open(basePath + file).close();
		return new a_2();
	}
}
