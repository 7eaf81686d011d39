// Stand-in for the 2D engine's resolution policy, which no registry serves: the camera is mapped
// onto the whole view.
package org.andengine.b.c.a;

public class b {
}
