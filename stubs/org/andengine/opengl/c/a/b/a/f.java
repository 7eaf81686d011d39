// Stand-in for the 2D engine's atlas build failure, which no registry serves.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
}
