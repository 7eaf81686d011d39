// Stand-in for the 2D engine's menu animator, which no registry serves: it leaves the game's
// positions as they are.
package org.andengine.c.c.b.a;

public class d {
}
