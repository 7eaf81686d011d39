// Stand-in for the 2D engine's text menu item, which no registry serves: a text with an id.
package org.andengine.c.c.b.b;

public class b extends org.andengine.c.f.b_2 implements a_2 {
	private final int id;

	public b(int id, org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.opengl.d.e vertexBuffers) {
		super(0, 0, font, text, text.length(), vertexBuffers);
		this.id = id;
	}

	@Override
	public int a() {
		return id;
	}
}
