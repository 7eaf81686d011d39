// Stand-in for the 2D engine's text, which no registry serves. It draws nothing.
package org.andengine.c.f;

/** Keeps its text; its size comes from the font size and the longest line. */
public class b_2 extends org.andengine.c.c_2 {
	private final org.andengine.opengl.a.a_2 font;
	public CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int maxLength, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, 0, 0);
		this.font = font;
		// maxLength is ignored, so longer text is kept, unlike the engine's text, which throws.
		a(text);
	}

	public void a(CharSequence text) {
		this.text = text;
		String[] lines = text.toString().split("\n", -1);
		int longest = 0;
		for (String line : lines)
			longest = Math.max(longest, line.length());
		width = longest * font.size / 2;
		height = lines.length * font.size;
	}

	public void a(org.andengine.e.d.a color) {
	}

	public void a(float red, float green, float blue) {
	}
}
