// Stand-in for the 2D engine's menu item, which no registry serves.
package org.andengine.c.c.b.b;

public interface a_2 {
	int a();

	void a(int sourceFactor, int destinationFactor);

	float h();

	void b(float x, float y);

	float g();

	float c_();

	boolean contains(float x, float y);
}
