// Stand-in for the 2D engine's texture options, which no registry serves: nothing is drawn.
package org.andengine.opengl.c;

public class f {
	public static final f b = new f();
	public static final f i = new f();
}
