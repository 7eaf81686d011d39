// Stand-in for the 2D engine's vertex buffer manager, which no registry serves: nothing is drawn.
package org.andengine.opengl.d;

public class e {
}
